/*
 * Moves the world back to the session's saved position, sets the session's waiting flag from a
 * fixed constant, and clears the current dialog.
 */
package unnamed;

final class ResetTask7 implements Action
{
    private static int[] constants;
    
    public final void execute() {
        final Game game;
        // The cast narrows savedPosition to the int that setPosition takes.
        Game.world.setPosition((int)Game.session.savedPosition);
        Game.session.waiting = (ResetTask7.constants[0] != 0);
        Game.dialog = null;
    }
    
    private static void initConstants() {
        (ResetTask7.constants = new int[1])[0] = ((0x9F ^ 0xBC) & ~(0xDF ^ 0xFC));
    }
    
    public ResetTask7(final WaitAction2 waitAction) {
    }
    
    static {
        initConstants();
    }
}
