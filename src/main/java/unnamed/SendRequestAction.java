/*
 * On execute, calls Notifier.show with the player's focus target, the Painter2.forId entry for
 * itemIndex, and 500 as the third argument.
 */
package unnamed;

final class SendRequestAction implements Action {
    public Notifier connection;
    public final int itemIndex;
    
    // Value: 500
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[1];
        constants[0] = ((0x3c ^ 0x41) << (" ".length() << " ".length()));
    }
    
    @Override
    public final void execute() {
        // focusTarget is read when the action runs, not when it is built, so it follows whichever
        // target is focused at that moment.
        Notifier.show(Game.player.focusTarget, Painter2.forId(this.itemIndex), constants[0]);
    }
    
    public SendRequestAction(Notifier connection, int itemIndex) {
        this.connection = connection;
        this.itemIndex = itemIndex;
    }
}
