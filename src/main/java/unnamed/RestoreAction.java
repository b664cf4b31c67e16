package unnamed;

/**
 * Restores the deleted character selected on the character screen, after the player confirmed.
 * It mirrors ConfirmDeleteAction: a waiting box, then the character's id with kind 3 (delete sends
 * kind 2).
 */
final class RestoreAction implements Action {
    public final CharacterActionHandler owner;

    public RestoreAction(CharacterActionHandler owner) {
        this.owner = owner;
    }

    public final void execute() {
        Game.showWaiting("Xin chờ..", true);
        CharacterScreen screen = this.owner.owner;
        MessageSender.getInstance().sendIntByte(screen.characters[screen.selectedIndex].id, 3);
    }
}
