/*
 * Shows the unit's description as a board tooltip at the cell for a linear index, scaling column
 * and row by one shared step stored in offsets.
 */
package unnamed;

final class PlaceTileTask implements Action
{
    public Board board;
    private static int[] offsets;
    public final int index;
    public final Packet2 unit;
    
    static {
        initConstants();
    }
    
    /**
     * For example, with 4 columns, index 6 gives column 2 and row 1, and each is multiplied by
     * offsets[0] to get the tooltip coordinates.
     */
    public final void execute() {
        // index is laid out row by row over the board's columns
        Board.showTooltip(this.board, this.unit.getDescription(), this.index % this.board.columns * PlaceTileTask.offsets[0], this.index / this.board.columns * PlaceTileTask.offsets[0]);
    }
    
    public PlaceTileTask(final Board board, final Packet2 unit, final int index) {
        this.board = board;
        this.unit = unit;
        this.index = index;
    }
    
    private static void initConstants() {
        (PlaceTileTask.offsets = new int[1])[0] = ((1 << (3 << 1) ^ (0x6E ^ 0x27)) << 1);
    }
}
