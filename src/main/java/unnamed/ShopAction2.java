/*
 * Works like ShopAction but passes 1 as the first argument to requestShop, and likewise does
 * nothing without a focus target.
 */
package unnamed;

final class ShopAction2 implements Action {
    private static int[] constants;
    public Player player;
    
    public ShopAction2(final Player player) {
        this.player = player;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        ShopAction2.constants = new int[1];
        ShopAction2.constants[0] = " ".length();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public final void execute() {
        if (isNotNull(this.player.focusTarget)) {
            // The same precondition applies: focusTarget must be an Npc, and only the low 8 bits
            // of its id reach requestShop.
            final Entity selected = (Npc) this.player.focusTarget;
            MessageSender.getInstance().requestShop((byte)ShopAction2.constants[0], (byte)selected.id);
        }
    }
}
