package unnamed;

/**
 * The bag grid an NPC opens (Session case 53): the NPC's counter, where fire sells the item under
 * the cursor (SellItemAction, flag 0), or the market stall, where fire consigns it to the market
 * (SellAction, flag 1); its price is typed on the market's own tab (PriceInputCommand).
 */
public class SellScreen extends Board {
    /** The market stall rather than the NPC's counter. */
    public boolean market;

    public SellScreen() {
        // None of the item panels' kinds: the bag's updates (Board.itemsChanged) leave its list be.
        this.tabId = -1;
    }

    public void confirm() {
        if (this.selectedIndex >= this.items.size() || !(this.items.elementAt(this.selectedIndex) instanceof Packet2)) {
            return;
        }
        Packet2 item = (Packet2) this.items.elementAt(this.selectedIndex);
        // The sell requests name the item by its server id (the stack's category) and take its row.
        Item sold = new Item();
        sold.category = item.id;
        sold.id = item.templateId;
        // The panel's kind is the request's flag: byte 0 sells, 1 consigns.
        (this.market ? (Action) new SellAction(this, sold, this.selectedIndex) : new SellItemAction(this, sold, this.selectedIndex)).execute();
        this.refresh();
    }
}
