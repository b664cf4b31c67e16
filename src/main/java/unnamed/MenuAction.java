package unnamed;

import java.util.Vector;

/**
 * The mode chosen at construction selects the work perform does. Any unmatched mode opens the
 * armor menu and stores the mode as the selected menu index.
 */
public class MenuAction implements Action {

   public int mode;
   public static int sharedA;
   public static int sharedB;
   private static int[] constants;

   public MenuAction(int m) {
      this.mode = m;
   }

   @Override
   public void execute() {
      // These modes must match the values buildMenu gives its items. constants[2] goes to
      // toggleFlag and constants[3] to pauseTicker.
      if(isEqual(this.mode, constants[0])) {
         this.buildMenu();
         "".length();
         if("   ".length() < 0) {
            return;
         }
      } else if(isEqual(this.mode, constants[2])) {
         this.toggleFlag();
         "".length();
         if(null != null) {
            return;
         }
      } else if(isEqual(this.mode, constants[3])) {
         this.pauseTicker();
         "".length();
         if("   ".length() == ("   ".length() << (67 + 130 - 48 + 2 ^ (53 ^ 124) << " ".length()) & ("   ".length() << (12 + 30 - 21 + 166 ^ (2 ^ 93) << " ".length()) ^ -" ".length()))) {
            return;
         }
      } else {
         (new ArmorMenu(constants[4])).execute();
         Game.menu.selected = this.mode;
      }

   }

   private static boolean dashboard(int value) {
      return value != 0;
   }

   public void pauseTicker() {
      NickStore.form.show();
   }

   public void toggleFlag() {
      int value;
      if(dashboard(NickStore.enabled?1:0)) {
         value = constants[1];
         "".length();
         if(" ".length() == " ".length() << (" ".length() << " ".length())) {
            return;
         }
      } else {
         value = constants[4];
      }

      // Only the low bit of the chosen value sets the new flag state.
      NickStore.enabled = (value & 1) != 0;
   }

   public void buildMenu() {
      Vector items = new Vector();
      String label;
      // The first item's label reflects the current flag, so it is rebuilt each time the menu
      // opens.
      if(dashboard(NickStore.enabled?1:0)) {
         label = "Tắt";
         "".length();
         if(" ".length() << (" ".length() << " ".length()) <= (((182 ^ 175) << (" ".length() << " ".length()) ^ (166 ^ 139)) & (17 ^ 102 ^ (13 ^ 18) << " ".length() ^ -" ".length()))) {
            return;
         }
      } else {
         label = "Bật";
      }

      items.addElement(new MenuItem(label, new MenuAction(constants[2])));
      items.addElement(new MenuItem("Nội dung", new MenuAction(constants[3])));
      Game.menu.show(items, constants[2]);
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = " ".length() << " ".length();
      constants[1] = ((46 ^ 127) << " ".length() ^ 8 + 138 - 57 + 76) << "   ".length() & ((123 ^ 54 ^ (6 ^ 35) << " ".length()) << "   ".length() ^ -" ".length());
      constants[2] = "   ".length();
      constants[3] = " ".length() << (" ".length() << " ".length());
      constants[4] = " ".length();
   }

   static {
      // The table must be filled before sharedA and sharedB read from it.
      initConstants();
      sharedA = constants[0];
      sharedB = constants[1];
   }
}
