package unnamed;

/**
 * A row-menu entry of the item market (PagedListAction). Shows the player's own items (the last tab).
 */
final class OwnTabAction implements Action {
    public final PagedListAction owner;

    public OwnTabAction(PagedListAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        this.owner.list.openOwnTab();
    }
}
