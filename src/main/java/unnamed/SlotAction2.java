/*
 * Sends the item id, slot and quantity in one message, then refreshes the game; the DiscardConfirm
 * passed to the constructor is not kept.
 */
package unnamed;

final class SlotAction2 implements Action {
    public final Item item;
    public final byte quantity;
    public final int slot;

    public final void execute() {
        MessageSender.getInstance().sendShortIntByte(item.id, slot, quantity);
        Game.refresh();
    }

    public SlotAction2(DiscardConfirm owner, Item item, int slot, byte quantity) {
        this.item = item;
        this.slot = slot;
        this.quantity = quantity;
    }
}
