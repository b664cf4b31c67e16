/*
 * Static holder for the main options menu and a hex-and-XOR string decoder. When License.enabled
 * is set, buildMenus checks eight option indices of SettingsScreen.optionChoices in turn. For each
 * selected index it builds a Vector of MenuItem entries, each pairing a label from labels,
 * MenuText or a feature class with the Action to run, and passes it to Game.menu.show. The static
 * block fills the constants table first because decode, buildMenus and the enabled field all index
 * it.
 */
package unnamed;

import java.util.Vector;

public class MenuScreens {
   private static int[] constants;
   public static boolean enabled;
   public static String[] labels;
   public static boolean active;

   public static void showMessage(String message) {
      Notifier.notify(message);
   }

   // Turns a hex string into bytes and XORs each byte with the key.
   public static String decode(String hex, int key) {
      // Two hex characters make one byte, so the byte array is half the string length
      // (constants[6] is 2).
      int length = hex.length();
      byte[] bytes = new byte[length / constants[6]];
      int index = constants[0];

      while(isLess(index, length)) {
         // Shifts the high digit left by 4 and adds the low digit in radix 16; digits 4 and a give
         // 4 << 4 + 10 = 74. The input must have even length, because with odd length charAt(index
         // + 1) reads past the end and throws StringIndexOutOfBoundsException.
         bytes[index / constants[6]] = (byte)((Character.digit(hex.charAt(index), constants[11]) << constants[5]) + Character.digit(hex.charAt(index + constants[7]), constants[11]));
         index += 2;
      }

      byte[] result = new byte[bytes.length];
      index = constants[0];

      while(isLess(index, bytes.length)) {
         // Only the low 8 bits of key affect the result, because the XOR is cast back to byte.
         result[index] = (byte)(bytes[index] ^ key);
         ++index;
      }

      // Bytes become a String through the platform default charset.
      return new String(result);
   }

   private static void initConstants() {
      // Table values serve as array indices, option numbers, menu constructor arguments, the shift
      // of 4, the radix of 16 and the key of 1.
      constants = new int[13];
      constants[0] = 0;
      constants[1] = 5;
      constants[2] = 8;
      constants[3] = 12;
      constants[4] = 9;
      constants[5] = 4;
      constants[6] = 2;
      constants[7] = 1;
      constants[8] = 3;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 16;
      constants[12] = 70;
   }

