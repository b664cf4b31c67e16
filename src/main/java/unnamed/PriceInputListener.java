package unnamed;

/**
 * The OK of "Nhập giá bán" (PriceInputCommand): offers the item the panel last showed for the
 * price typed.
 */
public final class PriceInputListener implements Action {
    public final PriceInputCommand owner;

    public PriceInputListener(PriceInputCommand owner) {
        this.owner = owner;
    }

    public final void execute() {
        if (!(Board.focus instanceof Packet2)) {
            Game.closeDialog();
            return;
        }
        try {
            int price = Integer.parseInt(Game.messageScreen.layout.getText());
            Game.closeDialog();
            new SendSaleInfoCommand(this, (Packet2) Board.focus, price).execute();
        } catch (Exception e) {
            Game.showMessage("Vui lòng chỉ nhập số.");
        }
    }
}
