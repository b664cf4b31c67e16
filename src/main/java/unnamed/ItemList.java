package unnamed;

import java.util.Vector;

/**
 * An action that opens the shared Game.menu with the Vector of items it was built with, passing 0,
 * which is 1 & ~1.
 */
final class ItemList implements Action
{
    private static int[] constants;
    public final Vector items;
    
    @Override
    public final void execute() {
        Game.menu.show(this.items, ItemList.constants[0]);
    }
    
    static {
        init();
    }
    
    private static void init() {
        (ItemList.constants = new int[1])[0] = (" ".length() & ~" ".length());
    }
    
    public ItemList(final Board battle, final Vector items) {
        this.items = items;
    }
}
