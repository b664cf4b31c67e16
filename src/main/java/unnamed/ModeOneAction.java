package unnamed;

/**
 * A row-menu entry of the item market (PagedListAction). Lists the tab in order 1.
 */
final class ModeOneAction implements Action {
    public final PagedListAction owner;

    public ModeOneAction(PagedListAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        this.owner.list.setMode(1);
    }
}
