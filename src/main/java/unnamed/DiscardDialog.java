package unnamed;

/**
 * The answer Yes to "Bạn có muốn bỏ hết vật phẩm này không ?": drops the whole stack.
 */
public final class DiscardDialog implements Action {
    public final DiscardConfirm owner;
    public final Item slot;
    public final int itemId;
    public final byte quantity;

    public DiscardDialog(DiscardConfirm owner, Item slot, int itemId, byte quantity) {
        this.owner = owner;
        this.slot = slot;
        this.itemId = itemId;
        this.quantity = quantity;
    }

    public final void execute() {
        MessageSender.getInstance().sendShort(this.slot.category);
        Board panel = Board.getInstance();
        panel.items.removeElement(this.slot);
        panel.refresh();
        Game.closeDialog();
    }
}
