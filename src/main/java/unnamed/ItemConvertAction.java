/*
 * Moves one unit of an Item stack into the board's selected list as a Cell. When the stack's count
 * runs out, the stack is dropped from the board's items.
 */
package unnamed;

final class ItemConvertAction implements Action {

	public final Item stack;
	private static int[] constants;
	public Board board;

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 5;
		constants[1] = 1;
	}

	static {
		initConstants();
	}

	public ItemConvertAction(Board board, Item stack) {
		this.board = board;
		this.stack = stack;
	}

	public final void execute() {
		// The selected list is capped at 5 entries; when it is full, nothing happens.
		if (isLess(board.selectedItems.size(), constants[0])) {
			// price is used here as the stack's remaining count. At zero or below, the stack is
			// removed from items.
			stack.price -= constants[1];
			if (isNonPositive(stack.price)) {
				board.items.removeElement(stack);
			}
			Cell cell;

			(
					cell = new Cell(stack.category)).row = stack.id;
			board.selectedItems.addElement(cell);
		}
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}
}
