/*
 * Sends the leave code of Notifier.currentScreen to the server with byte -1, an empty string and
 * 1. It then dismisses Game.dialog; the screen given to the constructor plays no part in this.
 */
package unnamed;

final class LeaveServerQuietAction implements Action {

	private static int[] CONSTANTS;
	public Notifier screen;

	// Fills the table of integer constants used below
	private static void initConstants() {
		CONSTANTS = new int[2];
		CONSTANTS[0] = -" ".length();
		CONSTANTS[1] = " ".length();
	}

	public LeaveServerQuietAction(final Notifier screen) {
		this.screen = screen;
	}

	public final void execute() {
		MessageSender.getInstance().sendShortByteTextByte(Notifier.currentScreen.leaveCode, (byte) LeaveServerQuietAction.CONSTANTS[0],
				"", LeaveServerQuietAction.CONSTANTS[1]);
		Game.dialog = null;
	}

	static {
		initConstants();
	}
}
