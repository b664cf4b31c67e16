package unnamed;

final class SendStringPacketAction implements Action {
    
    public final byte type;
    
    public final void execute() {
        // Here the menu is closed before the send; the other send actions close it after.
        Game.closeMenu();
        MessageSender.getInstance().sendShortByteTextByte(code, type, text, constants[0]);
    }
    
    public final String text;
    
    private static int[] constants;
    
    public final int code;
    
    public SendStringPacketAction(final Session session, final int code, final byte type, final String text) {
        this.code = code;
        this.type = type;
        this.text = text;
    }
    
    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 1, the last argument of the send.
        constants[0] = " ".length();
    }
    
    static {
        initConstants();
    }
}
