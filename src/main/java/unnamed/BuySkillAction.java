package unnamed;

final class BuySkillAction implements Action {

    public BuySkillAction(LearnSkillConfirm confirm) {
        target = confirm;
    }

    public void execute() {
        // Sends the skill points and the confirming board's cursor, then refreshes the game.
        MessageSender.getInstance().sendTwoBytesB((int) Game.player.skillBook.skillPoints, target.screen.cursor);
        Game.refresh();
    }

    public LearnSkillConfirm target;
}
