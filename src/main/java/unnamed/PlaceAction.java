/*
 * Looks up an item on the board by an int value and shows its tooltip at the pixel offsets of a
 * grid slot index.
 */
package unnamed;

final class PlaceAction
implements Action {
    public final int unit;
    private static int[] constants;
    public final int index;
    public Board board;
    
    public PlaceAction(final Board board, final int unit, final int index) {
        this.board = board;
        this.unit = unit;
        this.index = index;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        PlaceAction.constants = new int[1];
        PlaceAction.constants[0] = (0x5f ^ 0x62 ^ (0x26 ^ 0x2b) << (" ".length() << " ".length())) << " ".length();
    }
    
    @Override
    public final void execute() {
        // Each cell is 18 pixels, from 61 XOR 52 = 9, shifted left once. Index 3 with 3 columns
        // gives offsets 0 and 18. The number of columns must not be 0.
        Board.showTooltip(this.board, Board.findItem(this.board, this.unit), this.index % this.board.columns * PlaceAction.constants[0], this.index / this.board.columns * PlaceAction.constants[0]);
    }
}
