/*
 * Moves one unit of an entry from the board's selectedItems back into its items list, with
 * Item.price used as the unit count. The selected entry loses one and is dropped at zero or below;
 * a matching id in items gains one, otherwise a new Item with count 1 is appended; the board then
 * refreshes with -1.
 */
package unnamed;

final class ItemCountAction implements Action {
   public final Item entry;
   public Board game;
	private static int[] CONSTANTS;

	static {
		initConstants();
	}

	private static void initConstants() {
		CONSTANTS = new int[3];
		CONSTANTS[0] = " ".length();
		// Evaluates to 0, since a value ANDed with its own complement has no bits left; it seeds
		// the loop start and the false flag.
		CONSTANTS[1] = (((0x4D ^ 0x7E) << " ".length()) & (((0x4D ^ 0x7E) << " ".length()) ^ -" ".length()));
		CONSTANTS[2] = -" ".length();
	}

   /**
    * Takes one unit of the entry out of the basket and adds it to the bag.
    */
   public final void execute() {
      Item entry1;
      this.entry.price -= CONSTANTS[0];
      if (isLessThanEqualZero(this.entry.price)) {
         this.game.selectedItems.removeElement(this.entry);
      }
      boolean found = CONSTANTS[1] != 0;
      int size = this.game.items.size();
      // Stops at the first matching id, so only the earliest of any duplicate ids in items is
      // incremented.
      for (int i = CONSTANTS[1]; isLessThan(i, size); i++) {
         entry1 = (Item)this.game.items.elementAt(i);
         if (isEqual(entry1.id, this.entry.id)) {
            entry1.price += CONSTANTS[0];
            found = CONSTANTS[0] != 0;
            break;
         }
      }
      if (isZero(found ? 1 : 0)) {
         entry1 = new Item(this.entry.id);
         entry1.price = CONSTANTS[0];
         this.game.items.addElement(entry1);
      }
      this.game.refresh(CONSTANTS[2]);
   }

   private static boolean isZero(int n) {
      return n == 0;
   }

   private static boolean isLessThanEqualZero(int n) {
      return n <= 0;
   }

   private static boolean isEqual(int a, int n2) {
      return a == n2;
   }

   private static boolean isLessThan(int a, int n2) {
      return a < n2;
   }

   public ItemCountAction(Board minigame, Item entry) {
      this.game = minigame;
      this.entry = entry;
   }
}
