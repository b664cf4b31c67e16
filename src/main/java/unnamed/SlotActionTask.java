package unnamed;

final class SlotActionTask implements Action {
	public final boolean force;
	public final int quantity;
	public final int index;

	/**
	 * The row is Notifier.random and the column is index. Saving runs only after apply returns.
	 */
	public void execute() {
		ItemRegistry.table[Notifier.random][this.index].apply(this.quantity, this.force);
		RecordStoreUtil2.saveQuickSlots();
	}

	public SlotActionTask( final Battle battle, final int index, final int quantity,
			final boolean force ) {
		this.index = index;
		this.quantity = quantity;
		this.force = force;
	}
}
