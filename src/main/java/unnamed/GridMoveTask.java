/*
 * Shows a tooltip for the item found by tileIndex at the pixel position of grid cell cellIndex,
 * stepping 18 per column and per row.
 */
package unnamed;

final class GridMoveTask implements Action {

    public GameContext owner;
    public final int cellIndex;
    public final int tileIndex;

    private static final int[] CONSTANTS = new int[]{18};

    public GridMoveTask(GameContext parent, int source, int dest) {
        this.owner = parent;
        this.tileIndex = source;
        this.cellIndex = dest;
    }

    public final void execute() {
        // Cell 7 with 5 columns gives x = 2*18 = 36 and y = 1*18 = 18; zero columns throws
        // ArithmeticException.
        GameContext.showTooltip(owner, GameContext.findItem(owner, tileIndex), (cellIndex % owner.columns) * CONSTANTS[0], (cellIndex / owner.columns) * CONSTANTS[0]);
    }
}
