/*
 * An Action that, when run, deducts the item's price from the player's money, adds the renderer to
 * the pet screen's selected items, and shows a waiting message.
 */
package unnamed;

final class FeedAction implements Action {

	private static int[] CONSTANTS;
	public SellConfirm pet;
	public final ItemTemplate item;
	public final Packet2 renderer;

		static {
			initConstants();
		}

	private static void initConstants() {
		CONSTANTS = new int[1];
		// Here x & (x ^ -1) equals x & ~x, so the stored value is always 0.
		CONSTANTS[0] = (((5 ^ 52) << " ".length()) & (((5 ^ 52) << " ".length())
				^ -" ".length()));
	}

	public FeedAction(SellConfirm pet, ItemTemplate item, Packet2 renderer) {
		this.pet = pet;
		this.item = item;
		this.renderer = renderer;
	}

	@Override
	public final void execute() {
		Game.player.money -= this.item.price;
		this.pet.screen.selectedItems.addElement(this.renderer);
		// CONSTANTS[0] is 0, so the second argument is false.
		Game.showWaiting("Đã chọn vật phẩm cho thú cưng ăn.", CONSTANTS[0] != 0);
	}
}
