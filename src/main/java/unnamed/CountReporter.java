/*
 * Action that, when the player has a focus target, sends a two-byte message: the constant 4, then
 * the target's id cut to its low eight bits.
 */
package unnamed;

final class CountReporter implements Action {

	public CountReporter(Notifier controller) {
		super();
		this.controller = controller;
	}

	@Override
	public final void execute() {
		if (isNotNull(Game.player.focusTarget)) {
			// Throws ClassCastException if the focus target is not a TreeSprite.
			TreeSprite sprite = (TreeSprite) Game.player.focusTarget;
			MessageSender.getInstance().sendTwoBytes((byte) constants[0],
					(byte) sprite.id);
		}
	}

	private static boolean isNotNull(Object paramObject) {
		boolean bool = paramObject != null;
		return bool;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 1 << (1 << 1);
	}

	public Notifier controller;

	private static int[] constants;
	static {
		initConstants();
	}

}
