package unnamed;

import java.util.Vector;

final class CategoryMenu implements Action {
   private static int[] constants = null;
   public final Notifier parent;

static {
      initConstants();
   }

   public final void execute() {
      Vector items = new Vector();
      items.addElement(new MenuItem("Vũ khí", new RepairAction(this)));
      items.addElement(new MenuItem("Quần áo", new RepairOptionAction(this)));
      items.addElement(new MenuItem("Tất cả", new RepairConfirmAction(this)));
      Game.menu.show(items, constants[0]);
   }

   public CategoryMenu(Notifier parent) {
      this.parent = parent;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = '\u0003';
   }
}
