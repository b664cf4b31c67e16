/*
 * Handles the option picked on a character screen by comparing the hash code of the focused
 * button's caption with two stored values. One match opens a confirm dialog whose accept action is
 * ConfirmDeleteAction, and the other opens one whose accept action is WaitAction4; both dialogs
 * use an action that clears Game.dialog for the reject side.
 */
package unnamed;

final class CharacterActionHandler
implements Action {
    public final CharacterScreen owner;
    private static int[] constants;
    static {
        CharacterActionHandler.initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        CharacterActionHandler.constants[0] = 92198;
        CharacterActionHandler.constants[1] = -1004588732;
    }

    @Override
    public final void execute() {
        // the chosen option is recognised by the hash code of its caption
        String string = this.owner.focusedButton.label;
        // Integer.valueOf(...).equals boxes the int hash to an Integer, so values are compared. A
        // caption matching neither constant ends execute with no dialog, and a null caption throws
        // NullPointerException from hashCode.
        if (CharacterActionHandler.isNonZero(Integer.valueOf(constants[0]).equals(string.hashCode()) ? 1 : 0)) {
            Game.showConfirm("Bạn thật sự muốn xóa nhân vật này?", new ConfirmDeleteAction(this), new CancelAction(this));
            return;
        }
        String string2 = this.owner.focusedButton.label;
        if (!CharacterActionHandler.isNonZero(Integer.valueOf(constants[1]).equals(string2.hashCode()) ? 1 : 0)) return;
        Game.showConfirm("Bạn muốn khôi phục nhân vật này?", new WaitAction4(this), new CloseAction(this));
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public CharacterActionHandler(CharacterScreen screen) {
        this.owner = screen;
    }
}
