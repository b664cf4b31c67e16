/*
 * Sends message 12 with the wrapped item's slot through the MessageSender singleton, the same
 * message EquipItem sends.
 */
package unnamed;

final class DiscardItem
implements Action {

    public final Packet2 item;

    public final void execute() {
        MessageSender.getInstance().sendBytePair(12, this.item.slot);
    }

    public DiscardItem(final Board board, final Packet2 item) {
        super();
        this.item = item;
    }
}
