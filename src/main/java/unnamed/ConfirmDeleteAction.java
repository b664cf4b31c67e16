/*
 * Shows a waiting message, then sends the id of the character at the owning screen's selectedIndex
 * together with the value 2 through MessageSender.sendIntByte.
 */
package unnamed;

final class ConfirmDeleteAction
implements Action {
    public CharacterActionHandler owner;
    private static int[] constants;
    static {
        ConfirmDeleteAction.initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        ConfirmDeleteAction.constants[0] = 1;
        ConfirmDeleteAction.constants[1] = 2;
    }

    @Override
    public final void execute() {
        Game.showWaiting("Xin ch\u1edd..", constants[0] != 0);
        // The screen is reached through owner.owner, so selectedIndex must fall inside characters
        // or the lookup throws.
        MessageSender.getInstance().sendIntByte(this.owner.owner.characters[this.owner.owner.selectedIndex].id, constants[1]);
    }

    public ConfirmDeleteAction(CharacterActionHandler handler) {
        this.owner = handler;
    }
}
