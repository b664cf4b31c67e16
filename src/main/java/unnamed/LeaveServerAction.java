/*
 * Sends a leave request and closes the dialog. execute uses the leave code of
 * Notifier.currentScreen, not the stored screen, with byte -1, an empty string and 1.
 */
package unnamed;

final class LeaveServerAction implements Action {

	public Notifier screen;
	private static int[] CONSTANTS;

	static {
		initConstants();
	}

	public final void execute() {
		MessageSender.getInstance().sendShortByteTextByte(Notifier.currentScreen.leaveCode, (byte) LeaveServerAction.CONSTANTS[0],
				"", LeaveServerAction.CONSTANTS[1]);
		Game.dialog = null;
	}

	// Fills the table of integer constants used below
	private static void initConstants() {
		CONSTANTS = new int[2];
		LeaveServerAction.CONSTANTS[0] = -" ".length();
		LeaveServerAction.CONSTANTS[1] = " ".length();
	}

	public LeaveServerAction(final Notifier screen) {
		this.screen = screen;
	}
}
