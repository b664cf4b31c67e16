/*
 * Shows details for the board cell under the cursor. The grid is split into two areas. The three
 * left columns map to the board's equipment followed by Painter2's items. Columns from 3 on map to
 * either the player's bag or the board's slot items, depending on the current mode. Each hit opens
 * an info popup at the cell's screen position.
 */
package unnamed;

import java.util.Vector;

final class CursorMoveAction implements Action {

	private static int[] constants;
	public Board board;

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	public CursorMoveAction(Board board) {
		this.board = board;
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	public final void execute() {
		// Folds the grid position into an index with a fixed row width of 3. With 6 columns,
		// selectedIndex 8 (row 1, column 2) gives 1*3+2 = 5.
		int i = board.selectedIndex
				/ board.columns
				* constants[0]
				+ board.selectedIndex
				% board.columns;
		Object obj = null;
		// Left area: index i reads equipment first and then continues into Painter2.items. If
		// equipment has 4 entries, i = 5 reads Painter2.items[1]. A null equipment entry shows
		// nothing.
		if (isLess(board.selectedIndex % board.columns, constants[0])) {
			if (isLess(i, board.equipment.size())) {
				Packet2 bonusset;

				if (isNotNull((bonusset = (Packet2) board.equipment.elementAt(i)))) {
					// The popup origin is column*cellWidth across and row*cellHeight minus the
					// board's scrollY down, so it follows the scrolled grid.
					Board.showItemInfo(board, bonusset, board.viewMode,
							board.selectedIndex % board.columns * board.cellWidth,
							board.selectedIndex / board.columns * board.cellHeight - Board.scrollY);
					return;
				}
			} else if (isLess(i, board.equipment.size()
					+ Painter2.items.size())) {
				Item entry = (Item) Painter2.items.elementAt(i
						- board.equipment.size());
				board.showTemplateInfo(entry.id, board.selectedIndex
						% board.columns * board.cellWidth, board.selectedIndex / board.columns *
								board.cellHeight - Board.scrollY);
				return;
			}
		} else {
			Object obj1 = null;
			Vector vector;
			// Mode value 22 reads from the player's bag; every other mode reads from the board's
			// slot items.
			if (isEqual(Board.modes[Board.modeIndex],
					constants[1])) {
				vector = Player.bag;
			} else {
				vector = board.slotItems;
			}
			// Right area: i-3 indexes the list. With 6 columns, row 1 column 3 gives i = 6 and
			// list index 3, so the three right columns form a contiguous 3-wide grid.
			if (isLess(i - constants[0],
					vector.size())) {
				// Packet2 entries get the item info popup. Any other entry is cast to Cell and
				// shown through showCell.
				if (isNonZero(vector
						.elementAt(i - constants[0]) instanceof Packet2 ? 1
						: 0)) {
					Packet2 bonusset = (Packet2) vector
							.elementAt(i - constants[0]);
					Board.showItemInfo(
									board,
									bonusset,
									board.viewMode,
									board.selectedIndex % board.columns
											* board.cellWidth,
									board.selectedIndex / board.columns
											* board.cellHeight
											- Board.scrollY);
					return;
				}
				board.showCell((Cell) vector
						.elementAt(i - constants[0]),
						board.selectedIndex % board.columns * board.cellWidth,
						board.selectedIndex / board.columns * board.cellHeight
								- Board.scrollY);
			}
		}
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = '\3';
		constants[1] = 22;
	}

	static {
		initConstants();
	}
}
