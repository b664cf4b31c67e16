/*
 * Returns the board to its starting state, unless an operation is pending, in which case only
 * cancelPending runs and nothing else is cleared.
 */
package unnamed;

final class ResetGameAction2 implements Action {
   public Board game;
	private static int[] CONSTANTS = new int[2];

	static {
		initConstants();
	}

	private static void initConstants() {
		// Evaluates to 0, a value ANDed with its own complement; CONSTANTS[1] is 1.
		CONSTANTS[0] = (((4 ^ 64 ^ 13) << " ".length()) & (((4 ^ 64 ^ 13)
				<< " ".length()) ^ -" ".length()));
		CONSTANTS[1] = " ".length();
	}

   public final void execute() {
      if (isTrue(this.game.pending ? 1 : 0)) {
         this.game.cancelPending();
         return;
      }
      this.game.slots.removeAllElements();
      this.game.selectedSlots = null;
      Board.currentMode = this.game.defaultMode;
      // Both refresh calls run before items, labels, popup and focus are cleared below.
      this.game.refresh();
      Game.refresh();
      this.game.items.removeAllElements();
      Board.setLabels(this.game, null);
      Board.setItems(this.game, null);
      this.game.popup = null;
      Board.focus = null;
      this.game.selectedIndex = CONSTANTS[0];
      this.game.scrollOffset = CONSTANTS[1];
      // dirty ends up false, because CONSTANTS[0] is 0.
      this.game.dirty = CONSTANTS[0] != 0;
   }

   private static boolean isTrue(int n) {
      return n != 0;
   }

   public ResetGameAction2(Board minigame) {
      this.game = minigame;
   }
}
