package unnamed;

/**
 * The walkable cells of the current map, 16 by 16 pixels each. Session marks the blocked cells when
 * a map arrives; creatures ask before they step.
 */
public final class CollisionMap {
    public static final int CELL = 16;
    public static int cols;
    public static int rows;
    public static boolean[] blocked = new boolean[0];

    /** A new map of width by height pixels, all walkable. */
    public static void reset(int width, int height) {
        cols = (width + CELL - 1) / CELL;
        rows = (height + CELL - 1) / CELL;
        blocked = new boolean[cols * rows];
    }

    public static void setBlocked(int col, int row, boolean value) {
        if (col >= 0 && row >= 0 && col < cols && row < rows) {
            blocked[row * cols + col] = value;
        }
    }

    /** True when the point x, y, or a point margin pixels around it, is blocked or off the map. */
    public static boolean isBlocked(int x, int y, int margin) {
        return cellBlocked(x - margin, y - margin) || cellBlocked(x + margin, y - margin)
                || cellBlocked(x - margin, y + margin) || cellBlocked(x + margin, y + margin);
    }

    private static boolean cellBlocked(int x, int y) {
        if (cols == 0) {
            return false;
        }
        int col = x / CELL;
        int row = y / CELL;
        if (x < 0 || y < 0 || col >= cols || row >= rows) {
            return true;
        }
        return blocked[row * cols + col];
    }
}
