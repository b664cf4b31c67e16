/*
 * Sends the chosen item's id to the server through sendShortByteC, with a byte argument of 1.
 */
package unnamed;

final class ItemAction implements Action {

    public final Item item;

    private static int[] constants;

    public final void execute()
    {
        // This differs from ItemRemoveAction only in the byte, which is 1 here and 0 there.
        MessageSender.getInstance().sendShortByteC((int) item.id, (byte)constants[0]);
    }

    public ItemAction(Board board, Item slot) {
        item = slot;
    }

    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = " ".length();
    }

    static 
    {
        initConstants();
    }
}
