/*
 * Guards a fusion request. With fewer than three selected items it shows a warning. Otherwise it
 * asks the player to confirm the board's coin cost, and confirming runs OpenMenuCommand with this
 * check.
 */
package unnamed;

final class FusionCheck implements Action {

	public final Board game;
	private static int[] CONSTANTS;

	static {
		initConstants();
	}

	// Fills the table of integer constants used below
	private static void initConstants() {
		CONSTANTS = new int[1];
		CONSTANTS[0] = "   ".length();
	}

	public FusionCheck(final Board game) {
		this.game = game;
	}

	public final void execute() {
		// With 2 selected items, 2 < 3, so the warning shows. With 3 or more, the confirmation
		// follows.
		if (isLess(this.game.selectedItems.size(), FusionCheck.CONSTANTS[0])) {
			Game.showMessage("Bạn phải ép ít nhất 3 vật phẩm.");
		} else {
			Game.showConfirm("Bạn phải mất " + Game.format((long) this.game.coinCost) + "Xu để hợp.", new OpenMenuCommand(this));
		}
	}

	private static boolean isLess(final int left, final int right) {
		return left < right;
	}
}