   public static void buildMenus() {
      // The whole build runs only when License.enabled is true; otherwise Game.showMessage is
      // called instead.
      if((License.enabled?1:0) != 0) {
         // Option 0; the later blocks test indices 1, 2, 3, 4, 5, 6 and 7 through constants 7, 6,
         // 8, 5, 1, 9 and 10.
         boolean selected = SettingsScreen.optionChoices.isSelected(constants[0]);
         if((selected?1:0) != 0) {
            Vector items;
            (items = new Vector()).addElement(new MenuItem("", new BuildMenuAction(Game.notifier)));
            items.addElement(new MenuItem(AutoChatMenu.getLabel(), new AutoChatMenu()));
            // Menu classes get numbers from the table: ArmorMenu 5 here, then ShopMenu 8, 12 and
            // 9, and ArmorMenu 4.
            items.addElement(new MenuItem("", new ArmorMenu(constants[1])));
            items.addElement(new MenuItem("", new ShopMenu(constants[2])));
            items.addElement(new MenuItem("", new ShopMenu(constants[3])));
            items.addElement(new MenuItem("*Setting", new ShopMenu(constants[4])));
            items.addElement(new MenuItem("*NPC Thành", new ArmorMenu(constants[5])));
            // The label appends GameLoop.toggleLabels at GameLoop.cycleIndex, so it shows the
            // cycle state as it stood when the menu was built.
            items.addElement(new MenuItem("*Auto Tiên Khí: " + GameLoop.toggleLabels[GameLoop.cycleIndex], new GameLoop()));
            items.addElement(new MenuItem(labels[constants[6]], new ShopMenu(constants[7])));
            items.addElement(new MenuItem(labels[constants[8]], new ShopMenu(constants[6])));
            Menu menu = Game.menu;
            int anchor = constants[8];
            // Every block shows with anchor constants[8], which is 3. The blocks are separate ifs
            // rather than else-ifs, so show runs once for each selected option, in index order.
            menu.show(items, anchor);
         }

         // Option 1 block; its last entry, MenuScreen3(4), also closes the blocks for options 2 to
         // 7.
         selected = SettingsScreen.optionChoices.isSelected(constants[7]);
         if((selected?1:0) != 0) {
            Vector items;
            (items = new Vector()).addElement(new MenuItem(labels[constants[0]], new ItemTable()));
            items.addElement(new MenuItem(labels[constants[7]], new BuildMenuAction(Game.notifier)));
            items.addElement(new MenuItem("", new SessionThread()));
            items.addElement(new MenuItem(AutoToggleThread.describeLabel(), new AutoToggleThread()));
            items.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
            items.addElement(new MenuItem(labels[constants[6]], new ShopMenu(constants[7])));
            items.addElement(new MenuItem(labels[constants[8]], new ArmorMenu(constants[8])));
            items.addElement(new MenuItem(MenuText.selectMenuTitle, new MenuScreen3(constants[5])));
            Menu menu = Game.menu;
            int anchor = constants[8];
            menu.show(items, anchor);
         }

         // Option 2 block: it follows option 1 but adds ChatThread and Enhancement, and uses
         // ChatMenuPage(1) for the labels[2] entry.
         selected = SettingsScreen.optionChoices.isSelected(constants[6]);
         if((selected?1:0) != 0) {
            Vector items;
            (items = new Vector()).addElement(new MenuItem(labels[constants[0]], new ItemTable()));
            items.addElement(new MenuItem(labels[constants[7]], new BuildMenuAction(Game.notifier)));
            items.addElement(new MenuItem(ChatThread.getSelectionTitle(), new ChatThread()));
            items.addElement(new MenuItem(Enhancement.describeState(), new Enhancement()));
            items.addElement(new MenuItem("", new SessionThread()));
            items.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
            items.addElement(new MenuItem(labels[constants[6]], new ChatMenuPage(constants[7])));
            items.addElement(new MenuItem(labels[constants[8]], new ArmorMenu(constants[8])));
            items.addElement(new MenuItem(MenuText.selectMenuTitle, new MenuScreen3(constants[5])));
            Menu menu = Game.menu;
            int anchor = constants[8];
            menu.show(items, anchor);
         }

         // Option 3 block, mixing AutoToggleThread, a GameLoop entry labelled by its status text,
         // and AutoPlayThread.
         selected = SettingsScreen.optionChoices.isSelected(constants[8]);
         if((selected?1:0) != 0) {
            Vector items;
            (items = new Vector()).addElement(new MenuItem(labels[constants[7]], new BuildMenuAction(Game.notifier)));
            items.addElement(new MenuItem(AutoToggleThread.describeLabel(), new AutoToggleThread()));
            items.addElement(new MenuItem(GameLoop.getStatusText(), new GameLoop()));
            items.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
            items.addElement(new MenuItem(labels[constants[6]], new ArmorMenu(constants[7])));
            items.addElement(new MenuItem(labels[constants[8]], new ArmorMenu(constants[8])));
            items.addElement(new MenuItem(MenuText.selectMenuTitle, new MenuScreen3(constants[5])));
            Menu menu = Game.menu;
            int anchor = constants[8];
            menu.show(items, anchor);
         }

         // Option 4 block, the shortest of the labels-based lists.
         selected = SettingsScreen.optionChoices.isSelected(constants[5]);
         if((selected?1:0) != 0) {
            Vector items;
            (items = new Vector()).addElement(new MenuItem(labels[constants[0]], new ItemTable()));
            items.addElement(new MenuItem(labels[constants[7]], new BuildMenuAction(Game.notifier)));
            items.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
            items.addElement(new MenuItem(labels[constants[6]], new ArmorMenu(constants[7])));
            items.addElement(new MenuItem(labels[constants[8]], new ArmorMenu(constants[8])));
            items.addElement(new MenuItem(MenuText.selectMenuTitle, new MenuScreen3(constants[5])));
            Menu menu = Game.menu;
            int anchor = constants[8];
            menu.show(items, anchor);
         }

         // Option 5 block, the only one without labels[2] and labels[3] entries: it offers equip
         // mode, SoundSettingsAction(2), UpperCityAction and a ShutdownTask2 on Game.instance.
         selected = SettingsScreen.optionChoices.isSelected(constants[1]);
         if((selected?1:0) != 0) {
            Vector items;
            (items = new Vector()).addElement(new MenuItem(MenuText.equipModeLabel, new HideOverlayTask()));
            items.addElement(new MenuItem(labels[constants[7]], new BuildMenuAction(Game.notifier)));
            items.addElement(new MenuItem(MenuText.autoChatLabel, new SoundSettingsAction(constants[6])));
            items.addElement(new MenuItem("Trên Thành", new UpperCityAction()));
            items.addElement(new MenuItem(MenuText.logoutLabel, new ShutdownTask2(Game.instance)));
            items.addElement(new MenuItem(MenuText.selectMenuTitle, new MenuScreen3(constants[5])));
            Menu menu = Game.menu;
            int anchor = constants[8];
            menu.show(items, anchor);
         }

         // Option 6 block, centred on the PeriodicPingTask entry, whose label is its current
         // status text.
         selected = SettingsScreen.optionChoices.isSelected(constants[9]);
         if((selected?1:0) != 0) {
            Vector items;
            (items = new Vector()).addElement(new MenuItem(labels[constants[7]], new BuildMenuAction(Game.notifier)));
            items.addElement(new MenuItem(PeriodicPingTask.getStatusText(), new PeriodicPingTask()));
            items.addElement(new MenuItem(labels[constants[6]], new ArmorMenu(constants[7])));
            items.addElement(new MenuItem(MenuText.selectMenuTitle, new MenuScreen3(constants[5])));
            Menu menu = Game.menu;
            int anchor = constants[8];
            menu.show(items, anchor);
         }

         // Option 7 block, which uses MenuPage(1) for the labels[2] entry.
         selected = SettingsScreen.optionChoices.isSelected(constants[10]);
         if((selected?1:0) != 0) {
            Vector items;
            (items = new Vector()).addElement(new MenuItem(labels[constants[0]], new ItemTable()));
            items.addElement(new MenuItem(labels[constants[7]], new BuildMenuAction(Game.notifier)));
            items.addElement(new MenuItem("", new SessionThread()));
            items.addElement(new MenuItem(labels[constants[6]], new MenuPage(constants[7])));
            items.addElement(new MenuItem(MenuText.selectMenuTitle, new MenuScreen3(constants[5])));
            Menu menu = Game.menu;
            int anchor = constants[8];
            menu.show(items, anchor);
         }

      } else {
         Game.showMessage("");
      }
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   static {
      // initConstants must come first because the next line and every later method index
      // constants; enabled becomes true since constants[7] is 1.
      initConstants();
      enabled = constants[7] != 0;
      // labels refers to the same array as StringTable.strings, so any change to one is seen
      // through the other.
      labels = StringTable.strings;
   }

   public static String decodeEmpty() {
      // Uses key 1 from constants[7].
      return decode("", constants[7]);
   }
}
