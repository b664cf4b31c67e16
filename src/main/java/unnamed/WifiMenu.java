/*
 * Action that shows a two-entry menu, first a WifiDisableTask entry and then a "Wifi" entry
 * running WifiAction, with show argument 0.
 */
package unnamed;

import java.util.Vector;

final class WifiMenu implements Action {
   public final void execute() {
      Vector items;
      (items = new Vector()).addElement(new MenuItem("", new WifiDisableTask(this)));
      items.addElement(new MenuItem("Wifi", new WifiAction(this)));
      Game.menu.show(items, 0);
   }

   public WifiMenu(ItemMenuAction action) {
   }
}
