package unnamed;

/**
 * The OK of "Số lượng: " of a shop panel (ItemQuantityCommand, InventoryItemAction): buys the
 * number of units typed of the shop entry under the panel's cursor. price is what the bag already
 * holds of it.
 */
public final class QuantityCallback implements Action {
    public final Action owner;
    public final ActorState template;
    public final ActorState slot;
    public final int price;

    public QuantityCallback(Action owner, ActorState template, ActorState slot, int price) {
        this.owner = owner;
        this.template = template;
        this.slot = slot;
        this.price = price;
    }

    /** The shop entry's index: the cursor of the panel that asked. */
    private int cursor() {
        if (this.owner instanceof ItemQuantityCommand) {
            return ((ItemQuantityCommand) this.owner).canvas.selectedIndex;
        }
        if (this.owner instanceof InventoryItemAction) {
            return ((InventoryItemAction) this.owner).canvas.selectedIndex;
        }
        return Board.getInstance().selectedIndex;
    }

    public final void execute() {
        try {
            int quantity = Integer.parseInt(Game.messageScreen.layout.getText());
            Game.closeDialog();
            if (quantity <= 0) {
                return;
            }
            MessageSender.getInstance().purchase(quantity, this.cursor());
            Game.showWaiting("Xin chờ..", false);
        } catch (Exception e) {
            Game.showMessage("Vui lòng chỉ nhập số.");
        }
    }
}
