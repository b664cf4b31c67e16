/*
 * Sends a slot, narrowed to short, together with a value through MessageSender, then records the
 * value as the board's selectedValue.
 */
package unnamed;

final class SelectSlotAction implements Action {

	public final int slot;

	public final int value;

	public SelectSlotAction(Notifier n, int slot, int value) {
		this.slot = slot;
		this.value = value;
	}

	public final void execute() {
		MessageSender.getInstance().sendSlot(
				(short) slot, value);
		Board.getInstance().selectedValue = value;
	}
}
