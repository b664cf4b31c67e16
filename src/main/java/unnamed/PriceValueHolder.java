package unnamed;

/**
 * The OK of "Nhập giá" (PriceInputAction2): the price typed for the chosen item goes to the
 * server with QuantityAction.
 */
public final class PriceValueHolder implements Action {
    public final PriceInputAction2 owner;
    public final Packet2 item;

    public PriceValueHolder(PriceInputAction2 owner, Packet2 item) {
        this.owner = owner;
        this.item = item;
    }

    public final void execute() {
        try {
            int price = Integer.parseInt(Game.messageScreen.layout.getText());
            new QuantityAction(this, price).execute();
            Game.closeDialog();
        } catch (Exception e) {
            Game.showMessage("Vui lòng chỉ nhập số.");
        }
    }
}
