/*
 * Opens the shared message-entry screen with a SendMessageAction as the action handed to it, and
 * makes that screen the active dialog.
 */
package unnamed;

final class ContentInputAction
implements Action {
    private static int[] constants;
    
    public ContentInputAction(final PlayerList list) {
    }
    
    @Override
    public final void execute() {
        // The trailing arguments are 0, 100 and false. constants[0] is 50 AND NOT 50, which is 0;
        // constants[1] is 25 << 2, which is 100.
        Game.messageScreen.init("N\u1ed9i dung", new SendMessageAction(this), ContentInputAction.constants[0], ContentInputAction.constants[1], ContentInputAction.constants[0] != 0);
        Game.dialog = Game.messageScreen;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        ContentInputAction.constants = new int[2];
        ContentInputAction.constants[0] = (0x72 ^ 0x6b) << " ".length() & ~((0x3e ^ 0x27) << " ".length());
        ContentInputAction.constants[1] = (0x48 ^ 0x51) << (" ".length() << " ".length());
    }
}
