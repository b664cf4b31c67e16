/*
 * Builds and shows a three-entry menu: one action bound to `host`, an automatic variant, and a
 * speed entry whose label shows `ShopMenu2.durationMs` in milliseconds. Afterwards it sets
 * `Game.dialog` to null.
 */
package unnamed;

import java.util.Vector;

public class MainMenu4
implements Action {
    public GameContext host;
    private static int[] constants;
    
    @Override
    public final void execute() {
        final Vector<MenuItem> menuItems = new Vector<MenuItem>();
        menuItems.addElement(new MenuItem("Đập", new Context(this.host)));
        menuItems.addElement(new MenuItem("Đập Auto", new ShopMenu2()));
        // The label is built on each call, so it shows `durationMs` as it is when the menu opens.
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Tốc độ: ").append(ShopMenu2.durationMs).append("ms")), new AutoBuyFabricRunner()));
        // The menu opens with mode 3, the same value AutoToggleThread2 writes to Game.menu.selected.
        Game.menu.show(menuItems, MainMenu4.constants[0]);
        Game.dialog = null;
    }
    
    private static void initConstants() {
        (constants = new int[1])[0] = "   ".length();
    }
    
    static {
        initConstants();
    }
    
    public MainMenu4(final GameContext host) {
        this.host = host;
    }
}
