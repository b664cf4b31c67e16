/*
 * Shows one menu of five entries, each a class-specific action built with values[0]. The last
 * entry is an ArcherClassItems, so values[0] becomes its equipment type; the list then goes to
 * Game.menu.show with values[1], and Game.dialog is cleared.
 */
package unnamed;

import java.util.Vector;

public class BootsItems implements Action {
   private static int[] values;

   private static void initTable() {
      values = new int[2];
      // 2 << 1 is 4, so the ArcherClassItems entry takes case 4 and builds its two entries with 5.
      values[0] = 2 << 1;
      values[1] = 3;
   }

   static {
      initTable();
   }

   public static String getTitle() {
      return "Giày";
   }

   public final void execute() {
      Vector items = new Vector();
      items.addElement(new MenuItem(Swordsman.getDisplayName(), new Swordsman(values[0])));
      items.addElement(new MenuItem(Warrior.getDisplayName(), new Warrior(values[0])));
      items.addElement(new MenuItem(Mage.getDisplayName(), new Mage(values[0])));
      items.addElement(new MenuItem(Gladiator.getDisplayName(), new Gladiator(values[0])));
      items.addElement(new MenuItem(ArcherClassItems.getTitle(), new ArcherClassItems(values[0])));
      Game.menu.show(items, values[1]);
      Game.dialog = null;
   }
}
