/*
 * Shows a fixed four-entry menu. Each entry opens its own action class, constructed with the same
 * value 4 (constants[0], 1 << 2). The menu itself is shown with 3 (7 ^ 4).
 */
package unnamed;

import java.util.Vector;

public class NickMenu implements Action
{
    private static int[] constants;
    public static boolean enabled;

    public void execute() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem("Tên Nick Giao Thẻ ", new SettingsMenu3(NickMenu.constants[0])));
        vector.addElement(new MenuItem("Tên Nick Rồng STH ", new OptionMenu2(NickMenu.constants[0])));
        vector.addElement(new MenuItem("Tên Chỉ Đầu-PK ", new SettingsPage(NickMenu.constants[0])));
        vector.addElement(new MenuItem("Chỉ Quét Chổi ", new MenuAction(NickMenu.constants[0])));
        Game.menu.show(vector, NickMenu.constants[1]);
    }
    
    static {
        initConstants();
    }
    
    /**
     * Both values are set when the class loads, before execute can read them.
     */
    private static void initConstants() {
        (NickMenu.constants = new int[2])[0] = 1 << (1 << 1);
        NickMenu.constants[1] = 7 ^ 4;
    }
}
