package unnamed;

import game.GameMidlet;

/**
 * All state is static and shared by every instance: indices into the tables below, which are built
 * once in the static block. Each instance only picks which index execute() advances.
 */
public class OptionMenu implements Action {
  public static int skillIndex;
  public static int statIndex;
  public static int hotkeyIndex;
  public static int classIndex;
  public static int modeIndex;

  public static String selectedSkillName;

  public static String[] skillNamesA;
  public static String[] skillNamesB;
  public static String[] skillNamesC;
  public static String[] skillNamesD;
  public static String[] skillNamesE;

  public static String[] statKeys;
  public static String[] statDisplayNames;
  public static String[] classNames;
  public static String[] hotkeyOptions;
  public static String[] modeNames;


  public static Thread worker;

  /**
   * Static initialization finishes before any instance exists, so intConstants is already filled
   * here. The default state is 0.
   */
  public int actionState = intConstants[0];
  private static int[] intConstants;
  static {
    // Must run first, because every array size and index below is read from intConstants.
    OptionMenu.initConstants();
    // There are two modes: 0 is "MP" and 1 is "HP". modeIndex starts at 1, so "HP" is the first
    // selection.
    modeNames = new String[intConstants[3]];
    modeNames[intConstants[0]] = "MP";
    modeNames[intConstants[1]] = "HP";
    modeIndex = intConstants[1];
    skillIndex = intConstants[0];
    statIndex = intConstants[0];
    hotkeyIndex = intConstants[0];
    classIndex = intConstants[0];
    classIndex = intConstants[0];
    classNames = new String[intConstants[6]];
    classNames[intConstants[0]] = "Kiếm Khách";
    classNames[intConstants[1]] = "Chiến Binh";
    classNames[intConstants[3]] = "Pháp Sư";
    classNames[intConstants[5]] = "Đấu Sĩ";
    classNames[intConstants[4]] = "Cung Thủ";
    hotkeyIndex = intConstants[0];
    hotkeyOptions = new String[intConstants[4]];
    hotkeyOptions[intConstants[0]] = "Phím Sao: Dừng Auto";
    hotkeyOptions[intConstants[1]] = "Phím Sao:Thêm NL Nhanh";
    hotkeyOptions[intConstants[3]] = "Phím Sao: Bán NL";
    hotkeyOptions[intConstants[5]] = "Phím Sao: Bán Sách";
    skillIndex = intConstants[0];
    statIndex = intConstants[0];
    // All five skill tables have six slots (0-5) and are indexed by skillIndex. Slot 5 is empty
    // except in skillNamesC.
    skillNamesA = new String[intConstants[7]];
    skillNamesA[intConstants[0]] = "bát";
    skillNamesA[intConstants[1]] = "Hộ sát";
    skillNamesA[intConstants[3]] = "Dĩ lực đáo công";
    skillNamesA[intConstants[5]] = "Thiên lôi điện trảm";
    skillNamesA[intConstants[4]] = "Sấm động dương gian";
    skillNamesA[intConstants[6]] = "";
    skillNamesB = new String[intConstants[7]];
    skillNamesB[intConstants[0]] = "Bát đại hỏa long";
    skillNamesB[intConstants[1]] = "Cường thân giáp";
    skillNamesB[intConstants[3]] = "Hộ công tiến";
    skillNamesB[intConstants[5]] = "Thiên long bạo kích";
    skillNamesB[intConstants[4]] = "Liệt hỏa bạo kích";
    skillNamesB[intConstants[6]] = "";
    skillNamesC = new String[intConstants[7]];
    skillNamesC[intConstants[0]] = "Bát đại hải long";
    skillNamesC[intConstants[1]] = "Hồi công lực đan";
    skillNamesC[intConstants[3]] = "Hồi lực tiến";
    skillNamesC[intConstants[5]] = "Song hộ công thủ";
    skillNamesC[intConstants[4]] = "Hải long xuất thế";
    skillNamesC[intConstants[6]] = "Song long thị uy";
    skillNamesD = new String[intConstants[7]];
    skillNamesD[intConstants[0]] = "Khổng kình bát vĩ";
    skillNamesD[intConstants[1]] = "Bất di biến";
    skillNamesD[intConstants[3]] = "Hộ thủ";
    skillNamesD[intConstants[5]] = "Kinh thiên động địa";
    skillNamesD[intConstants[4]] = "Sơn Tinh bộ thiên";
    skillNamesD[intConstants[6]] = "";
    skillNamesE = new String[intConstants[7]];
    skillNamesE[intConstants[0]] = "Bát kim";
    skillNamesE[intConstants[1]] = "Độc lưu tiễn";
    skillNamesE[intConstants[3]] = "Hộ độc tiễn";
    skillNamesE[intConstants[5]] = "Thập diện tâm tiễn";
    skillNamesE[intConstants[4]] = "Thăng thiên loạn tiễn";
    skillNamesE[intConstants[6]] = "";
    // statKeys and statDisplayNames use the same four indices and must stay the same length.
    statKeys = new String[intConstants[4]];
    statKeys[intConstants[0]] = "sức mạnh";
    statKeys[intConstants[1]] = "khéo léo";
    statKeys[intConstants[3]] = "tinh thần";
    statKeys[intConstants[5]] = "c k";
    statDisplayNames = new String[intConstants[4]];
    statDisplayNames[intConstants[0]] = "Sức mạnh";
    statDisplayNames[intConstants[1]] = "Khéo léo";
    statDisplayNames[intConstants[3]] = "Tinh thần";
    statDisplayNames[intConstants[5]] = "Sức khỏe";
  }

