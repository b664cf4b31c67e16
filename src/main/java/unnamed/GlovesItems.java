/*
 * Shows five class entries, all built with values[0], then passes them to Game.menu.show with
 * values[1] and clears Game.dialog.
 */
package unnamed;

import java.util.Vector;

public class GlovesItems implements Action {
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

   private static void initTable() {
      values = new int[2];
      // 5 selects case 5 in ArcherClassItems, whose two entries are built with 10.
      values[0] = 5;
      values[1] = 3;
   }

   static {
      initTable();
   }

   public static String getTitle() {
      return "Găng";
   }
}
