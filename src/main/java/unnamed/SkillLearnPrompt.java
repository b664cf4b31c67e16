package unnamed;

import java.util.Vector;

/**
 * Looks up the skill under the board's selected row and asks for confirmation, showing its name
 * and its count as the price in coins.
 */
final class SkillLearnPrompt implements Action {
    public final Vector skills;
    public final Board owner;

    public SkillLearnPrompt(Board owner, Vector skills) {
        this.owner = owner;
        this.skills = skills;
    }

    public void execute() {
        // The skills vector must line up with the board's rows; an out-of-range selection makes
        // elementAt throw.
        ItemInfo2 info = (ItemInfo2) this.skills.elementAt(this.owner.selectedIndex);
        Game.showConfirm(new StringBuffer("Bạn muốn học kỹ năng ").append(info.name).append(" với giá ").append(info.count).append("xu không? ").toString(), new SkillLearnConfirm(this));
    }
}
