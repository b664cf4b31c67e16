/*
 * Deselects one board cell. execute looks up the item whose id equals the cell's row, raises that
 * item's price field by one, then removes the cell from the board's selected items.
 */
package unnamed;

final class ItemRemoveAction2 implements Action {

	public Board game;
	public final Cell item;
	private static int[] CONSTANTS;

	public ItemRemoveAction2(final Board game, final Cell item) {
		this.game = game;
		this.item = item;
	}

	// Fills the table of integer constants used below
	private static void initConstants() {
		CONSTANTS = new int[1];
		CONSTANTS[0] = " ".length();
	}

	public final void execute() {
		final Item byId;
		(byId = Item.findById(this.item.row)).price += ItemRemoveAction2.CONSTANTS[0];
		this.game.selectedItems.removeElement(this.item);
		"".length();
	}

	static {
		initConstants();
	}
}
