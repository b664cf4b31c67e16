/*
 * Sends the pair (0, 1) through sendShortByteC; the constructor argument is not kept.
 */
package unnamed;

final class SendIntByteAction implements Action
{
    private static int[] constants;
    
    @Override
    public final void execute() {
        MessageSender.getInstance().sendShortByteC(SendIntByteAction.constants[0], (byte)SendIntByteAction.constants[1]);
    }
    
    private static void initConstants() {
        SendIntByteAction.constants = new int[2];
        // Both sides of the AND reduce to 51, one of them inverted, so the first value is 0.
        SendIntByteAction.constants[0] = ((0x1B ^ 0x14) << (" ".length() << " ".length()) ^ (0xB0 ^ 0xBF)) & (88 + 135 - 161 + 111 ^ (0x31 ^ 0x7E) << " ".length() ^ -" ".length());
        SendIntByteAction.constants[1] = " ".length();
    }
    
    public SendIntByteAction(final Board opcodes) {
    }
    
    static {
        initConstants();
    }
}
