/*
 * Builds and shows the 13-item main menu each time showMenu is called. Every label is computed at
 * that moment from the current state of the handler's class, such as the selected player option or
 * a toggle's status text, so reopening the menu refreshes them. Each item pairs its label with a
 * new handler object. Fixed labels come from StringTable.strings at indices 1 to 4.
 */
package unnamed;

import java.util.Vector;

public class MainMenu2 {
   public static boolean enabled = false;
   private static int[] CONSTANTS;
   /**
    * This is the same array reference as StringTable.strings, so later changes to its elements
    * show up here.
    */
   public static String[] menuLabels = StringTable.strings;

   public static void showMenu() {
      // CONSTANTS[0] is 1, so this sets enabled to true.
      enabled = CONSTANTS[0] != 0;
      Notifier.notify(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GICpUcnVuZyBOZ3V54buFbio=")));
      Vector items = new Vector();
      int index = CONSTANTS[0];
      items.addElement(new MenuItem(menuLabels[index], new BuildMenuAction(Game.notifier)));
      int selected = PlayerSelector2.selectedIndex;
      // Label is a fixed prefix followed by the option at PlayerSelector2's current index.
      items.addElement(new MenuItem("Ch\u1ecdn Ng\u01b0\u1eddi: " + PlayerSelector2.options[selected], new PlayerSelector2()));
      items.addElement(new MenuItem(CardSelectTask.getSelectedCardName(), new CardSelectTask()));
      items.addElement(new MenuItem(OptionCycler.currentLabel(), new OptionCycler()));
      items.addElement(new MenuItem(ToggleWorker.getStatusText(), new ToggleWorker()));
      items.addElement(new MenuItem(AutoReplyThread.currentModeLabel(), new AutoReplyThread()));
      items.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
      items.addElement(new MenuItem(AutoRunner.getStatusText(), new AutoRunner(0)));
      items.addElement(new MenuItem(AutoToggleThread.describeLabel(), new AutoToggleThread()));
      items.addElement(new MenuItem(ToggleThread.getStatusText(), new ToggleThread()));
      index = CONSTANTS[1];
      // The two ArmorMenu items are built with 1 and 3, under labels 2 and 3.
      items.addElement(new MenuItem(menuLabels[index], new ArmorMenu(CONSTANTS[0])));
      index = CONSTANTS[2];
      items.addElement(new MenuItem(menuLabels[index], new ArmorMenu(CONSTANTS[2])));
      index = CONSTANTS[3];
      items.addElement(new MenuItem(menuLabels[index], new SendCommandAction(Game.notifier)));
      Game.menu.show(items, CONSTANTS[2]);
   }

   private static void initConstants() {
      CONSTANTS = new int[4];
      CONSTANTS[0] = 1;
      CONSTANTS[1] = 2;
      CONSTANTS[2] = 3;
      CONSTANTS[3] = 4;
   }

   static {
      initConstants();
   }
}
