/*
 * Opens the quantity input screen for one entry, with QuantityAction2 on the same index as its
 * confirm action.
 */
package unnamed;

final class QuantityPromptAction implements Action {
    public final int index;

    private static int[] constants;

    @Override
    public final void execute() {
        // The screen is set up with 3, 10 and true.
        Game.messageScreen.init("Số lượng", new QuantityAction2(this, this.index), QuantityPromptAction.constants[0], QuantityPromptAction.constants[1], QuantityPromptAction.constants[2] != 0);
        // Assigning Game.dialog after init makes the prepared screen the active dialog.
        Game.dialog = Game.messageScreen;
    }

    public QuantityPromptAction(final Board opcodes, final int index) {
        this.index = index;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = "   ".length();
        // (1 ^ 4) << 1 gives 10.
        constants[1] = ((" ".length() ^ " ".length() << (" ".length() << " ".length())) << " ".length());
        constants[2] = " ".length();
    }

    static {
        initConstants();
    }
}
