package unnamed;

final class SlotActionTask implements Action {
	public final boolean force;
	public final int quantity;
	public final int index;

	/**
	 * The row is Notifier.profileIndex and the column is index. Saving runs only after apply returns.
	 */
	public void execute() {
		Painter2.quickSlots[Notifier.profileIndex][this.index].assign(this.quantity, this.force);
		RecordStoreUtil2.saveQuickSlots();
	}

	public SlotActionTask( final Board battle, final int index, final int quantity,
			final boolean force ) {
		this.index = index;
		this.quantity = quantity;
		this.force = force;
	}
}
