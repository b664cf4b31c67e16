/*
 * One class serves as several menu entries, chosen by the mode given to the constructor. Mode 2
 * builds a two-item menu, 3 flips RecordManager.ready, 4 opens the settings form, and any other
 * mode runs ArmorMenu(1) and then sets the menu selection to that mode. The built menu's items are
 * themselves MenuScreen3 instances in modes 3 and 4, so the first item's label is recomputed from
 * the ready flag each time the menu is built.
 */
package unnamed;

import java.util.Vector;

public class MenuScreen3 implements Action
{
    /**
     * Filled as 2, 0, 3, 4 and 1; mainOption therefore starts at 2 and subOption at 0.
     */
    private static int[] codes;
    public static int mainOption;
    public static int subOption;
    public int mode;
    
    static {
        initConstants();
        MenuScreen3.mainOption = MenuScreen3.codes[0];
        MenuScreen3.subOption = MenuScreen3.codes[1];
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Inverts RecordManager.ready: when it is set, n is 0 and (0 & 1) != 0 gives false; when it is
     * clear, n is 1 and the flag becomes true.
     */
    public void toggleFlag() {
        int n;
        if (isNonZero(RecordManager.ready ? 1 : 0)) {
            n = MenuScreen3.codes[1];
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            n = MenuScreen3.codes[4];
        }
        RecordManager.ready = ((n & 1) != 0x0);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    @Override
    public void execute() {
        if (isEqual(this.mode, MenuScreen3.codes[0])) {
            this.buildMenu();
            "".length();
            if (" ".length() << " ".length() <= -" ".length()) {
                return;
            }
        }
        else if (isEqual(this.mode, MenuScreen3.codes[2])) {
            this.toggleFlag();
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        else if (isEqual(this.mode, MenuScreen3.codes[3])) {
            this.runAction();
            "".length();
            if (((" ".length() ^ (0x55 ^ 0x4a) << " ".length()) & (0xf5 ^ 0x88 ^ (0xbb ^ 0x9a) << " ".length() ^ -" ".length())) > " ".length() << " ".length()) {
                return;
            }
        }
        else {
            // Fallback for any mode other than 2, 3 and 4, for example 1 or 5.
            new ArmorMenu(MenuScreen3.codes[4]).execute();
            Game.menu.selected = this.mode;
        }
    }
    
    public MenuScreen3(final int mode) {
        super();
        this.mode = mode;
    }
    
    public void buildMenu() {
        final Vector<MenuItem> vector = new Vector<MenuItem>();
        String s;
        // The label follows the ready flag: offLabel while it is set, onLabel while it is clear;
        // the item's action is mode 3, the toggle.
        if (isNonZero(RecordManager.ready ? 1 : 0)) {
            s = MenuText.offLabel;
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            s = MenuText.onLabel;
        }
        // The first item toggles the flag through mode 3; the second opens the settings form
        // through mode 4.
        vector.addElement(new MenuItem(s, new MenuScreen3(MenuScreen3.codes[2])));
        vector.addElement(new MenuItem(MenuText.contentLabel, new MenuScreen3(MenuScreen3.codes[3])));
        Game.menu.show(vector, MenuScreen3.codes[2]);
    }
    
    private static void initConstants() {
        (MenuScreen3.codes = new int[5])[0] = " ".length() << " ".length();
        // Left side: 165 ^ (17 << 3) = 165 ^ 136 = 45. Right side: (5 << 2) ^ 57 ^ -1 = 45 ^ -1 =
        // ~45. 45 & ~45 = 0.
        MenuScreen3.codes[1] = (163 + 9 - 58 + 51 ^ (0xd5 ^ 0xc4) << "   ".length()) & ((0x42 ^ 0x47) << (" ".length() << " ".length()) ^ (0xb0 ^ 0x89) ^ -" ".length());
        MenuScreen3.codes[2] = "   ".length();
        MenuScreen3.codes[3] = " ".length() << (" ".length() << " ".length());
        MenuScreen3.codes[4] = " ".length();
    }
    
    public void runAction() {
        RecordManager.settingsMenu.showForm();
    }
}
