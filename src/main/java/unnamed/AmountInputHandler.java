/*
 * Reads the number typed into the message screen's text field and applies it as a quantity to one
 * item slot on a Board. Text that fails to parse ends the action with a message. Text whose hash
 * matches constants[0] ends it silently.
 */
package unnamed;

final class AmountInputHandler implements Action
{
    public final Packet2 item;
    public final short slotIndex;
    public Board panel;
    private static int[] constants;
    
    @Override
    public final void execute() {
        try {
            final String e = Game.messageScreen.layout.getText();
            // Input whose hash is zero (such as empty text) is ignored
            if (isNonZero(Integer.valueOf(AmountInputHandler.constants[0]).equals(e.hashCode()) ? 1 : 0)) {
                return;
            }
            // Integer.parseInt throws on non-digit text, and the catch below turns that into a
            // message. The parsed value goes into AutoPlayThread.playerLevel before the sign
            // check, so a negative number is stored there but never applied.
            final int parseInt = Integer.parseInt(e);
            AutoPlayThread.playerLevel = parseInt;
            if (isNegative(parseInt)) {
                return;
            }
            // The last argument is true because constants[1] is 1.
            this.panel.applyQuantity(this.item, this.slotIndex, parseInt, AmountInputHandler.constants[1] != 0);
        }
        catch (Exception ex) {
            Game.showMessage("Vui lòng chỉ nhập số.");
        }
    }
    
    public AmountInputHandler(final Board panel, final Packet2 item, final short slotIndex) {
        this.panel = panel;
        this.item = item;
        this.slotIndex = slotIndex;
    }
    
    private static boolean isNegative(int left) {
        return left < 0;
    }
    
    private static void initConstants() {
        (AmountInputHandler.constants = new int[2])[0] = (0x2C ^ 0x41 ^ (0x42 ^ 0x4B) << "   ".length()) << " ".length() & ((0x2E ^ 0x23 ^ (0x38 ^ 0x3D) << "   ".length()) << " ".length() ^ -" ".length());
        AmountInputHandler.constants[1] = " ".length();
    }
    
    private static boolean isNonZero(int left) {
        return left != 0;
    }
    
    static {
        initConstants();
    }
}
