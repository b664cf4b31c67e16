package unnamed;

final class SendShortFlagPacketAction implements Action {
    
    public final short code;
    
    private static int[] constants;
    
    public SendShortFlagPacketAction(final Session session, final short code) {
        this.code = code;
    }
    
    public final void execute() {
        MessageSender.getInstance().sendByteShortFlag(this.code, (byte)constants[0], constants[0] != 0);
        Game.closeMenu();
    }
    
    private static void initConstants() {
        constants = new int[1];
        // 1 serves both as the byte argument and, through != 0, as the true flag.
        constants[0] = " ".length();
    }
    
    static {
        initConstants();
    }
}
