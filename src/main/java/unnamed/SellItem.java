/*
 * An Action that sends the chosen item's slot as a selection, shows a selling wait message, and
 * removes the entry at index from the shop's list at once, without waiting for a reply.
 */
package unnamed;

final class SellItem
implements Action {

    public Board shop;
    public final Packet2 item;
    public final int index;

    public final void execute() {
        MessageSender.getInstance().sendSelection(this.item.slot);
        Game.showWaiting("\u0110ang b\u00e1n..", true);
        // index must still point at the same entry in shop.items; after the removal, later entries
        // shift down by one.
        this.shop.items.removeElementAt(this.index);
    }

    public SellItem(final Board shop, final Packet2 item, final int index) {
        super();
        this.shop = shop;
        this.item = item;
        this.index = index;
    }
}
