package unnamed;

final class SlotAction implements Action {
	private static int[] constants;

	static {
		initConstants();
	}

	/**
	 * Passes the slot to the controller and reloads.
	 */
	public final void execute() {
		// The second argument is always 1; reload follows the controller call.
		MessageSender.getInstance().setSlot(this.slot, constants[0]);
		Game.refresh();
	}

	/**
	 * Reference to the owner Notifier.
	 */
	public Notifier owner;

	/**
	 * Slot index this action applies.
	 */
	public final int slot;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 1;
	}

	public SlotAction(Notifier owner, int slot) {
		this.owner = owner;
		this.slot = slot;
	}
}
