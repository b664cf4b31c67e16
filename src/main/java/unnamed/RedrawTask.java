package unnamed;

final class RedrawTask implements Action {

    private static int[] intConstants;

    static {
        initConstants();
    }

    public RedrawTask(Widget owner) {
    }

    public final void execute() {
        // Sends the single byte 6 (3 << 1) and closes the menu. The owner argument is ignored.
        MessageSender.getInstance().sendByte(intConstants[0]);
        Game.closeMenu();
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = "   ".length() << " ".length();
    }
}
