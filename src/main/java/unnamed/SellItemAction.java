/*
 * Works the same way as SellAction, except that the byte sent with the item's category is 0
 * instead of 1.
 */
package unnamed;

final class SellItemAction implements Action {

    public final Item item;

    private static int[] constants;
    public Board board;
    public final int slot;

    public SellItemAction(Board board, Item item, int slot) {
        this.board = board;
        this.item = item;
        this.slot = slot;
    }

    public final void execute()
    {
        MessageSender.getInstance().sendShortByteD(item.category, (byte)constants[0]);
        Game.showWaiting("Đang bán..", constants[1] != 0);
        // As in SellAction, the item is removed from board.items immediately, so slot must still
        // index that item.
        board.items.removeElementAt(slot);
    }

    static 
    {
        initConstants();
    }

    private static void initConstants()
    {
        constants = new int[2];
        // This is 2 AND NOT 2, which gives 0, while constants[1] is 1, so the notice flag is true.
        constants[0] = " ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length());
        constants[1] = " ".length();
    }

}
