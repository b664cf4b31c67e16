package unnamed;

import java.util.Vector;

/**
 * Đại diện cho trang menu trong hệ thống.
 * Dựa trên giá trị của biến `mode`, trang sẽ chọn cách hiển thị menu tương ứng.
 */
public class ChatMenuPage implements Action {
    public int mode;

    private static int[] constants; // Mảng chứa các hằng số sử dụng trong class.

    static {
        initConstants(); // Khởi tạo các giá trị hằng số.
    }

    /**
     * Hiển thị menu chính của trò chơi.
     */
    public void showMainMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Auto Chát", new ChatSender()));
        items.addElement(new MenuItem("Tác Giả", new AuthorInfoAction()));
        items.addElement(new MenuItem("Đăng Xuất", new LogoutAction()));
        // constants[0] is 3, the same second argument both menus in this class pass.
        Game.menu.show(items, constants[0]);
    }

    /**
     * So sánh hai giá trị nguyên (trả về true nếu khác nhau).
     */
    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    /**
     * Khởi tạo các hằng số sử dụng trong class.
     */
    private static void initConstants() {
        constants = new int[1];
        constants[0] = "   ".length();
    }

    /**
     * Constructor nhận vào giá trị `mode` để xác định menu.
     *
     * @param mode Chế độ hiện tại của menu.
     */
    public ChatMenuPage(int mode) {
        this.mode = mode;
    }

    /**
     * Hiển thị menu liên quan đến kỹ năng hoặc trang bị.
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

    /**
     * Chuyển đổi nội dung menu dựa trên giá trị `mode`.
     */
    @Override
    public void execute() {
        // Mode 2 and any value other than 1 or 3 leave the screen unchanged.
        int i = this.mode;

        if (!notEquals(i, " ".length())) {
            showMainMenu(); // Hiển thị menu chính nếu mode là 1.
            "".length();
        } else {
            // After this i is mode - 1, and after the decrement below it is mode - 2, so the inner
            // test matches mode 3 only.
            i -= " ".length();
            if (notEquals(i, " ".length())) {
                i--;
                if (!notEquals(i, " ".length())) {
                    showSkillMenu(); // Hiển thị menu kỹ năng.
                    return;
                }
                "".length();
            }
        }
    }
}
