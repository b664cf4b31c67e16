/*
 * Shows a board tooltip for the item with tileId at the pixel position of cellIndex. The column is
 * cellIndex modulo board.columns and the row is cellIndex divided by it, each scaled by a fixed
 * cell size.
 */
package unnamed;

final class PlaceCellAction implements Action {
	private static int[] constants;
	public Board board;
	public final int tileId;
	public final int cellIndex;

	static { initConstants(); }

	public final void execute() {
		// For example, with 5 columns, cellIndex 12 gives column 2 and row 2, each then multiplied
		// by the cell size.
		Board.showTooltip(board, Board.findItem(board, tileId), cellIndex % board.columns * constants[0], cellIndex / board.columns * constants[0]);
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x29 ^ 0x20) << " ".length();
	}

	public PlaceCellAction(Board board, int tileId, int cellIndex) {
		this.board = board; this.tileId = tileId; this.cellIndex = cellIndex;
	}
}
