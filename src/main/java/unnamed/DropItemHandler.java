/*
 * Sends a drop-item request for the player's current focus target, which is cast to Player. The
 * request carries that target's id and the fixed value constants[0].
 */
package unnamed;

final class DropItemHandler implements Action
{
    public Notifier controller;
    private static int[] constants;
    
    public final void execute() {
        MessageSender.getInstance().dropItem(((Player)Game.player.focusTarget).id, DropItemHandler.constants[0]);
    }
    
    private static void initConstants() {
        (DropItemHandler.constants = new int[1])[0] = (0xBE ^ 0xB5) << " ".length() & ~((0x95 ^ 0x9E) << " ".length());
    }
    
    public DropItemHandler(final Notifier controller) {
        this.controller = controller;
    }
    
    static {
        initConstants();
    }
}
