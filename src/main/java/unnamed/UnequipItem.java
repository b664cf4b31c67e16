/*
 * Sends message 13 with the wrapped item's slot through the MessageSender singleton, while
 * EquipItem and DiscardItem send message 12.
 */
package unnamed;

final class UnequipItem
implements Action {

    public final Packet2 item;

    public final void execute() {
        MessageSender.getInstance().sendBytePair(13, this.item.slot);
    }

    public UnequipItem(final Board board, final Packet2 item) {
        super();
        this.item = item;
    }
}
