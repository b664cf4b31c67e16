/*
 * Dispatches on the mode given at construction. Mode 2 builds a two-entry submenu, mode 3 inverts
 * GameStore.ready, mode 4 runs GameStore.instance, and any other mode runs an ArmorMenu built with
 * 1 and then selects the menu entry equal to the mode. Both submenu entries are new OptionMenu2
 * objects in modes 3 and 4, so choosing one comes back through execute.
 */
package unnamed;

import java.util.Vector;

public class OptionMenu2
implements Action {
    public int mode;
    public static int modeA;
    public static int modeB;
    private static int[] constants;
    static {
        OptionMenu2.initConstants();
        modeA = constants[0];
        modeB = constants[1];
    }

    private static void initConstants() {
        constants = new int[5];
        OptionMenu2.constants[0] = 2;
        OptionMenu2.constants[1] = 0;
        OptionMenu2.constants[2] = 3;
        OptionMenu2.constants[3] = 4;
        OptionMenu2.constants[4] = 1;
    }

    public void toggleFlag() {
        boolean ready = GameStore.ready;
        // Inverts the flag through an int: true gives 0 and false gives 1, and the low bit of that
        // int becomes the new value.
        int n = ready ? constants[1] : constants[4];
        GameStore.ready = (n & 1) != 0;
    }

    private static boolean equals(int n, int n2) {
        return n == n2;
    }

    public void execute() {
        if (OptionMenu2.equals(this.mode, constants[0])) {
            this.showMenu();
            return;
        }
        if (OptionMenu2.equals(this.mode, constants[2])) {
            this.toggleFlag();
            return;
        }
        if (OptionMenu2.equals(this.mode, constants[3])) {
            this.openHelp();
            return;
        }
        ArmorMenu armorMenu = new ArmorMenu(constants[4]);
        armorMenu.execute();
        Game.menu.selected = this.mode;
    }

    public void openHelp() {
        GameStore.instance.execute();
    }

    public void showMenu() {
        Vector vector = new Vector();
        // The first caption is chosen from the current flag, and choosing it runs mode 3, which
        // inverts that flag.
        String string = GameStore.ready ? "T\u1eaft" : "B\u1eadt";
        vector.addElement(new MenuItem(string, new OptionMenu2(OptionMenu2.constants[2])));
        vector.addElement(new MenuItem("Nội dung", new OptionMenu2(OptionMenu2.constants[3])));
        // Shows the two entries, passing 3 as the second argument.
        Game.menu.show(vector, OptionMenu2.constants[2]);
    }

    public OptionMenu2(int mode) {
        this.mode = mode;
    }
}
