package unnamed;

final class SendShortPacketAction implements Action {
    
    public final short code;
    
    private static int[] constants;
    
    public SendShortPacketAction(final Session session, final short code) {
        this.code = code;
    }
    
    public final void execute() {
        MessageSender.getInstance().sendByteShortFlag(this.code, (byte)constants[0], constants[1] != 0);
        Game.closeMenu();
    }
    
    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        // 0x55 & ~0x55, so 0, which makes the flag false.
        constants[1] = (0x43 ^ 0x16) & ~(0x1e ^ 0x4b);
    }
    
    static {
        initConstants();
    }
}
