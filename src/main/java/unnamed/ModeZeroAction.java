package unnamed;

/**
 * A row-menu entry of the item market (PagedListAction). Lists the tab in order 0.
 */
final class ModeZeroAction implements Action {
    public final PagedListAction owner;

    public ModeZeroAction(PagedListAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        this.owner.list.setMode(0);
    }
}
