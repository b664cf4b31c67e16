package unnamed;

final class BuyAction implements Action {
    public Dialog inventory;

    public BuyAction(Dialog inventory) {
        this.inventory = inventory;
    }

    @Override
    public final void execute() {
        if (!Dialog.hasItems(this.inventory)) {
            Game.showMessage("Bạn chưa bỏ nguyên liệu vào ô!");
        } else if (Dialog.hasItems(this.inventory) && !this.inventory.confirmed) {
            Dialog.consumeItems(this.inventory);
            this.inventory.sellable = true;
            this.inventory.confirmed = true;
        }
    }
}
