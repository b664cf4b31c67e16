/*
 * Moves one unit of an item from the board's selected list back to its item list, using each
 * Item's price field as a count. The slot loses one unit and is dropped from selectedItems at
 * zero. The first entry in items with the same id gains one; if there is none, a new entry with a
 * count of 1 is appended. The board is then refreshed with -1.
 */
package unnamed;

final class StockDecrease implements Action {
   public Board stock;
   public final Item slot;
   private static int[] constants;

   static {
      initConstants();
   }

   public StockDecrease(Board stock, Item slot) {
      this.stock = stock;
      this.slot = slot;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = " ".length();
      constants[1] = ((0x24 ^ 0x2f) << (" ".length() << " ".length()) ^ (0x6f ^ 0x12))
         & ((0x22 ^ 0x15) << (" ".length() << " ".length()) ^ 37 + 10 + 75 + 41 ^ -" ".length());
      constants[2] = -" ".length();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public final void execute() {
      // A slot at 1 drops to 0 and is removed; a slot at 3 stays selected at 2.
      this.slot.price = this.slot.price - constants[0];
      if (isNotPositive(this.slot.price)) {
         this.stock.selectedItems.removeElement(this.slot);
         "".length();
      }

      int found = constants[1];
      int size = this.stock.items.size();
      int i = constants[1];
      "".length();
      if (" ".length() << " ".length()
         <= (((4 ^ 0x53) << " ".length() ^ 74 + 140 - 203 + 148) << " ".length()
            & ((" ".length() << "   ".length() ^ (0x89 ^ 0xb0)) << " ".length() ^ -" ".length()))) {
         return;
      }

      // Only the first entry with a matching id is raised; the loop stops there, leaving any later
      // duplicates unchanged.
      while (!isAtLeast(i, size)) {
         Item item = (Item)this.stock.items.elementAt(i);
         if (isEqual(item.id, this.slot.id)) {
            item.price = item.price + constants[0];
            found = constants[0];
            "".length();
            if ("   ".length() < -" ".length()) {
               return;
            }
            break;
         }

         i++;
      }

      if (isZero(found)) {
         Item item = new Item(this.slot.id);
         item.price = constants[0];
         this.stock.items.addElement(item);
      }

      this.stock.refresh(constants[2]);
   }
}
