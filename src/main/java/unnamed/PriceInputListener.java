package unnamed;

import java.util.Vector;

/**
 * The OK of "Nhập giá bán" (PriceInputCommand): offers the item under the market's cursor (a row
 * of its own tab) for the price typed.
 */
public final class PriceInputListener implements Action {
    public final PriceInputCommand owner;

    public PriceInputListener(PriceInputCommand owner) {
        this.owner = owner;
    }

    public final void execute() {
        GameScreen market = this.owner.screen;
        Vector rows = market.items();
        if (market.selectedIndex < 0 || market.selectedIndex >= rows.size()) {
            Game.closeDialog();
            return;
        }
        try {
            int price = Integer.parseInt(Game.messageScreen.layout.getText());
            Game.closeDialog();
            new SendSaleInfoCommand(this, (Packet2) rows.elementAt(market.selectedIndex), price).execute();
        } catch (Exception e) {
            Game.showMessage("Vui lòng chỉ nhập số.");
        }
    }
}
