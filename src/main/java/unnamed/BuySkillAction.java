/*
 * Purchase step run when the LearnSkillConfirm prompt is accepted: it sends the player's skill
 * points and the confirm board's selected index, then refreshes the game.
 */
package unnamed;

final class BuySkillAction implements Action {

    public BuySkillAction(LearnSkillConfirm confirm) {
        target = confirm;
    }

    public void execute() {
        MessageSender.getInstance().sendTwoBytesB((int) Game.player.skillPoints, target.screen.selectedIndex);
        Game.refresh();
    }

    public LearnSkillConfirm target;
}
