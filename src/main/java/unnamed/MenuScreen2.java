package unnamed;

import java.util.Vector;

public class MenuScreen2 implements Action {

    public static boolean flag = false;

    @Override
    public void execute() {
        Vector<MenuItem> items = new Vector<>();

        items.addElement(new MenuItem("Tên Chỉ Đầu-PK ", new SettingsPage(4)));
        items.addElement(new MenuItem("Chỉ Quét Chổi ", new MenuAction(4)));


        Game.menu.show(items, 3);
    }

}
