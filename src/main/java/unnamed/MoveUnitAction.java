/*
 * Converts a flat tile index into pixel coordinates on an 18-pixel grid and asks the board to show
 * template info for the unit there.
 */
package unnamed;

final class MoveUnitAction implements Action {
	public Board game;

	public final Item unit;

	public final int tileIndex;

	public final void execute() {
		// Column is tileIndex % columns and row is tileIndex / columns; e.g. with 10 columns, tile
		// 23 gives column 3, row 2, so (54, 36).
		game.showTemplateInfo(unit.id, tileIndex
				% game.columns * constants[0],
				tileIndex / game.columns
						* constants[0]);
	}

	public MoveUnitAction(Board game, Item unit, int tileIndex) {
		this.game = game;
		this.unit = unit;
		this.tileIndex = tileIndex;
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 18;
	}

	// --- Clinit stub ---
	static {
		initConstants();
	}
}
