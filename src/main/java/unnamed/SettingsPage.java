/*
 * Acts on the code it holds. Code 2 opens a small menu, 3 flips the shared RecordStoreHelper.ready
 * flag and 4 asks RecordStoreHelper.handler to show its form. Any other code runs ArmorMenu with 1
 * and then sets the menu's selected index to that code. The entries in the code-2 menu are
 * themselves SettingsPage instances with codes 3 and 4, so picking one routes back through
 * execute.
 */
package unnamed;

import java.util.Vector;

public class SettingsPage implements Action
{
    private static int[] constants;
    public int action;
    public static int flag;
    public static int lastAction;
    
    public SettingsPage(final int a) {
        this.action = a;
    }
    
    private static boolean equals(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    
    private static void initConstants() {
        (constants = new int[5])[0] = " ".length() << " ".length();
        // Evaluates to 0: the left part is (7 << 5) ^ 189 = 93, the right part is 195 ^ 158 ^ -1 =
        // ~93, and 93 & ~93 is 0.
        SettingsPage.constants[1] = ((0x11 ^ 0x16) << (0x63 ^ 0x66) ^ 134 + 28 - -13 + 14)
                & (146 + 45 - 94 + 98 ^ (0x49 ^ 6) << " ".length() ^ -" ".length());
        SettingsPage.constants[2] = "   ".length();
        SettingsPage.constants[3] = " ".length() << (" ".length() << " ".length());
        SettingsPage.constants[4] = " ".length();
    }
    
    public void toggleFlag() {
        // The net effect is a negation. When ready is true it picks 0, and 0 & 1 is 0, so false;
        // when ready is false it picks 1, and 1 & 1 is 1, so true.
        RecordStoreHelper.ready = ((((isNonZero(RecordStoreHelper.ready ? 1 : 0) ? SettingsPage.constants[1] : SettingsPage.constants[4]) & " ".length()) != 0x0));
    }
    
    public void openPanel() {
        RecordStoreHelper.handler.showForm();
    }
    
    @Override
    public void execute() {
        if (equals(this.action, SettingsPage.constants[0])) {
            this.showToggleMenu();
            "".length();
        }
        else if (equals(this.action, SettingsPage.constants[2])) {
            this.toggleFlag();
            "".length();
        }
        else if (equals(this.action, SettingsPage.constants[3])) {
            this.openPanel();
            "".length();
        }
        else {
            new ArmorMenu(SettingsPage.constants[4]).execute();
            Game.menu.selected = this.action;
        }
    }
    
    public void showToggleMenu() {
        final Vector items = new Vector();
        // The label names the opposite of the current state: "Tắt" while ready is true, "Bật"
        // otherwise.
        final String label = isNonZero(RecordStoreHelper.ready ? 1 : 0) ? "Tắt" : "Bật";
        items.addElement(new MenuItem(label, new SettingsPage(SettingsPage.constants[2])));
        items.addElement(new MenuItem("Nội dung", new SettingsPage(SettingsPage.constants[3])));
        Game.menu.show(items, SettingsPage.constants[2]);
    }
    
    static {
        initConstants();
        // lastAction starts at 2 and flag at 0; the static block sits last, so constants is
        // already filled when these values are read.
        SettingsPage.lastAction = SettingsPage.constants[0];
        SettingsPage.flag = SettingsPage.constants[1];
    }
}
