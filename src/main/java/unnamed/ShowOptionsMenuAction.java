package unnamed;

import java.util.Vector;

final class ShowOptionsMenuAction implements Action {
    public final Board source;
    
    private static int[] constants;
    
    public final void execute() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem("Ch\u1ecdn", new ShowMenuCommand(this)));
        vector.addElement(new MenuItem("Xem th\u00eam", new RedrawTask2(this)));
        Game.menu.show(vector, constants[0]);
    }
    
    public ShowOptionsMenuAction(final Board source) {
        this.source = source;
    }
    
    private static void initConstants() {
        constants = new int[1];
        // Both sides reduce to 0x52, so 0x52 & ~0x52 gives 0.
        constants[0] = ((0x9e ^ 0xb9) << " ".length() ^ (0x72 ^ 0x15)) << " ".length() & (((0x1c ^ 0x49) << " ".length() ^ 43 + 85 - 62 + 65) << " ".length() ^ -" ".length());
    }
    
    static {
        initConstants();
    }
}
