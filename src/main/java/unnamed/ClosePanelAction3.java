/*
 * Sends an item-data message with code 0 and no payload, then closes the current dialog.
 */
package unnamed;

final class ClosePanelAction3 implements Action
{
    private static int[] constants;
    
    public ClosePanelAction3(final Player notifier) {
    }
    
    @Override
    public final void execute() {
        // The send happens before the dialog closes.
        MessageSender.getInstance().sendItemData(ClosePanelAction3.constants[0], null);
        Game.closeDialog();
    }
    
    private static void initConstants() {
        ClosePanelAction3.constants = new int[1];
        final int n = " ".length() << (0x45 ^ 0x40);
        final int n2 = 0xB3 ^ 0x9C;
        final int n3 = (0xC ^ 0x39) << " ".length();
        final int n4 = 0 ^ 0x65;
        // 32^47 and 0x6A^0x65 both give 15, so the mask removes every bit and the code is 0.
        ClosePanelAction3.constants[0] = ((n ^ n2) & (n3 ^ n4 ^ -" ".length()));
    }
    
    static {
        initConstants();
    }
}
