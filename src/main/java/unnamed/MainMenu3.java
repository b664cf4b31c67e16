/*
 * Builds and shows a ten-entry menu, each item pairing a label with the action it runs. Several
 * labels come from the actions' own static getters, so they show state at build time; the others
 * are decoded from Base64 then UTF-8, or taken from StringTable.strings at indices 1 to 3.
 */
package unnamed;

import java.util.Vector;

public class MainMenu3 {
   private static int[] constants;

   static {
      initConstants();
   }

   /**
    * Set after the static block above has filled constants, so the indices used in buildMenu are
    * ready.
    */
   public static String[] labels = StringTable.strings;
   public static boolean enabled;

   private static void initConstants() {
      constants = new int[3];
      constants[0] = " ".length();
      constants[1] = " ".length() << " ".length();
      constants[2] = "   ".length();
   }

   public static void buildMenu() {
	  Vector<MenuItem> items = new Vector<>();
      items.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GTXVhIGLDoW4=")), new MainMenuScreen()));
      items.addElement(new MenuItem(labels[constants[0]], new BuildMenuAction(Game.notifier)));
      items.addElement(new MenuItem(PlayerSelector2.getSelectionLabel(), new PlayerSelector2()));
      items.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GRFMtTsOpIE5nxrDhu51p")), new AutoSpinMenu(null)));
      items.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GRFMtQ2jhu41uIE5nxrDhu51p")), new SessionThread()));
      items.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
      items.addElement(new MenuItem(AutoRunner.getStatusText(), new AutoRunner(0)));
      items.addElement(new MenuItem(AutoToggleThread.describeLabel(), new AutoToggleThread()));
      items.addElement(new MenuItem(labels[constants[1]], new ArmorMenu(constants[0])));
      items.addElement(new MenuItem(labels[constants[2]], new ArmorMenu(constants[2])));
      // Opens with argument 3, the same value passed to the second ArmorMenu.
      Game.menu.show(items, constants[2]);
   }
}
