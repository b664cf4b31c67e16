package unnamed;

/**
 * "Bỏ vào" of an item's menu: puts the item chosen in the upgrade panel's material list into the
 * main slot.
 */
public final class BagAction implements Action {
    public final ItemMenuTask menu;

    public BagAction(ItemMenuTask menu) {
        this.menu = menu;
    }

    public final void execute() {
        GameContext panel = GameContext.getInstance();
        if (panel.itemIndex >= 0 && panel.itemIndex < GameContext.itemList.size()) {
            GameContext.selectedItem = (Item) GameContext.itemList.elementAt(panel.itemIndex);
            TextFetcher.secondaryStore = GameContext.selectedItem;
        }
        panel.refresh();
        Game.closeMenu();
    }
}
