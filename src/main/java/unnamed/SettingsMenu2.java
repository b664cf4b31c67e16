/*
 * Implements a small settings menu as Actions keyed by an int mode: mode 2 shows a two-item menu,
 * mode 3 inverts RecordStoreManager.ready, mode 4 shows RecordStoreManager.cache, and any other
 * mode runs an ArmorMenu built with 1 and stores the mode in Game.menu.selected. The menu's items
 * are themselves SettingsMenu2 instances with modes 3 and 4, so choosing one re-enters execute.
 */
package unnamed;

import java.util.Vector;

public class SettingsMenu2 implements Action
{
    public SettingsMenu2(final int mode) {
        this.mode = mode;
    }
    
    public void execute() {
        if (isEqual(this.mode, SettingsMenu2.CONSTANTS[0])) {
            this.showMenu();
        }
        else if (isEqual(this.mode, SettingsMenu2.CONSTANTS[2])) {
            this.toggleFlag();
        }
        else if (isEqual(this.mode, SettingsMenu2.CONSTANTS[3])) {
            this.openContent();
        }
        else {
            new ArmorMenu(SettingsMenu2.CONSTANTS[4]).execute();
            Game.menu.selected = this.mode;
        }
    }
    
    public void showMenu() {
        final Vector<MenuItem> list = new Vector<MenuItem>();
        final String s;
        // The first item's label is picked by the current ready value.
        if (isNonZero(RecordStoreManager.ready ? 1 : 0)) {
            s = "T\u1eaft";
        }
        else {
            s = "B\u1eadt";
        }
        list.addElement(new MenuItem(s, new SettingsMenu2(SettingsMenu2.CONSTANTS[2])));
        list.addElement(new MenuItem("N\u1ed9i dung", new SettingsMenu2(SettingsMenu2.CONSTANTS[3])));
        Game.menu.show(list, SettingsMenu2.CONSTANTS[2]);
    }
    
    public void toggleFlag() {
        final int n;
        if (isNonZero(RecordStoreManager.ready ? 1 : 0)) {
            // CONSTANTS[1] is 0 and CONSTANTS[4] is 1, so n is 0 when ready is set and 1
            // otherwise, and the call inverts ready.
            n = (SettingsMenu2.CONSTANTS[1] & SettingsMenu2.CONSTANTS[4]);
        }
        else {
            n = (SettingsMenu2.CONSTANTS[1] | SettingsMenu2.CONSTANTS[4]);
        }
        RecordStoreManager.ready = ((n & 1) != 0x0);
    }
    
    public void openContent() {
        RecordStoreManager.cache.show();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    static {
        initConstants();
        // initConstants must run first; secondValue becomes 2 and firstValue 0.
        SettingsMenu2.secondValue = SettingsMenu2.CONSTANTS[0];
        SettingsMenu2.firstValue = SettingsMenu2.CONSTANTS[1];
    }
    
    private static void initConstants() {
        (SettingsMenu2.CONSTANTS = new int[5])[0] = " ".length() << " ".length();
        // Both sides are 11 << 2, so 44 & ~44 gives 0.
        SettingsMenu2.CONSTANTS[1] = (0xBF ^ 0xB4) << (" ".length() << " ".length()) & ~((0xAE ^ 0xA5) << (" ".length() << " ".length()));
        SettingsMenu2.CONSTANTS[2] = "   ".length();
        SettingsMenu2.CONSTANTS[3] = " ".length() << " ".length() << " ".length();
        SettingsMenu2.CONSTANTS[4] = " ".length();
    }
    
    public static int firstValue;
    public static int secondValue;
    public int mode;
    private static int[] CONSTANTS;
}
