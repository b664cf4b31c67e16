/*
 * Shows template info for an item's id in a board grid, converting the item's slot index into
 * pixel offsets.
 */
package unnamed;

final class MoveItemAction
implements Action {
    public Board board;
    public final Item item;
    private static int[] constants;
    public final int index;
    
    public MoveItemAction(final Board board, final Item item, final int index) {
        this.board = board;
        this.item = item;
        this.index = index;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        MoveItemAction.constants = new int[1];
        MoveItemAction.constants[0] = ((0xa5 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x37 ^ 0x7a)) << " ".length();
    }
    
    @Override
    public final void execute() {
        // Each cell is 18 pixels, from 68 XOR 77 = 9, shifted left once. Index 11 with 4 columns
        // gives offsets 54 and 36. The number of columns must not be 0.
        this.board.showTemplateInfo(this.item.id, this.index % this.board.columns * MoveItemAction.constants[0], this.index / this.board.columns * MoveItemAction.constants[0]);
    }
}
