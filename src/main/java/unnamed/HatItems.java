/*
 * Shows five class entries and clears Game.dialog. Its table has a single value, used both for
 * every entry's constructor and as the second argument to Game.menu.show.
 */
package unnamed;

import java.util.Vector;

public class HatItems implements Action {
   private static int[] values;

   private static void initTable() {
      values = new int[1];
      // 3 picks case 3 in ArcherClassItems, which builds four entries with 15.
      values[0] = 3;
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
      Game.menu.show(items, values[0]);
      Game.dialog = null;
   }

   public static String getTitle() {
      return "Nón";
   }
}
