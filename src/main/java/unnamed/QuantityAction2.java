/*
 * Confirms a quantity typed into the message screen and sends it for the entry at index, then
 * refreshes the game.
 */
package unnamed;

final class QuantityAction2 implements Action {
    public final int index;

    private static int[] constants;

    private static boolean isNotGreater(final int n, final int n2) {
        return n <= n2;
    }

    public QuantityAction2(final QuantityPromptAction quantityPromptAction, final int index) {
        this.index = index;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    @Override
    public final void execute() {
        try {
            final int int1;
            // The amount must be between 1 and quantity minus held. For example, quantity 10 with
            // 3 held accepts 1 to 7; 0, 8 or a negative number do nothing.
            if (isPositive(int1 = Integer.parseInt(Game.messageScreen.layout.getText())) && isNotGreater(int1, Painter2.entries[this.index].quantity - Painter2.entries[this.index].held)) {
                // The index is narrowed to short, and the middle argument is 1.
                MessageSender.getInstance().sendConditional((short) this.index, QuantityAction2.constants[0], int1);
                Game.refresh();
            }
        } catch (Exception ex) {
            // invalid input is ignored
        }
    }

    private static void initConstants() {
        constants = new int[1];
        QuantityAction2.constants[0] = " ".length();
    }

    static {
        initConstants();
    }
}
