/*
 * Sends the single byte 1 through MessageSender, then closes the open menu and refreshes the game;
 * BasketPromptAction creates it as its confirm step.
 */
package unnamed;

final class BasketConfirmAction implements Action {

	private static int[] CONSTANTS;

	static {
		initConstants();
	}

	private static void initConstants() {
		CONSTANTS = new int[1];
		CONSTANTS[0] = " ".length();
	}

	@Override
	public final void execute() {
		MessageSender.getInstance().sendByteSimple((byte) CONSTANTS[0]);
		Game.closeMenu();
		Game.refresh();
	}

	public BasketConfirmAction(BasketPromptAction action) {
	}
}
