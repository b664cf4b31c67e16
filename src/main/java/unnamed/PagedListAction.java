/*
 * Builds the context menu for a paged list screen from GameScreen's static per-tab tables:
 * tabItems holds each tab's item Vector, while pageCounts and currentPages hold its paging.
 * Entries are added by condition: item actions for an unlocked selected item, mode switches, a
 * listing entry when the tab has items, and next or previous page. Each entry's action gets this
 * object, so it can reach list.
 */
package unnamed;

import java.util.Vector;

final class PagedListAction implements Action {
   public final GameScreen list;
   private static int[] constants;

   public final void execute() {
      // constants[0] is 0, so selecting is always cleared before the menu opens.
      this.list.selecting = constants[0] != 0;
      Vector items = new Vector();
      // Item entries need the list not loading, a non-empty current tab and a selectedIndex above
      // -1 (constants[1]).
      if (!GameScreen.isLoading(this.list) && ((Vector)GameScreen.tabItems.elementAt(GameScreen.getTab(this.list))).size() > 0
            && this.list.selectedIndex > constants[1]) {
         if (this.list.selectedIndex < 0) {
            return;
         }

         Packet2 item;
         // A locked item gets no item entries; the entry from GotoPageAction also needs isOwner.
         if (!(item = (Packet2)((Vector)GameScreen.tabItems.elementAt(GameScreen.getTab(this.list))).elementAt(this.list.selectedIndex)).isLocked()) {
            items.addElement(new MenuItem("", new ConfirmAction3(this, item)));
            if (this.list.isOwner()) {
               items.addElement(new MenuItem("", new GotoPageAction(this, item)));
            }
         }
      }

      if (GameScreen.isOwnTab(this.list)) {
         items.addElement(new MenuItem("", new OwnTabAction(this)));
      }

      // ModeZeroAction is offered unless the mode is 0, and ModeOneAction unless it is 1
      // (constants[2]); any other mode gets both.
      if (GameScreen.getMode(this.list) != 0) {
         items.addElement(new MenuItem("", new ModeZeroAction(this)));
      }

      if (GameScreen.getMode(this.list) != constants[2]) {
         items.addElement(new MenuItem("", new ModeOneAction(this)));
      }

      if (((Vector)GameScreen.tabItems.elementAt(GameScreen.getTab(this.list))).size() > 0) {
         items.addElement(new MenuItem("", new ListItemsAction(this)));
      }

      if (GameScreen.pageCounts[GameScreen.getTab(this.list)] > 0) {
         // Next page needs the current page below count - 1: with 3 pages, pages 0 and 1 get the
         // entry and page 2 does not.
         if (GameScreen.currentPages[GameScreen.getTab(this.list)] < GameScreen.pageCounts[GameScreen.getTab(this.list)] - constants[2]) {
            items.addElement(new MenuItem("Trang sau", new NextMarketPageAction(this)));
         }

         if (GameScreen.currentPages[GameScreen.getTab(this.list)] > 0) {
            items.addElement(new MenuItem("Trang trước", new PreviousPageAction(this)));
         }
      }

      // If no condition holds, an empty Vector is passed to show.
      Game.menu.show(items, constants[0]);
   }

   static {
      initConstants();
   }

   public PagedListAction(GameScreen list) {
      this.list = list;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 0;
      constants[1] = -1;
      constants[2] = 1;
   }
}
