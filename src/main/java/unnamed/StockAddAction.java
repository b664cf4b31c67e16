/*
 * Moves one unit of an entry from the board's items into selectedItems, with Item.price as the
 * unit count. Nothing happens once selectedItems holds 6 or more, and a message is shown instead
 * when countItems(false) is zero or more.
 */
package unnamed;

final class StockAddAction implements Action {

   public Board game;
	private static int[] CONSTANTS;
   public final Item entry;

	static {
		initConstants();
	}

	private static void initConstants() {
		CONSTANTS = new int[3];
		// Evaluates to 6 (3 shifted left once); CONSTANTS[1] comes out as 0 and CONSTANTS[2] as 1.
		CONSTANTS[0] = ("   ".length() << " ".length());
		CONSTANTS[1] = (((" ".length() << "   ".length()) & ((" ".length() << "   ".length())
				^ -" ".length())));
		CONSTANTS[2] = " ".length();
	}

   

   public final void execute() {
   	 Item entry1;   
   	 Item current;
   	
      if (isLessThan(this.game.selectedItems.size(), CONSTANTS[0])) {
         if (isNonNegative(this.game.countItems(CONSTANTS[1] != 0))) {
            Game.showMessage("Nguyên liệu đã đủ số lượng.");
            return;
         }
         this.entry.price -= CONSTANTS[2];
         if (isLessThanEqualZero(this.entry.price)) {
            this.game.items.removeElement(this.entry);
         }
         // This element is appended before the search below, so the search can match it or an
         // earlier element with the same id.
         entry1 = new Item(this.entry.category);
         entry1.id = this.entry.id;
         this.game.selectedItems.addElement(entry1);
      } else {
         return;
      }
      boolean found = CONSTANTS[1] != 0;
      // Read after the append, so both loops include the new element.
      int size = this.game.selectedItems.size();
      for (int i = CONSTANTS[1]; isLessThan(i, size); i++) {
         current = (Item)this.game.selectedItems.elementAt(i);
         if (isEqual(current.id, this.entry.id)) {
            current.price += CONSTANTS[2];
            found = CONSTANTS[2] != 0;
            break;
         }
      }
      for (int i = CONSTANTS[1]; isLessThan(i, size); i++) {
         current = (Item)this.game.selectedItems.elementAt(i);
         if (isZero(current.price)) {
            this.game.selectedItems.removeElement(current);
         }
      }
      // found is set only when the first loop breaks on a matching id; without a match, a full
      // copy of the entry with count 1 is appended.
      if (isZero(found ? 1 : 0)) {
         entry1 = new Item(this.entry.id);
         Item.copyFrom(this.entry, entry1);
         entry1.price = CONSTANTS[2];
         this.game.selectedItems.addElement(entry1);
      }
   }

   private static boolean isEqual(int a, int n2) {
      return a == n2;
   }

   private static boolean isLessThanEqualZero(int n) {
      return n <= 0;
   }

   private static boolean isZero(int n) {
      return n == 0;
   }

   private static boolean isNonNegative(int n) {
      return n >= 0;
   }

   private static boolean isLessThan(int a, int n2) {
      return a < n2;
   }

   public StockAddAction(Board minigame, Item entry) {
      this.game = minigame;
      this.entry = entry;
   }
}
