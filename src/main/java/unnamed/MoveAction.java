/*
 * Shows the info view for a Packet2 that sits in a board grid, converting its slot index into
 * pixel offsets.
 */
package unnamed;

final class MoveAction
implements Action {
    public final Packet2 unit;
    private static int[] constants;
    public final int index;
    public Board board;
    
    public MoveAction(final Board board, final Packet2 unit, final int index) {
        this.board = board;
        this.unit = unit;
        this.index = index;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        MoveAction.constants = new int[1];
        MoveAction.constants[0] = (108 + 113 - 170 + 82 ^ (0xe5 ^ 0xc6) << (" ".length() << " ".length())) << " ".length();
    }
    
    @Override
    public final void execute() {
        // Each cell is 18 pixels (9 << 1). Index 7 on a 5-column board gives column 2 and row 1,
        // so the offsets are 36 and 18. board.columns must be non-zero, or the integer division
        // throws.
        Board.showItemInfo(this.board, this.unit, this.board.viewMode, this.index % this.board.columns * MoveAction.constants[0], this.index / this.board.columns * MoveAction.constants[0]);
    }
}
