package unnamed;

/**
 * A row-menu entry of the item market (PagedListAction). "Trang trước": the page before the one shown.
 */
final class PreviousPageAction implements Action {
    public final PagedListAction owner;

    public PreviousPageAction(PagedListAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        this.owner.list.turnPage(-1);
    }
}
