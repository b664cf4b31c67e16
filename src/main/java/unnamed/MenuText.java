package unnamed;

/**
 * Static UI strings shared by the menus. None of them is final, so any code can reassign them at
 * runtime.
 */
public class MenuText
{
  public static String logoutLabel;
  public static String saveLabel = "Lưu";
  public static String cancelLabel = "Hủy";
  public static String authorLabel;
  public static String creditTopLine;
  public static String creditMidLine;
  public static String creditBottomLine;
  public static String creditFooterLine;
  public static String textLabel = "Văn bản";
  /**
   * Tells the user that entries are separated by commas, which matches separator below. If the
   * delimiter changes, change both together.
   */
  public static String noteLabel = "* Lưu ý: Văn bản ngăn cách nhau bằng dấu ,";
  public static String contentLabel = "Nội dung";
  /**
   * Must stay equal to the delimiter described in noteLabel.
   */
  public static String separator = ",";
  public static String autoChatKey = "auto_chat";

  public static String autoChatLabel = "Auto chat";
  public static String bossHuntLabel = "Săn boss: ";
  public static String bossComboLabel = "Boss+Tiêu Cùi+TyT: ";
  public static String bossOnlyLabel = "Chỉ boss: ";
  public static String bossTytLabel = "Boss-TyT-X3: ";
  public static String mineLabel = "Đào Mỏ: ";
  public static String cityLabel = "Trên Thành: ";
  public static String playerOnlyLabel = "Chỉ người: ";
  public static String pillLabel = "No tiên đan: ";
  public static String broomLabel = "Lia chổi: ";
  public static String resetKeyLabel = "ReSet VK: ";
  public static String equipModeLabel = "Chế đồ";
  public static String vipTargetLabel = "Chỉ tiêu víp: ";
  public static String loadMapLabel = "Load Map";
  public static String onLabel = "Bật";
  public static String offLabel = "Tắt";

  public static String arenaNpcLabel = "NPC đấu trường";

  public static String selectMenuTitle = 
    "--Select Menu--";

  public static String autoEquipMenuTitle = "Menu-Auto chế đồ";

  public static String chooseMenuTitle = "--Chọn Menu Chức Năng--";

  public static String robMenuTitle = "Menu-Cướp tiêu, săn boss";

  public static String cityEquipMenuTitle = "Menu-Chế đồ trên thành";

  public static String trainMenuTitle = "Menu-Trấn yêu trận";

  public static String quickMarkMenuTitle = "Menu-Nháy tiêu Nhanh";

  public static String attackCityMenuTitle = "Menu-Đánh thành";

  public static String helpMonsterMenuTitle = "Menu-úp Quái";

  public static String pkMenuTitle = "Menu-Chỉ đầu-PK";

  public static String addLineLabel = "Thêm dòng";

  public static String trainEquipLabel = "Luyện đồ";

  public static String autoTrainLabel = "Luyện đồ tự động";

  public static String addStatLabel = "Cộng thuộc tính";

  public static String lockPetLabel = "Khóa đồ thú";

  public static String lockEquipLabel = "Khóa trang bị";

  public static String holeLabel = "Đục lỗ";

  public static String inlayLabel = "Khảm";

  public static String craftLabel = "Hợp thành";
  /**
   * These six fields have no initializer, so this block is their only assignment. The four credit
   * lines hold identical text.
   */
  static
  {
    logoutLabel = "Đăng xuất";

    authorLabel = "Tác giả";

    creditTopLine = "--Bao Pham--";
    creditMidLine = "--Bao Pham--";

    creditBottomLine = "--Bao Pham--";
    creditFooterLine = "--Bao Pham--";
  }
}
