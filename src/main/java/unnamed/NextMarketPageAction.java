package unnamed;

/**
 * A row-menu entry of the item market (PagedListAction). "Trang sau": the page after the one shown.
 */
final class NextMarketPageAction implements Action {
    public final PagedListAction owner;

    public NextMarketPageAction(PagedListAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        this.owner.list.turnPage(1);
    }
}
