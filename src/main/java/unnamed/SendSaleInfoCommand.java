/*
 * Action that sends the item's id and amount through MessageSender, then shows a sent-sale
 * message.
 */
package unnamed;

final class SendSaleInfoCommand implements Action
{

    public final void execute()
    {
        MessageSender
                .getInstance().sendSubShortInts(0, item.id, amount, 0);
        Game
                .showMessage("Đã gửi thông tin bán ");
    }

    /**
     * The listener argument is not kept; only item and amount are stored.
     */
    public SendSaleInfoCommand(PriceInputListener priceinputlistener, Packet2 item, int amount)
    {
        this.item = item;
        this.amount = amount;
    }

    public final Packet2 item;
    public final int amount;
}
