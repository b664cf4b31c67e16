package unnamed;

/**
 * The answer Yes to "Bạn có muốn bỏ hết vật phẩm này không ?": drops the whole stack (SlotAction2,
 * which takes the same owner and arguments).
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
        new SlotAction2(this.owner, this.slot, this.itemId, this.quantity).execute();
    }
}
