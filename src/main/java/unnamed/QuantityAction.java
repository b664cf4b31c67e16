/*
 * Action that sends a chosen quantity for the row selected in the list reached through
 * PriceValueHolder.owner.holder.list. It then calls Game.refresh. A negative selection sends
 * nothing.
 */
package unnamed;

final class QuantityAction implements Action
{
    public PriceValueHolder holder;
    public final int quantity;

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    public QuantityAction(PriceValueHolder valueHolder, int quantity)
    {
        holder = valueHolder;
        this.quantity = quantity;
    }

    private static int[] constants;
    
    static
    {
        initConstants();
    }

    public final void execute()
    {
        if (isNegative(holder.owner.holder.list.selected))
        {
            return;
        }

        // The payload is the selected index, the constant 0, and the quantity given to the
        // constructor, in that order.
        MessageSender.getInstance().sendByteIntInt(holder.owner.holder.list.selected, constants[0], quantity);
        
        Game.refresh();
    }
    
    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = 0;
    }
}
