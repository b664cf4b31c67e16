/*
 * Resets client state. It sends three zeros to the server and shows the Trail2 singleton, set to
 * the current map id with both other parameters 0. It also switches off Notifier logging and
 * verbose output.
 */
package unnamed;

final class ResetStateAction3 implements Action {

	public Notifier screen;
	private static int[] CONSTANTS;

	public ResetStateAction3(final Notifier screen) {
		this.screen = screen;
	}

	// Fills the table of integer constants used below
	private static void initConstants() {
		CONSTANTS = new int[1];
		CONSTANTS[0] = (0x89 ^ 0xA0) << " ".length() & ~((0x69 ^ 0x40) << " ".length());
	}

	public final void execute() {
		MessageSender.getInstance().sendZeros(0, 0, 0);
		Trail2.getInstance().show();
		Trail2.getInstance().setParams(Game.world.mapId, ResetStateAction3.CONSTANTS[0], ResetStateAction3.CONSTANTS[0]);
		int i = ResetStateAction3.CONSTANTS[0];
		Notifier.logEnabled = (i != 0);
		Notifier.verbose = (i != 0);
	}

	static {
		initConstants();
	}
}
