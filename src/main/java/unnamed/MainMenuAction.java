/*
 * Action that clears the panel's selecting flag, then opens a two-entry menu whose entries run
 * ItemDispatchAction and PriceInputAction2. Each of these gets this action, so it can reach the
 * panel.
 */
package unnamed;

import java.util.Vector;

final class MainMenuAction implements Action {
   public final Panel list;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   public MainMenuAction(Panel list) {
      this.list = list;
   }

   public final void execute() {
      // constants[0] is 0, so selecting always becomes false before the menu is shown.
      this.list.selecting = constants[0] != 0;
      Vector items;
      (items = new Vector()).addElement(new MenuItem("", new ItemDispatchAction(this)));
      items.addElement(new MenuItem("", new PriceInputAction2(this)));
      Game.menu.show(items, constants[0]);
   }

   static {
      initConstants();
   }
}
