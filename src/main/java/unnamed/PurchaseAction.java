/*
 * Sends the buy request for the board's selected slot item once the prompt is confirmed, then
 * closes the dialog.
 */
package unnamed;

final class PurchaseAction implements Action {

	private static int[] constants;
	public BuyPromptAction prompt;

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}

	static {
		initConstants();
	}

	public PurchaseAction(BuyPromptAction prompt) {
		this.prompt = prompt;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	public final void execute() {
		// The selected entry is either a Packet2 or a Cell. BuyPromptAction has already checked
		// that selectedIndex lies inside slotItems.
		if (isNonZero(prompt.board.slotItems
				.elementAt(prompt.board.selectedIndex) instanceof Packet2 ? 1 : 0)) {
			Packet2 bonus = (Packet2)prompt.board.slotItems
					.elementAt(prompt.board.selectedIndex);
			// Packet2 purchases send its itemId with a trailing 0. Cell purchases send the Cell's
			// col with a trailing 1. The first three values are 0 in both cases.
			MessageSender.getInstance().sendFiveBytesA(constants[0], constants[0],
					constants[0], bonus.itemId, constants[0]);
		} else {
			Cell cell = (Cell)prompt.board.slotItems
					.elementAt(prompt.board.selectedIndex);
			MessageSender.getInstance().sendFiveBytesA(constants[0], constants[0],
					constants[0], cell.col, constants[1]);
		}
		Game.closeDialog();
	}
}
