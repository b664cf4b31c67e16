/*
 * Returns a Packet2 from the board's selected slot to its items list, empties that slot and
 * refreshes with -1.
 */
package unnamed;

final class RemoveItemAction implements Action {
   public final Packet2 item;
   public Board game;
	private static int[] CONSTANTS;

	static {
		initConstants();
	}

	private static void initConstants() {
		CONSTANTS = new int[1];
		CONSTANTS[0] = -" ".length();
	}

   @Override
   public final void execute() {
      this.game.items.addElement(this.item);
      // selectedSlot must index the slot array; otherwise this throws after the item was already
      // appended.
      Board.getSlots(this.game)[this.game.selectedSlot] = null;
      this.game.refresh(CONSTANTS[0]);
   }

   public RemoveItemAction(Board minigame, Packet2 transito) {
      this.game = minigame;
      this.item = transito;
   }
}
