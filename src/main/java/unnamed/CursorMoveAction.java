package unnamed;

import java.util.Vector;

final class CursorMoveAction implements Action {

	private static int[] constants;
	public Battle board;

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	public CursorMoveAction(Battle board) {
		this.board = board;
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	public final void execute() {
		// Each row adds three to the index, so the layout lines up with three cells on each side.
		// With columns 6, cursor 10 is row 1, column 4, giving i = 7.
		int i = board.cursor
				/ board.columns
				* constants[0]
				+ board.cursor
				% board.columns;
		Object obj = null;
		// The left three columns index equipment first and then ItemRegistry items, after the
		// equipment count.
		if (isLess(board.cursor % board.columns, constants[0])) {
			if (isLess(i, board.equipment.size())) {
				BonusSet bonusset;

				// A null equipment entry falls through and shows nothing.
				if (isNotNull((bonusset = (BonusSet) board.equipment.elementAt(i)))) {
					Battle.showBonusInfo(board, bonusset, board.viewMode,
							board.cursor % board.columns * board.cellWidth,
							board.cursor / board.columns * board.cellHeight - Battle.scrollOffset);
					return;
				}
			} else if (isLess(i, board.equipment.size()
					+ ItemRegistry.items.size())) {
				Item entry = (Item) ItemRegistry.items.elementAt(i
						- board.equipment.size());
				board.showItem(entry.id, board.cursor
						% board.columns * board.cellWidth, board.cursor / board.columns *
								board.cellHeight - Battle.scrollOffset);
				return;
			}
		} else {
			Object obj1 = null;
			Vector vector;
			// Tab kind 22 reads Player.bag. Any other kind reads goods.
			if (isEqual(Battle.tabKinds[Battle.tab],
					constants[1])) {
				vector = Player.bag;
			} else {
				vector = board.goods;
			}
			// The right side subtracts 3, so i = 7 reads entry 4.
			if (isLess(i - constants[0],
					vector.size())) {
				if (isNonZero(vector
						.elementAt(i - constants[0]) instanceof BonusSet ? 1
						: 0)) {
					BonusSet bonusset = (BonusSet) vector
							.elementAt(i - constants[0]);
					Battle.showBonusInfo(
									board,
									bonusset,
									board.viewMode,
									board.cursor % board.columns
											* board.cellWidth,
									board.cursor / board.columns
											* board.cellHeight
											- Battle.scrollOffset);
					return;
				}
				board.showCell((Cell) vector
						.elementAt(i - constants[0]),
						board.cursor % board.columns * board.cellWidth,
						board.cursor / board.columns * board.cellHeight
								- Battle.scrollOffset);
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
