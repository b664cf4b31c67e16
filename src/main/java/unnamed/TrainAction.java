/*
 * Starts training through the player's handler with argument 0 when the player has training
 * elements. Otherwise it shows a Vietnamese message telling the player to buy elements first and
 * come back.
 */
package unnamed;

final class TrainAction
implements Action {
    private static int[] constants;
    public Player player;
    
    public TrainAction(final Player player) {
        this.player = player;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        TrainAction.constants = new int[1];
        // The two operands are both 0x4F, so 0x4F AND NOT 0x4F gives 0 as the training argument.
        TrainAction.constants[0] = (0x4c ^ 3) & ~(0x7a ^ 0x35);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    @Override
    public final void execute() {
        if (isNonZero(Player.hasTrainingElements() ? 1 : 0)) {
            this.player.handler.train(TrainAction.constants[0]);
            return;
        }
        Game.showMessage("B\u1ea1n ch\u01b0a c\u00f3 nguy\u00ean t\u1ed1 \u0111\u1ec3 luy\u1ec7n, h\u00e3y \u0111\u1ebfn nh\u00e0 l\u00e3o \u0110\u1ecba ch\u1ee7 mua r\u1ed3i quay l\u1ea1i \u0111\u00e2y.");
    }
}
