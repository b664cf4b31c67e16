/*
 * Moves one unit of an item from the board's item list into its selected list, again counting
 * units in the price field. The move is refused once selectedItems holds 6 entries. It ends with a
 * message when countItems(false) has reached Board.maxCount. Otherwise the slot loses one unit,
 * and a new entry carrying the slot's category and id is appended to selectedItems before the
 * count search runs.
 */
package unnamed;

final class StockIncrease implements Action {
   public final Item slot;
   private static int[] constants;
   public Board stock;

   static {
      initConstants();
   }

   public StockIncrease(Board stock, Item slot) {
      this.stock = stock;
      this.slot = slot;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = "   ".length() << " ".length();
      constants[1] = ((0x92 ^ 0x99) << " ".length() ^ (0xe3 ^ 0xc2))
         & (0x7f ^ 0x6a ^ (0x91 ^ 0x80) << " ".length() ^ -" ".length());
      constants[2] = " ".length();
   }

   public final void execute() {
      // With six or more selected entries the call returns with no change and no message.
      if (isLessThan(this.stock.selectedItems.size(), constants[0])) {
         if (isAtLeast(this.stock.countItems(0 != constants[1]), Board.maxCount)) {
            Game.showMessage("Nguy\u00ean li\u1ec7u \u0111\u00e3 \u0111\u1ee7 s\u1ed1 l\u01b0\u1ee3ng.");
            return;
         }

         // A slot at 1 drops to 0 and is taken out of items.
         this.slot.price = this.slot.price - constants[2];
         if (isNotPositive(this.slot.price)) {
            this.stock.items.removeElement(this.slot);
            "".length();
         }

         Item added = new Item(this.slot.category);
         added.id = this.slot.id;
         this.stock.selectedItems.addElement(added);
      } else {
         return;
      }

      int found = constants[1];
      int size = this.stock.selectedItems.size();
      int i = constants[1];
      "".length();
      if (-(0x4c ^ 0x48) > 0) {
         return;
      }

      // size includes the entry just appended, and the search starts at index 0. An earlier entry
      // with the same id therefore takes the extra unit; with none earlier, the new entry itself
      // gains 1.
      while (!isAtLeast(i, size)) {
         Item item = (Item)this.stock.selectedItems.elementAt(i);
         if (isEqual(item.id, this.slot.id)) {
            item.price = item.price + constants[2];
            found = constants[2];
            "".length();
            if (-" ".length() >= 0) {
               return;
            }
            break;
         }

         i++;
      }

      "".length();
      if (((0xbb ^ 0xa2) & ~(0x50 ^ 0x49)) > 0) {
         return;
      }

      // Removes selected entries whose count is zero.
      for (i = constants[1]; !isAtLeast(i, size); i++) {
         Item item = (Item)this.stock.selectedItems.elementAt(i);
         if (isZero(item.price)) {
            this.stock.selectedItems.removeElement(item);
            "".length();
         }
      }

      if (isZero(found)) {
         Item item = new Item(this.slot.id);
         Item.copyFrom(this.slot, item);
         "".length();
         item.price = constants[2];
         this.stock.selectedItems.addElement(item);
      }
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }
}
