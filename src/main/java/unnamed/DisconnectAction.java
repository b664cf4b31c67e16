/*
 * Sends one fixed byte value through the shared MessageSender each time it is executed.
 */
package unnamed;

public class DisconnectAction implements Action
{
    public final void execute() {
        MessageSender.getInstance().sendByteFlush(DisconnectAction.CONSTANTS[0]);
    }
    
    private static void initConstants() {
        DisconnectAction.CONSTANTS = new int[1];
        // Shifts bind tighter than XOR: 7 << 4 is 112, 123 ^ 112 is 11, giving -11.
        DisconnectAction.CONSTANTS[0] = -(0 ^ 123 ^ (8 ^ 15) << (" ".length() << (" ".length() << " ".length())));
    }
    
    static {
        initConstants();
    }
    
    private static int[] CONSTANTS;
}
