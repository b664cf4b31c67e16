package unnamed;

final class PlaceCellAction implements Action {
	private static int[] constants;
	public Opcodes board;
	public final int tileId;
	public final int cellIndex;

	static { initConstants(); }

	/**
	 * Turns the cell index into a position, 18 px per cell: with 8 columns, cell 11 goes to (54,
	 * 18).
	 */
	public final void execute() {
		Opcodes.placeTile(board, Opcodes.getTile(board, tileId), cellIndex % board.columns * constants[0], cellIndex / board.columns * constants[0]);
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x29 ^ 0x20) << " ".length();
	}

	public PlaceCellAction(Opcodes board, int tileId, int cellIndex) {
		this.board = board; this.tileId = tileId; this.cellIndex = cellIndex;
	}
}
