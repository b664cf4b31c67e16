/*
 * Builds one of two menus from the mode it was created with. Mode 1 shows a three-entry main menu
 * and mode 3 shows nine item actions, each bound to the current player; any other mode shows
 * nothing. Every call creates fresh action objects and passes the list to Game.menu.show with 3 as
 * its second argument.
 */
package unnamed;

import java.util.Vector;

/**
 * Đại diện cho một trang trong hệ thống menu.
 */
public class MenuPage implements Action {
    public int mode;

    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * Hiển thị menu chính.
     */
    public void showMainMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Auto Chát", new ChatSender()));
        // The label is read from NoticeToggle once, when the menu is built, so it shows that state
        // at the moment the menu opens.
        items.addElement(new MenuItem(NoticeToggle.describeNotice(), new NoticeToggle()));
        items.addElement(new MenuItem("Đăng Xuất", new LogoutAction()));
        Game.menu.show(items, constants[0]);
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static void initConstants() {
        constants = new int[1];
        // 3 is the second argument that both menus pass to Game.menu.show.
        constants[0] = "   ".length();
    }

    public MenuPage(int mode) {
        this.mode = mode;
    }

    /**
     * Hiển thị menu kỹ năng/trang bị.
     */
    public void showSkillMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Thêm Dòng 2", new AddRowAction(Game.player)));
        items.addElement(new MenuItem("Luyện Đồ", new TrainAction(Game.player)));
        items.addElement(new MenuItem("Luyện đồ tự động", new AutoMapCommand(Game.player)));
        items.addElement(new MenuItem("Cộng thuộc tính", new AttributeToggleCommand(Game.player)));
        items.addElement(new MenuItem("Khóa đồ thú", new LockPetAction(Game.player)));
        items.addElement(new MenuItem("Khóa trang bị", new LockEquipAction(Game.player)));
        items.addElement(new MenuItem("Đục lỗ", new ResetStateAction(Game.player)));
        items.addElement(new MenuItem("Khảm", new SetGameModeAction(Game.player)));
        items.addElement(new MenuItem("Hợp thành", new ClosePanelAction3(Game.player)));
        Game.menu.show(items, constants[0]);
    }

    @Override
    public void execute() {
        // Traced: mode 1 takes the first branch. Mode 2 gives i = 1 after the subtraction and
        // stops. Mode 3 gives i = 2, then 1 after the decrement, and opens the skill menu. Every
        // other mode falls through with no effect.
        int i = this.mode;

        if (!notEquals(i, " ".length())) {
            showMainMenu();
            "".length();
        } else {
            i -= " ".length();
            if (notEquals(i, " ".length())) {
                i--;
                if (!notEquals(i, " ".length())) {
                    showSkillMenu();
                    return;
                }
                "".length();
            }
        }
    }
}
