/*
 * Sends a request through MessageSender for the player's focus target. One computed constant is
 * passed both as the byte argument and, through a non-zero test, as the boolean flag.
 */
package unnamed;

final class SelectItemHandler implements Action
{
    private static int[] constants;
    public Notifier controller;
    
    static {
        initConstants();
    }
    
    public SelectItemHandler(final Notifier controller) {
        this.controller = controller;
    }
    
    public final void execute() {
        // Because the same constant feeds both arguments, the flag is true exactly when
        // constants[0] is non-zero.
        MessageSender.getInstance().sendByteShortFlag(Game.player.focusTarget.id, (byte)SelectItemHandler.constants[0], SelectItemHandler.constants[0] != 0);
    }
    
    private static void initConstants() {
        (SelectItemHandler.constants = new int[1])[0] = (115 + 25 - 122 + 189 ^ (0xBF ^ 0x8E) << (" ".length() << " ".length())) << "   ".length() & ((124 + 110 - 208 + 123 ^ (0x25 ^ 0x6A) << " ".length()) << "   ".length() ^ -" ".length());
    }
}
