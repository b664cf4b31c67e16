/*
 * Asks the player to confirm buying the board's selected slot item. The confirm is handed to a
 * PurchaseAction that reads this board back through the prompt field.
 */
package unnamed;

final class BuyPromptAction implements Action {

	public final Board board;

	public BuyPromptAction(Board board) {
		this.board = board;
	}
	
	private static boolean isLess(int i, int j) {
		return i < j;
	}

	public final void execute() {
		// The prompt appears only when selectedIndex is below slotItems' size, which keeps
		// PurchaseAction's elementAt lookup in range.
		if (isLess(board.selectedIndex, board.slotItems.size())) {
			Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n mua kh\u00f4ng ?", new PurchaseAction(this));
		}
	}
}
