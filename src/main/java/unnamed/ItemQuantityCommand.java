/*
 * Handles picking an item from the grid. It refreshes the canvas and does nothing while the canvas
 * is busy. Otherwise it reads the selected entry and looks up an Item by the entry's width to get
 * a price and a flag. Then it either warns that the inventory is full or opens a quantity prompt.
 */
package unnamed;

final class ItemQuantityCommand implements Action {

   private static int[] constants;

   static {
      initConstants();
   }

   public final GameContext canvas;
   private static boolean isZero(int value) {
      return value == 0;
   }

   public ItemQuantityCommand(GameContext canvas) {
      this.canvas = canvas;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = ((" ".length() << "   ".length()) & (~(" ".length() << "   ".length())));
      constants[1] = " ".length();
      constants[2] = (((0x57 ^ 0x7c) << (" ".length() << " ".length())) ^ (156 + 32 - 70 + 47)) << " ".length();
      constants[3] = (" ".length() << (" ".length() << " ".length()));
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void execute() {
      this.canvas.update();
      // Busy state is read after update, so the check reflects the refreshed canvas.
      if(isNonZero(GameContext.isBusy(this.canvas)?1:0)) {
         return;
      } else {
         // selectedIndex must lie within session.items, or elementAt throws.
         ActorState slot = (ActorState)Game.session.items.elementAt(this.canvas.selectedIndex);
         int isGold = constants[0];
         int price = constants[0];
         Item item;
         if(isNotNull(item = Item.findById(slot.width))) {
            price = item.price;
            isGold = constants[1];
         }

         // An entry with a matching Item sets the flag and skips the full-inventory check.
         if(isZero(isGold) && isNonZero(Game.player.isInventoryFull()?1:0)) {
            GameContext.showTooltip(this.canvas, "Hành trang đã đầy", this.canvas.selectedIndex % this.canvas.columns * constants[2], this.canvas.selectedIndex / this.canvas.columns * constants[2]);
         } else {
            ActorState template = Painter2.forId(slot.width);

            // The callback gets the template, slot and price; assigning Game.dialog afterwards
            // makes the prepared prompt active.
            Game.messageScreen.init("Số lượng: ", new QuantityCallback(this, template, slot, price), constants[1], constants[3], constants[1] != 0);
            Game.dialog = Game.messageScreen;
         }
      }
   }
}
