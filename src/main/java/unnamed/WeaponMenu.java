/*
 * Builds a five-item submenu, each item labelled by a class's static getLabel and acting through a
 * new instance of that same class, then shows it through Game.menu and clears Game.dialog.
 */
package unnamed;

import java.util.Vector;

public class WeaponMenu implements Action
{
    public final void execute() {
        final Vector<MenuItem> list = new Vector<MenuItem>();
        // Label and action come from the same class on each line, so reordering lines keeps them
        // paired.
        list.addElement(new MenuItem(SwordMenu.getLabel(), new SwordMenu()));
        list.addElement(new MenuItem(GreatBladeMenu.getLabel(), new GreatBladeMenu()));
        list.addElement(new MenuItem(BrushMenu.getLabel(), new BrushMenu()));
        list.addElement(new MenuItem(HammerMenu.getLabel(), new HammerMenu()));
        list.addElement(new MenuItem(BowMenu.getLabel(), new BowMenu()));
        // Passes 3 to setItems, the same value AutoChatMenu uses, and then clears
        // Game.dialog.
        Game.menu.show(list, WeaponMenu.CONSTANTS[0]);
        Game.dialog = null;
    }
    
    /**
     * Static, so a parent menu such as AutoChatMenu can label its entry without creating this
     * class.
     */
    public static String getLabel() {
        return "V\u0169 kh\u00ed";
    }
    
    private static void initConstants() {
        WeaponMenu.CONSTANTS = new int[1];
        WeaponMenu.CONSTANTS[0] = "   ".length();
    }
    
    static {
        initConstants();
    }
    
    private static int[] CONSTANTS;
}
