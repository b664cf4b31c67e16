/*
 * Action that opens a two-entry menu: the stored item, then an entry running ClosePanelAction2,
 * which closes the current panel through Manager. The menu is shown with argument 0; the screen
 * passed to the constructor is not kept.
 */
package unnamed;

import java.util.Vector;

final class NestedMenuAction implements Action {
   public final MenuItem item;
   private static int[] constants;

   static {
      initConstants();
   }

   public final void execute() {
      Vector items;
      (items = new Vector()).addElement(this.item);
      items.addElement(new MenuItem("", new ClosePanelAction2(this)));
      Game.menu.show(items, constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   public NestedMenuAction(MenuScreen state, MenuItem item) {
      this.item = item;
   }
}
