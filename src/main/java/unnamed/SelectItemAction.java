/*
 * Confirm step for ConfirmAction3: it reaches the list through parent.parent and, if a row is
 * selected, sends action code 1 with that row's Packet2 from the current tab.
 */
package unnamed;

import java.util.Vector;

final class SelectItemAction implements Action {
   private static int[] constants;
   public ConfirmAction3 parent;

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public SelectItemAction(ConfirmAction3 parent) {
      this.parent = parent;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 1;
   }

   public final void execute() {
      PagedListAction owner = this.parent.parent;
      // The index is read again at confirm time rather than taken from ConfirmAction3.item; a
      // negative index sends nothing.
      if (isNegative(owner.list.selectedIndex)) {
         return;
      }

      this.parent.parent.list.sendAction(constants[0],
            (Packet2)((Vector)GameScreen.tabItems.elementAt(GameScreen.getTab(this.parent.parent.list))).elementAt(this.parent.parent.list.selectedIndex));
   }
}
