/*
 * Shows the same five class entries, all built with values[0], then calls Game.menu.show with
 * values[1] and clears Game.dialog.
 */
package unnamed;

import java.util.Vector;

public class GemItems implements Action {
   private static int[] values;

   private static void initTable() {
      values = new int[2];
      // 2 << 1 << 1 is 8, which ArcherClassItems maps to values[4], so both of its entries are
      // built with 25.
      values[0] = 2 << 1 << 1;
      values[1] = 3;
   }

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

   public static String getTitle() {
      return "Ngọc";
   }
}
