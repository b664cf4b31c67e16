/*
 * Builds a menu of key-number rows and shows it with constants[2], which is 2, as the second
 * argument. Picking a row runs a KeyNumberSelect carrying the row index and this menu's count; the
 * prev constructor argument is not kept.
 */
package unnamed;

import java.util.Vector;

final class KeyNumberMenu implements Action {
    public final int count;
    private static int[] constants;

    static {
        initConstants();
    }

    public void execute() {
        Vector options = new Vector();
        int index = constants[0];
        "".length();
        if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
            return;
        }
        // constants[0] is 0 and constants[3] is 5, so rows are added for index 0 through 4.
        while (!isAtLeast(index, constants[3])) {
            // Labels are 1 + index*2, so rows 0 to 4 read 1, 3, 5, 7 and 9. The row index goes in
            // the page argument and count in the index argument.
            options.addElement(new MenuItem(new StringBuffer("Phím số ").append(constants[1] + index * constants[2]).toString(), new KeyNumberSelect(this, index, this.count)));
            ++index;
            "".length();
        }
        Game.menu.show(options, constants[2]);
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0xF ^ 0x50) & ~(0x26 ^ 0x79);
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
        constants[3] = (0x21 ^ 0x62) << " ".length() ^ 82 + 101 - 120 + 68;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    public KeyNumberMenu(Board prev, int count) {
        this.count = count;
    }
}
