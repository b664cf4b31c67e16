/*
 * Shows a prebuilt menu vector with argument 0 each time it runs. The vector is held by reference,
 * so items added after construction also appear; the Board argument is not stored.
 */
package unnamed;

import java.util.Vector;

final class VectorListCommand implements Action
{
    public final Vector vector;
    private static int[] constants;
    
    public final void execute() {
        Game.menu.show(this.vector, VectorListCommand.constants[0]);
    }
    
    private static void initConstants() {
        (VectorListCommand.constants = new int[1])[0] = (0x50 ^ 0x41) << (" ".length() << " ".length()) & ~((0x1F ^ 0xE) << (" ".length() << " ".length()));
    }
    
    static {
        initConstants();
    }
    
    public VectorListCommand(final Board board, final Vector vector) {
        this.vector = vector;
    }
}
