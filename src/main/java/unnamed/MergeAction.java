/*
 * Runs once the merge is confirmed. It sends the board's selected items with code 1, shows a
 * waiting message and empties the selection.
 */
package unnamed;

final class MergeAction implements Action {

	public TradeConfirmAction2 tradeScreen;
	private static int[] constants;

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = 0;
	}

	static {
		initConstants();
	}

	public MergeAction(TradeConfirmAction2 tradeScreen) {
		this.tradeScreen = tradeScreen;
	}

	public final void execute() {
		MessageSender.getInstance().sendItemData(constants[0],
				tradeScreen.board.selectedItems);
		// constants[1] is 0, so the waiting flag passed is false.
		Game.showWaiting("\u0110ang h\u1ee3p..", constants[1] != 0);
		// The selection is cleared right after sending, so the list passed to sendItemData must
		// already have been consumed by then.
		tradeScreen.board.selectedItems.removeAllElements();
	}
}
