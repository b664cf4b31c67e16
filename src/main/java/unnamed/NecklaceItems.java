/*
 * Shows five class entries, all built with values[0], passes them with values[1] to
 * Game.menu.show, then clears Game.dialog.
 */
package unnamed;

import java.util.Vector;

public class NecklaceItems implements Action {
   private static int[] values;

   static {
      initTable();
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

   private static void initTable() {
      values = new int[2];
      // 7 selects case 7 in ArcherClassItems, building its two entries with 20.
      values[0] = 7;
      values[1] = 3;
   }

   public static String getTitle() {
      return "Dây chuyền";
   }
}
