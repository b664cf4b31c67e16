/*
 * Sends the item's category to the server through sendShortP when the menu entry is chosen.
 */
package unnamed;

final class DropItemAction implements Action {

	public final Item item;

	public final void execute()
	{
		MessageSender.getInstance().sendShortP((int) item.category);
	}

	public DropItemAction(Board board, Item slot) {
		item = slot;
	}
}
