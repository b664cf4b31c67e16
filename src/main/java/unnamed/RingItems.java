/*
 * Shows five class entries, all built with values[0], passes them with values[1] to
 * Game.menu.show, then clears Game.dialog.
 */
package unnamed;

import java.util.Vector;

public class RingItems implements Action {
   private static int[] values;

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

   public static String getTitle() {
      return "Nhẫn";
   }

   private static void initTable() {
      values = new int[2];
      // 3 << 1 is 6, so ArcherClassItems takes case 6 and builds its two entries with 15.
      values[0] = 3 << 1;
      values[1] = 3;
   }

   static {
      initTable();
   }
}
