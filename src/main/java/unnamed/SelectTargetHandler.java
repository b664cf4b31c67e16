/*
 * Closes the game menu and records the player's focus-target id in the shared static
 * Notifier.selectedId. It then sends a select-target request for that same id, with constants[0]
 * as the byte argument.
 */
package unnamed;

final class SelectTargetHandler implements Action
{
    private static int[] constants;
    public Notifier controller;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (SelectTargetHandler.constants = new int[1])[0] = "   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
    }
    
    public final void execute() {
        Game.closeMenu();
        Notifier.selectedId = Game.player.focusTarget.id;
        MessageSender.getInstance().selectTarget(Game.player.focusTarget.id, (byte)SelectTargetHandler.constants[0]);
    }
    
    public SelectTargetHandler(final Notifier controller) {
        this.controller = controller;
    }
}
