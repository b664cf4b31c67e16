/*
 * Builds and shows a popup menu for the owning ChatScreen. The close-tab entry is added only when
 * the selected index is nonzero, so the first tab never offers it, while the close entry is always
 * present. Both actions receive this object so they can reach owner.
 */
package unnamed;

import java.util.Vector;

final class CloseTabMenu implements Action
{
    private static int[] constants;
    public final ChatScreen owner;

    public final void execute() {
        final Vector vector = new Vector();
        if (isNonZero(ChatScreen.getSelectedIndex(owner))) {
            vector.addElement(new MenuItem("Đóng tab", new ListRemoveAction(this)));
        }
        vector.addElement(new MenuItem("Đóng", new ListFlushAction(this)));
        Game.menu.show(vector, CloseTabMenu.constants[0]);
    }
    
    public CloseTabMenu(final ChatScreen chatScreen) {
        this.owner = chatScreen;
    }
    
    static {
        initConstants();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        (CloseTabMenu.constants = new int[1])[0] = 0;
    }
}
