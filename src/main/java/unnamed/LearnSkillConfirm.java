/*
 * Takes the skill at the board's selected index from the skill vector and shows a confirmation
 * prompt with its name and price. Accepting runs a BuySkillAction, which reads this object's
 * screen to send the same selected index.
 */
package unnamed;

import java.util.Vector;

final class LearnSkillConfirm implements Action {

    public LearnSkillConfirm(Board screen, Vector skills) {
        this.screen = screen;
        this.skills = skills;
    }

    public void execute() {
        // selectedIndex must lie within the vector's bounds, or elementAt throws.
        ItemInfo2 skill = (ItemInfo2) skills.elementAt(screen.selectedIndex);
        Game.showConfirm((new StringBuffer()).append("Bạn muốn học kỹ năng ").append(skill.name).append(" với giá ").append(skill.count).append("xu không? ").toString(), new BuySkillAction(this));
    }

    public final Board screen;
    public final Vector skills;
}
