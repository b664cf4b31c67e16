/*
 * An Action that holds an inventory slot, item id and quantity, and on execute only asks the
 * player to confirm discarding the item. The confirmation's DiscardDialog receives this action
 * together with those three values.
 */
package unnamed;

final class DiscardConfirm implements Action {

    public final int itemId;
    public final byte quantity;
    public final Item slot;

    public DiscardConfirm(final Board board, final Item inventorySlot, final int itemId, final byte quantity) {
        this.slot = inventorySlot;
        this.itemId = itemId;
        this.quantity = quantity;
    }

    public final void execute() {
        final String string = "B\u1ea1n c\u00f3 mu\u1ed1n b\u1ecf h\u1ebft v\u1eadt ph\u1ea9m n\u00e0y kh\u00f4ng ?";
        Game.showConfirm(string, new DiscardDialog(this, this.slot, this.itemId, this.quantity));
    }
}
