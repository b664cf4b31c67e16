package unnamed;

final class SlotClickAction implements Action {

	public final int slotIndex;
	public Battle board;

	public SlotClickAction(Battle board, int slotIndex) {
		this.board = board;
		this.slotIndex = slotIndex;
	}

	public final void execute() {
		if (isNonZero(board.goods
				.elementAt(slotIndex) instanceof BonusSet ? 1 : 0)) {
			// The detail position comes from the grid. With columns 5 and cellWidth 20, slot 7
			// gives x 40 and y 20.
			Battle.openDetail(board, ((BonusSet)
					board.goods.elementAt(slotIndex)).detail(),
					slotIndex % board.columns * board.cellWidth,
					slotIndex / board.columns * board.cellWidth);
		} else {
			board.showCell((Cell) board.goods.elementAt(slotIndex),
					slotIndex % board.columns * board.cellWidth,
					slotIndex / board.columns * board.cellWidth);
		}
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}
}
