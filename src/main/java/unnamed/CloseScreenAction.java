/*
 * Sends a two-byte message, code 3 followed by the tree sprite's id, then leaves the screen
 * through Game.goBack.
 */
package unnamed;

//--- internal Action ---------------------------------------------
final class CloseScreenAction implements Action {

	public final TreeSprite unit;

	public RemoveTreeAction screen;

	public final void execute() {
		final RemoveTreeAction s = screen;
		// The id is cast to byte, so only its low 8 bits are sent; the message goes out before
		// navigating back.
		MessageSender.getInstance().sendTwoBytes((byte) constants[0], (byte) unit.id);
		Game.goBack();
	}

	public CloseScreenAction(RemoveTreeAction s, TreeSprite unit) {
		this.screen = s;
		this.unit = unit;
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = ("   ".length());
	}

	// --- Clinit stub ---
	static {
		initConstants();
	}
}
