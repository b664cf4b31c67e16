/*
 * Sells an item: it sends the item's category with byte 1, shows a Vietnamese selling notice with
 * the flag true, and removes the item from the board's list at once.
 */
package unnamed;

final class SellAction
implements Action {
    public final Item item;
    private static int[] constants;
    public Board board;
    public final int slot;
    
    public SellAction(final Board board, final Item item, final int slot) {
        this.board = board;
        this.item = item;
        this.slot = slot;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        SellAction.constants = new int[1];
        SellAction.constants[0] = " ".length();
    }
    
    @Override
    public final void execute() {
        MessageSender.getInstance().sendShortByteD(this.item.category, (byte)SellAction.constants[0]);
        Game.showWaiting("\u0110ang b\u00e1n..", SellAction.constants[0] != 0);
        // The item is removed locally without waiting for a reply. slot must be a valid index in
        // board.items, or Vector throws ArrayIndexOutOfBoundsException.
        this.board.items.removeElementAt(this.slot);
    }
}
