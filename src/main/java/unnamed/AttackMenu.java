/*
 * Builds a three-entry menu on each execute: a direct action, an automatic variant, and an entry
 * whose label shows the current ShopMenu2.durationMs. The label is built when execute runs, so it
 * shows the value at that moment; the menu opens with argument 3 and any dialog is then cleared.
 */
package unnamed;

import java.util.Vector;

public class AttackMenu implements Action {
    public GameContext context;
    private static int[] constants;

    public AttackMenu(GameContext gameContext) {
        this.context = gameContext;
    }

    @Override
    public final void execute() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem("Đập", new Context(this.context)));
        vector.addElement(new MenuItem("Đập Auto", new ShopMenu2()));
        vector.addElement(new MenuItem(new StringBuilder().append("Tốc độ: ").append(ShopMenu2.durationMs).append("ms").toString(), new AutoBuyFabricRunner()));
        Game.menu.show(vector, AttackMenu.constants[0]);
        Game.dialog = null;
    }

    static {
        initConstants();
    }

    private static void initConstants() {
        (AttackMenu.constants = new int[1])[0] = "   ".length();
    }
}
