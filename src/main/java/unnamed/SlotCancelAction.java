/*
 * Sends the stored slot number together with a fixed code through the MessageSender singleton,
 * then refreshes the game.
 */
package unnamed;

final class SlotCancelAction implements Action {
	public final int slot;
	public Notifier target;
	private static int[] constants;

	public SlotCancelAction(Notifier target, int slot) {
		this.target = target; this.slot = slot;
	}

	public final void execute() {
		MessageSender.getInstance().sendSlot(slot, constants[0]);
		// The refresh runs right after the send call returns; nothing in this action waits for a
		// reply.
		Game.refresh();
	}

	private static void initConstants() {
		constants = new int[1];
		// The code is set once in the static initializer, which runs before any execute can read
		// it.
		constants[0] = ((0x92 ^ 0xfb) ^ (0x9c ^ 0x87) << (" ".length() << " ".length())) << (" ".length() << " ".length()) & (((0x21 ^ 0x42) ^ (0x9f ^ 0xac) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
	}

	static { initConstants(); }
}
