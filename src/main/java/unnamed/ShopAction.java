/*
 * Asks MessageSender for a shop from the NPC the player has in focus, with a first argument of 0.
 * Nothing happens when there is no focus target.
 */
package unnamed;

final class ShopAction
implements Action {
    private static int[] constants;
    public Player player;
    
    public ShopAction(final Player player) {
        this.player = player;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        ShopAction.constants = new int[1];
        ShopAction.constants[0] = (0x1e ^ 0x33) & ~(0x6b ^ 0x46);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    @Override
    public final void execute() {
        if (isNotNull(this.player.focusTarget)) {
            // focusTarget must be an Npc, or the cast throws ClassCastException. The id is
            // narrowed to a byte, so only its low 8 bits are sent.
            final Entity selected = (Npc) this.player.focusTarget;
            MessageSender.getInstance().requestShop((byte)ShopAction.constants[0], (byte)selected.id);
        }
    }
}
