/*
 * Checks the board's merge selection before a merge. Fewer than three selected items shows a
 * message. Otherwise it asks for confirmation, and confirming runs a MergeAction that sends and
 * clears the selection.
 */
package unnamed;

final class TradeConfirmAction2 implements Action {

	private static int[] constants;
	public final Board board;

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	private static void initConstants() {
		constants = new int[1];
		// 1|1<<1 is 3, the minimum number of selected items.
		constants[0] = 1|1<<1;
	}

	static {
		initConstants();
	}

	public final void execute() {
		if (isLess(board.selectedItems.size(), constants[0])) {
			Game.showMessage("B\u1ea1n ph\u1ea3i \u00e9p \u00edt nh\u1ea5t 3 v\u1eadt ph\u1ea9m.");
			return;
		} else {
			// The confirm text is built around Game.format(0L), and confirming runs a MergeAction
			// bound to this action's board.
			Game.showConfirm(new StringBuffer("B\u1ea1n ph\u1ea3i m\u1ea5t ")
					.append(Game.format(0L))
					.append("Xu \u0111\u1ec3 h\u1ee3p.")
					.toString(), new MergeAction(this));
			return;
		}
	}

	public TradeConfirmAction2(Board board) {
		this.board = board;
	}
}
