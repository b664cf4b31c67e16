/*
 * Action run from the message screen. It reads the entered text and, when its hash is non-zero,
 * shows a Vietnamese sent notice and hands the text to MessageSender with byte 0 and int 0.
 */
package unnamed;

final class SendMessageAction
implements Action {
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    public SendMessageAction(final ContentInputAction owner) {
    }
    
    @Override
    public final void execute() {
        final String text;
        // text whose hash is zero (such as the empty string) is not sent
        if (isZero(Integer.valueOf(SendMessageAction.constants[0]).equals((text = Game.messageScreen.layout.getText()).hashCode()) ? 1 : 0)) {
            // The notice is shown before the send call. When the text is skipped, nothing is shown
            // and Game.dialog is left unchanged.
            Game.showMessage("\u0110\u00e3 g\u1eedi tin");
            MessageSender.getInstance().sendTextOrInt(text, (byte)SendMessageAction.constants[0], SendMessageAction.constants[0]);
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static void initConstants() {
        SendMessageAction.constants = new int[1];
        SendMessageAction.constants[0] = (180 + 29 - 181 + 161 ^ (0x23 ^ 0x36) << "   ".length()) << (" ".length() << " ".length()) & ((139 + 21 - 24 + 5 ^ (0x42 ^ 0x51) << "   ".length()) << (" ".length() << " ".length()) ^ -" ".length());
    }
}
