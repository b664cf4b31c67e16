/*
 * Handles picking an entry from the session's item list. After refreshing the board, and only when
 * it is not busy, it checks whether the player already holds an item with the entry's id and takes
 * that item's price field as the held count. It then opens the message screen as a quantity prompt
 * whose QuantityCallback gets the shop entry, the selected entry and that count. When nothing is
 * held and the inventory is full, a full-inventory tooltip is shown over the selected cell.
 */
package unnamed;

final class InventoryItemAction implements Action {
   public final Board canvas;
   private static int[] constants = new int[4];

   private static boolean isZero(int flag) {
      return flag == 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int flag) {
      return flag != 0;
   }

   public final void execute() {
      this.canvas.update();
      if (!isNonZero(Board.isBusy(this.canvas) ? 1 : 0)) {
         ActorState entry = (ActorState)Game.session.items.elementAt(this.canvas.selectedIndex);
         int owned = constants[0];
         int ownedCount = constants[0];
         Item stored;
         if (isNotNull(stored = Item.findById(entry.width))) {
            // Both values stay 0 when no held item is found.
            int quantity = stored.price;
            owned = constants[1];
            ownedCount = quantity;
         }

         // a new item needs a free inventory slot
         if (!isZero(owned) || !isNonZero(Game.player.isInventoryFull() ? 1 : 0)) {
            ActorState shopEntry = Painter2.forId(entry.width);
            Game.messageScreen.init("Số lượng: ", new QuantityCallback(this, shopEntry, entry, ownedCount), constants[1], constants[3], 0 != constants[1]);
            Game.dialog = Game.messageScreen;
         } else {
            Board.showTooltip(this.canvas, "Hành trang đã đầy", this.canvas.selectedIndex % this.canvas.columns * constants[2], this.canvas.selectedIndex / this.canvas.columns * constants[2]);
         }
      }
   }

   public InventoryItemAction(Board canvas) {
      this.canvas = canvas;
   }

   private static void initConstants() {
      constants[0] = ((0x59 ^ 0x53) << " ".length()) & ~((0x84 ^ 0x8E) << " ".length());
      constants[1] = " ".length();
      constants[2] = (0x40 ^ 0x4B ^ " ".length() << " ".length()) << " ".length();
      constants[3] = " ".length() << (" ".length() << " ".length());
   }

   static {
      initConstants();
   }
}
