/*
 * Shows the board tooltip for the item found by col, placed from row read as a linear cell index.
 */
package unnamed;

final class TileMoveAction implements Action {
  private static int[] sizeArgs;
  
  public Board board;
  
  public final int col;
  
  public final int row;
  
  public final void execute() {
    // Position is that index's column and row times 18; e.g. 5 columns and row 7 give x 36, y 18;
    // zero columns throws ArithmeticException.
    Board.showTooltip(this.board, Board.findItem(this.board, this.col), this.row % this.board.columns * sizeArgs[0], this.row / this.board.columns * sizeArgs[0]);
  }
  
  public TileMoveAction(Board paramOpcodes, int paramInt1, int paramInt2) {
    this.board = paramOpcodes;
    this.col = paramInt1;
    this.row = paramInt2;
  }
  
  // tile size in pixels
  private static void initConstants() {
    sizeArgs = new int[] { (0x0 ^ 0x9) << " ".length() };
  }
  
  static {
    initConstants();
  }
}
