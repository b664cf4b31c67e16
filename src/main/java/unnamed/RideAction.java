/*
 * Sends a ride request for an item, or shows a Vietnamese cannot-ride message when the check
 * fails.
 */
package unnamed;

final class RideAction
implements Action {
    private static int[] constants;
    public final ItemInfo item;
    
    public RideAction(final Board board, final ItemInfo item) {
        this.item = item;
    }
    
    static {
        initConstants();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    @Override
    public final void execute() {
        // constants[0] is -1. The request goes out when mountId and carryId are both -1 or lower,
        // or when the item's flags are non-zero. For example, mountId 5 with flags 0 fails both
        // tests and shows the message.
        if ((lessOrEqual(Game.player.mountId, RideAction.constants[0]) && !greaterThan(Game.player.carryId, RideAction.constants[0])) || !isZero(this.item.flags)) {
            MessageSender.getInstance().sendShortByteF(this.item.level, this.item.flags);
            return;
        }
        Game.showMessage("Kh\u00f4ng th\u1ec3 c\u01b0\u1ee1i.");
    }
    
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static void initConstants() {
        RideAction.constants = new int[1];
        RideAction.constants[0] = -" ".length();
    }
}
