/*
 * Returns the held tile to the board's item list, empties the board's selected slot and refreshes
 * the board with a fixed argument.
 */
package unnamed;

final class DiscardTileAction implements Action {
	private static int[] constants;
	public Board board;
	public final Packet2 tile;

	static { initConstants(); }

	public DiscardTileAction(Board board, Packet2 tile) {
		this.board = board; this.tile = tile;
	}

	public final void execute() {
		board.items.addElement(tile);
		// The slot is read when the action runs, so the one cleared is whichever slot is selected
		// at that time, not when the action was created.
		Board.getSlots(board)[board.selectedSlot] = null;
		board.refresh(constants[0]);
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = -" ".length();
	}
}
