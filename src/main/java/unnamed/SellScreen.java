package unnamed;

/**
 * The bag grid an NPC opens (Session case 53): to sell to the NPC, where fire sells the item
 * under the cursor at once (SellAction), or the market stall, where it is offered at the price
 * typed ("Nhập giá bán"), one unit.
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
        final Packet2 item = (Packet2) this.items.elementAt(this.selectedIndex);
        if (!this.market) {
            // SellAction names the item by its server id (the stack's category) and takes its row.
            Item sold = new Item();
            sold.category = item.id;
            sold.id = item.templateId;
            new SellAction(this, sold, this.selectedIndex).execute();
            this.refresh();
            return;
        }
        final SellScreen screen = this;
        Game.messageScreen.init("Nhập giá bán", new Action() {
            public void execute() {
                try {
                    int price = Integer.parseInt(Game.messageScreen.layout.getText());
                    Game.closeDialog();
                    new SendTradeCommand(screen, item, price, 1).execute();
                } catch (Exception e) {
                    Game.showMessage("Vui lòng chỉ nhập số.");
                }
            }
        }, 3, 10, true);
        Game.dialog = Game.messageScreen;
    }
}
