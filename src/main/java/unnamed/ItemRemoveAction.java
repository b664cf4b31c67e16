/*
 * Sends the chosen item's id to the server through sendShortByteC, with a byte argument of 0.
 */
package unnamed;

final class ItemRemoveAction implements Action {

    public final Item item;

    private static int[] constants;

    public final void execute()
    {
        MessageSender.getInstance().sendShortByteC((int) item.id, (byte)constants[0]);
    }

    public ItemRemoveAction(Board board, Item slot) {
        item = slot;
    }

    private static void initConstants()
    {
        constants = new int[1];
        // The operands are 0x21 and 0x21, so 0x21 AND NOT 0x21 gives 0.
        constants[0] = (0x2c ^ 0xd) & ~(0x88 ^ 0xa9);
    }

    static 
    {
        initConstants();
    }
    
}
