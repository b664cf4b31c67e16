/*
 * Works like BasketConfirmAction except that the byte sent is 2 (1 shifted left once);
 * BasketPromptAltAction creates it, and the menu then closes and the game refreshes.
 */
package unnamed;

final class BasketConfirmAltAction implements Action {

	private static int[] CONSTANTS;

	static {
		initConstants();
	}

	private static void initConstants() {
		CONSTANTS = new int[1];
		CONSTANTS[0] = (" ".length() << " ".length());
	}

	@Override
	public final void execute() {
		MessageSender.getInstance().sendByteSimple((byte) CONSTANTS[0]);
		Game.closeMenu();
		Game.refresh();
	}

	public BasketConfirmAltAction(BasketPromptAltAction action) {
	}
}
