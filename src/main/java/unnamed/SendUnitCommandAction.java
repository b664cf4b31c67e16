/*
 * When the player has a focus target, sends a two-byte message, code 2 followed by that target's
 * id as a byte. With no target it does nothing.
 */
package unnamed;

final class SendUnitCommandAction implements Action {

	public Notifier context;

	public final void execute() {
		final Notifier ctx = context;
		if (isNotNull(Game.player.focusTarget)) {
			// The target is cast to TreeSprite, so any other kind of focus target throws
			// ClassCastException here.
			final TreeSprite actor = ((TreeSprite) Game.player.focusTarget);
			MessageSender.getInstance().sendTwoBytes((byte) constants[0],
				(byte) actor.id);
		}
	}

	public SendUnitCommandAction(Notifier o) {
		context = o;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (" ".length() << " ".length());
	}

	// --- Clinit stub ---
	static {
		initConstants();
	}
}
