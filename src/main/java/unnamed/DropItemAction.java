package unnamed;

final class DropItemAction implements Action {

	public final InventorySlot item;

	public final void execute()
	{
		CommandDispatcher.getInstance().sendShort((int) item.category);
	}

	/**
	 * The board argument is not kept; only the slot category is sent.
	 */
	public DropItemAction(Board board, InventorySlot slot) {
		item = slot;
	}
}
