package unnamed;

/**
 * The market stall: the bag grid; the item under the cursor is offered at the price typed
 * ("Nhập giá bán"), one unit.
 */
public class SellScreen extends Board {
    public void confirm() {
        if (this.selectedIndex >= this.items.size() || !(this.items.elementAt(this.selectedIndex) instanceof Packet2)) {
            return;
        }
        final Packet2 item = (Packet2) this.items.elementAt(this.selectedIndex);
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
