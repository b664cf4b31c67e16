package unnamed;

/**
 * An NPC's shop: the goods grid of the trade panel, whose bought items go to the bag panel
 * (canvas). Session puts the goods into slotItems.
 */
public class ShopScreen extends Board {
    /** The bag panel that receives what is bought. */
    public Board canvas = Board.getInstance();

    /** Buys the goods under the cursor once the player confirms. */
    public void confirm() {
        if (this.selectedIndex >= this.slotItems.size()) {
            return;
        }
        Object o = this.slotItems.elementAt(this.selectedIndex);
        if (o instanceof Packet2) {
            Packet2 item = (Packet2) o;
            ItemTemplate template = item.getInfo();
            if (template != null) {
                Game.showConfirm("Bạn có muốn mua không ?", new BuyItemAction2(this, template, item));
            }
        }
    }
}
