package unnamed;

/**
 * "Trên Thành" of the trade menu: opens the trade panel on its first tab with what the city's
 * shop offers (the goods Session keeps from case 45).
 */
public final class UpperCityAction implements Action {
    public final void execute() {
        Game.closeMenu();
        Board panel = Board.getInstance();
        // The shared panel drops the lists of the item panel it showed last (the bag...).
        panel.openTab(0, "");
        // No item panel's kind, so the bag's updates (Board.itemsChanged) leave the goods be.
        panel.tabId = -1;
        panel.slotItems = Game.session.cityGoods;
        panel.refresh(0);
    }
}