  public OptionMenu(int state)
  {
    actionState = state;
  }

  /**
   * Each next* method advances one index, wraps to 0 past the end of its table, rebuilds the menu
   * through ShopMenu(9), then puts the selection on a fixed row.
   */
  public void nextClass()
  {
    classIndex += intConstants[1];
    if (classIndex >= classNames.length) {
      classIndex = intConstants[0];
    }

    GameMidlet inst = GameMidlet.instance;
    ShopMenu menu = new ShopMenu(intConstants[2]);

    menu.showSkillMenu();
    Game.menu.selected = intConstants[0];
  }

  public void nextStat()
  {
    statIndex += intConstants[1];
    if (statIndex >= statKeys.length) {
      statIndex = intConstants[0];
    }

    GameMidlet inst = GameMidlet.instance;
    ShopMenu menu = new ShopMenu(intConstants[2]);

    menu.showSkillMenu();
    Game.menu.selected = intConstants[3];
  }

  public void nextMode()
  {
    modeIndex += intConstants[1];
    if (modeIndex >= modeNames.length) {
      modeIndex = intConstants[0];
    }

    GameMidlet inst = GameMidlet.instance;
    ShopMenu menu = new ShopMenu(intConstants[2]);

    menu.showSkillMenu();
    Game.menu.selected = intConstants[5];
  }

  /**
   * Requires classIndex 0-4 and skillIndex 0-5. It also stores the result in selectedSkillName.
   * Example: class 2 with skill 5 gives "Song long thị uy", while class 0 with skill 5 gives an
   * empty string.
   */
  public static String currentSkillName()
  {
    // one skill table per class, picked by the current class index
    String[] skillNames = new String[intConstants[6]];
    skillNames[intConstants[0]] = skillNamesA[skillIndex];
    skillNames[intConstants[1]] = skillNamesB[skillIndex];
    skillNames[intConstants[3]] = skillNamesC[skillIndex];
    skillNames[intConstants[5]] = skillNamesD[skillIndex];
    skillNames[intConstants[4]] = skillNamesE[skillIndex];
    selectedSkillName = skillNames[classIndex];

    return skillNames[classIndex];
  }

  @Override
  public void execute() {
    // Any other actionState does nothing. The rows selected afterwards are: skill 1, stat 2,
    // hotkey 4, class 0, mode 3, menu 0.
    switch (actionState) {
    case 1:
      nextSkillGroup();
      break;
    case 2:
      nextStat();
      break;
    case 3:
      nextHotkey();
      break;
    case 4:
      nextClass();
      break;
    case 5:
      nextMode();
      break;
    case 6:
      nextMenu();
    }
  }

  public void nextSkillGroup()
  {
    skillIndex += intConstants[1];
    // Wraps at skillNamesC's length, which is six and shared by every skill table.
    if (skillIndex >= skillNamesC.length) skillIndex = intConstants[0];

    GameMidlet inst = GameMidlet.instance;
    ShopMenu menu = new ShopMenu(intConstants[2]);

    menu.showSkillMenu();
    Game.menu.selected = intConstants[1];
  }

  public void nextHotkey()
  {
    hotkeyIndex += intConstants[1];
    if (hotkeyIndex >= hotkeyOptions.length) {
      hotkeyIndex = intConstants[0];
    }

    GameMidlet inst = GameMidlet.instance;
    ShopMenu menu = new ShopMenu(intConstants[2]);

    menu.showSkillMenu();
    Game.menu.selected = intConstants[4];
  }

  public void nextMenu() {
    Enhancement.mode += intConstants[1];
    // Enhancement.mode cycles through 0 up to Enhancement.values.length - 1.
    if (Enhancement.mode >= Enhancement.values.length) {
      Enhancement.mode = intConstants[0];
    }

    GameMidlet inst = GameMidlet.instance;
    ShopMenu menu = new ShopMenu(intConstants[2]);

    menu.showSkillMenu();
    Game.menu.selected = intConstants[0];
  }

  private static void initConstants()
  {
    // The resulting values, in order, are 0, 1, 9, 2, 4, 3, 5, 6.
    intConstants = new int[8];
    intConstants[0] = (58 ^ 0xD) & (97 ^ 0x56 ^ 0xFFFFFFFF);
    intConstants[1] = 1;
    intConstants[2] = (0x39 ^ 0x30);
    intConstants[3] = 1 << 1;
    intConstants[4] = 1 << (1 << 1);
    intConstants[5] = 3;
    intConstants[6] = (0x2C ^ 0x29);
    intConstants[7] = 3 << 1;
  }
}
