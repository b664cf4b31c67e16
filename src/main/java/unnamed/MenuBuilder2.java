/*
 * Builds a context menu for the item selected in a MenuScreen. The first entry toggles AutoRunner
 * and is labelled with its current status text. A second entry depends on the selected item's
 * kind, and the menu is shown only when the screen has items.
 */
package unnamed;

import java.util.Vector;

final class MenuBuilder2 implements Action {

    public MenuScreen owner;

    private static int[] intConstants;

    static {
        initConstants();
    }

    public MenuBuilder2(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Vector vector = new Vector();
        // intConstants[0] is 0 (12 & ~12); it is passed to AutoRunner here and to show below.
        vector.addElement(new MenuItem(AutoRunner.getStatusText(), new AutoRunner(intConstants[0])));
        // With no items nothing is displayed at all, not even the AutoRunner entry.
        if (isPositive(owner.items.size())) {
            // Relies on owner.items holding ItemData2 entries and on getSelectedIndex returning an
            // index in range.
            ItemData2 item = (ItemData2) owner.items.elementAt(MenuScreen.getSelectedIndex(owner));
            if (isZero(item.kind)) {
                vector.addElement(owner.leftCommand);
            } else if (!isNotEqual(item.kind, intConstants[1]) || isEqual(item.kind, intConstants[2])) {
                vector.addElement(owner.rightCommand);
            }
            Game.menu.show(vector, intConstants[0]);
        }
    }

    private static boolean isNotEqual(int value1, int value2) {
        return value1 != value2;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int value1, int value2) {
        return value1 == value2;
    }

    private static void initConstants() {
        intConstants = new int[3];
        intConstants[0] = "   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
        intConstants[1] = " ".length() << " ".length();
        intConstants[2] = "   ".length();
    }
}
