/*
 * Sends a number typed on the message screen with slot and 1, if it fits that entry's free
 * quantity, then closes the dialog.
 */
package unnamed;

final class SlotActionTask2 implements Action {

    public final int slot;

    private static final int[] CONSTANTS = new int[]{0x1};

    public SlotActionTask2(QuantityPrompt2 parent, int type) {
        this.slot = type;
    }

    public final void execute() {
        try {
            int value = Integer.parseInt(Game.messageScreen.layout.getText());
            // With quantity 10 and held 3, only 1 to 7 pass; other values leave the dialog open.
            if (value > 0 && value <= Painter2.entries[slot].quantity - Painter2.entries[slot].held) {
                MessageSender.getInstance().sendSubShortInt((short) slot, CONSTANTS[0], value);
                Game.closeDialog();
            }
        } catch (Exception e) {
            return;
        }
    }
}
