/*
 * Builds a two-item submenu whose entries open the weapon menu and the equipment menu, shows it
 * through Game.menu and then clears Game.dialog.
 */
package unnamed;

import java.util.Vector;

public class AutoChatMenu implements Action
{
    @Override
    public final void execute() {
        // A fresh list is built on each call, so every showing gets new item instances.
        final Vector<MenuItem> list = new Vector<MenuItem>();
        list.addElement(new MenuItem(WeaponMenu.getLabel(), new WeaponMenu()));
        list.addElement(new MenuItem(EquipMenu.getTitle(), new EquipMenu()));
        // Passes 3 to setItems, as WeaponMenu does, and then clears Game.dialog.
        Game.menu.show(list, AutoChatMenu.CONSTANTS[0]);
        Game.dialog = null;
    }
    
    public static String getLabel() {
        return "*Auto ch\u1ebf \u0111\u1ed3";
    }
    
    private static void initConstants() {
        AutoChatMenu.CONSTANTS = new int[1];
        AutoChatMenu.CONSTANTS[0] = "   ".length();
    }
    
    static {
        // Fills CONSTANTS at class load, before execute can first read it.
        initConstants();
    }
    
    private static int[] CONSTANTS;
}
