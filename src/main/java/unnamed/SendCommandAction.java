package unnamed;

final class SendCommandAction implements Action {
    
    public final void execute() {
        MessageSender.getInstance().sendByte(constants[0]);
        Game.closeMenu();
    }
    
    private static int[] constants;
    
    public SendCommandAction(Notifier logger) {
    }
    
    private static void initConstants() {
        constants = new int[1];
        // 3 << 1, so 6.
        constants[0] = "   ".length() << " ".length();
    }
    
    static {
        initConstants();
    }
}
