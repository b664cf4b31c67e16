/*
 * Undoes one selection. The unit goes back to the Item whose id matches the Cell's row, and the
 * Cell is removed from the board's selected list.
 */
package unnamed;

final class ItemRemoveAction3 implements Action {

	public final Cell item;
	private static int[] constants;

	public Board board;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 1;
	}

	static {
		initConstants();
	}

	public final void execute() {
		// findById's result is dereferenced straight away, so the Cell's row must name an existing
		// Item.
		Item item1 = Item.findById(item.row);
		Item sameItem = item1;
		item1.price += constants[0];

		board.selectedItems.removeElement(item);
	}

	public ItemRemoveAction3(Board board, Cell item) {
		this.board = board;
		this.item = item;
	}
}
