/*
 * When executed, sends one fixed message through MessageSender: command 0, flag true, and a
 * one-byte payload holding 7.
 */
package unnamed;

final class PacketSendAction implements Action {
    public Notifier connection;
    
    // Values: 0, 1, 7
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[3];
        constants[0] = (((0x4c ^ 0xf) << " ".length() ^ (33 + 75 - 86 + 161)) & (0x74 ^ 0x63 ^ (0x83 ^ 0x90) << " ".length() ^ -" ".length()));
        constants[1] = " ".length();
        constants[2] = (0x1a ^ 0x7 ^ (0x99 ^ 0x94) << " ".length());
    }
    
    @Override
    public final void execute() {
        // A new one-byte array is built on every call, so the payload never carries state between
        // sends.
        MessageSender.getInstance().send(constants[0], constants[1] != 0, new byte[] { (byte)constants[2] });
    }
    
    public PacketSendAction(Notifier connection) {
        this.connection = connection;
    }
}
