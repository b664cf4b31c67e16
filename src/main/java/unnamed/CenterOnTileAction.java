/*
 * Action that asks the board to show a tooltip with the item's description at the pixel corner of
 * the board's selected cell.
 */
package unnamed;

/**
 * Passes the item and the pixel position of the board's selected cell to the board.
 */
final class CenterOnTileAction implements Action {

    public Board target;
    public final Packet2 position;
    
    private static int[] constants;

    static {
      initConstants();
    }
    
    private static void initConstants() {
      constants = new int[1];
      // Evaluates to 18 ((43 << 1 ^ 95) << 1 = 9 << 1), the pixel step per grid column or row.
      constants[0] = ((89 ^ 114) << " ".length() ^ (109 ^ 50)) << " ".length();
    }

    public CenterOnTileAction(Board board, Packet2 position) {
        this.target = board;
        this.position = position;
    }

    @Override
    public final void execute() {
        // Column is the index modulo columns and row is the index divided by columns. For index 7
        // and 5 columns that gives column 2, row 1, so (36, 18).
        Board.showTooltip(this.target, this.position.getDescription(),
                (this.target.selectedIndex % this.target.columns) * constants[0],
                (this.target.selectedIndex / this.target.columns) * constants[0]);
    }
}
