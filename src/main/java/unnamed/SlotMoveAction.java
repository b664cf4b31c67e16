/*
 * Acts on an item at a board slot, depending on the static Board.mode. It either asks the board to
 * move the item to (slotX, slotY) or shows template info for the item at that position.
 */
package unnamed;

final class SlotMoveAction implements Action {

	public final Item slot;
	public final int slotX;
	public final int slotY;
	public Board game;
	private static int[] CONSTANTS;

	// Fills the table of integer constants used below
	private static void initConstants() {
		CONSTANTS = new int[1];
		CONSTANTS[0] = " ".length() << " ".length();
	}

	public SlotMoveAction(final Board game, final Item slot, final int slotX, final int slotY) {
		this.game = game;
		this.slot = slot;
		this.slotX = slotX;
		this.slotY = slotY;
	}

	public final void execute() {
		// Mode 0 or 2 shows info. Any other mode, such as 1 or 3, requests the move.
		if (isNonZero(Board.mode) && !isEqual(Board.mode, SlotMoveAction.CONSTANTS[0])) {
			this.game.requestMoveItem(this.slot.id, this.slotX, this.slotY);
		} else {
			this.game.showTemplateInfo(this.slot.id, this.slotX, this.slotY);
		}
	}

	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}

	static {
		initConstants();
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}
}
