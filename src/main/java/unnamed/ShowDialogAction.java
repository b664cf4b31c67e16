/*
 * Each execution builds a fresh Dialog, initialises it with byte 5 and false, and opens it on the
 * stored Notifier.
 */
package unnamed;

final class ShowDialogAction implements Action {

	public Notifier context;

	public final void execute() {
		Dialog d = new Dialog();
		d.init((byte) constants[0],
				(constants[1] != 0));
		d.open(context);
	}

	public ShowDialogAction(Notifier n) {
		this.context = n;
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 5;
		constants[1] = 0;
	}

	// --- Clinit stub ---
	static {
		initConstants();
	}
}
