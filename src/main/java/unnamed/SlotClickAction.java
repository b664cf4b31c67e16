/*
 * Opens the detail view for one slot of the board. Packet2 entries show a tooltip with their
 * description. Other entries, treated as Cells, go through showCell.
 */
package unnamed;

final class SlotClickAction implements Action {

	public final int slotIndex;
	public Board board;

	public SlotClickAction(Board board, int slotIndex) {
		this.board = board;
		this.slotIndex = slotIndex;
	}

	public final void execute() {
		if (isNonZero(board.slotItems
				.elementAt(slotIndex) instanceof Packet2 ? 1 : 0)) {
			// The popup position comes from slotIndex: slotIndex % columns gives the column and
			// slotIndex / columns gives the row. With 5 columns and a cellWidth of 20, slot 7
			// opens at (40, 20).
			Board.showTooltip(board, ((Packet2)
					board.slotItems.elementAt(slotIndex)).getDescription(),
					slotIndex % board.columns * board.cellWidth,
					slotIndex / board.columns * board.cellWidth);
		} else {
			board.showCell((Cell) board.slotItems.elementAt(slotIndex),
					slotIndex % board.columns * board.cellWidth,
					slotIndex / board.columns * board.cellWidth);
		}
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}
}
