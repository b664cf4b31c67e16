package unnamed;

/**
 * A row-menu entry of the item market's own tab (PagedListAction): the price of the player's
 * consigned item under the cursor ("Nhập giá bán", PriceInputCommand).
 */
final class OwnTabAction implements Action {
    public final PagedListAction owner;

    public OwnTabAction(PagedListAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        new PriceInputCommand(this.owner.list).execute();
    }
}
