/*
 * Sends message 12 with the wrapped item's slot through the MessageSender singleton, the same
 * message DiscardItem sends.
 */
package unnamed;

final class EquipItem
implements Action {

    public final Packet2 item;

    public final void execute() {
        MessageSender.getInstance().sendBytePair(12, this.item.slot);
    }

    public EquipItem(final Board board, final Packet2 item) {
        this.item = item;
    }
}
