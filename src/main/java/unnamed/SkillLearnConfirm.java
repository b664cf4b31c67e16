/*
 * Sends the player's skill points with the row selected on the prompt's board, then closes the
 * dialog.
 */
package unnamed;

final class SkillLearnConfirm implements Action {
    public SkillLearnPrompt owner;

    public void execute() {
        MessageSender.getInstance().sendTwoBytesB((int) Game.world.player.skillPoints, this.owner.owner.selectedIndex);
        Game.closeDialog();
    }

    public SkillLearnConfirm(SkillLearnPrompt owner) {
        this.owner = owner;
    }
}
