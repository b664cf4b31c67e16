package unnamed;

/**
 * The map the player is on: its id and its tile grid. A map arrives as data for PacketSender's
 * worker, which hands it to process; a logout loads map 0 with no data, which empties the grid.
 * The grid's size also sizes the auto-walk map (InitTask).
 */
public final class Console {
    public static int mapId;
    public static int rows;
    public static int cols;
    /** One byte per tile, row by row. */
    public static byte[] tiles = new byte[0];
    /** True from prepare until the map's data has been processed. */
    public static boolean loading;

    /** A map has been requested; its data follows through process. */
    public static void prepare() {
        loading = true;
    }

    /**
     * Takes map id's data: an unsigned byte of columns, one of rows, then the tiles row by row.
     * Null data, or data too short for its grid, leaves an empty grid.
     */
    public static void process(int id, byte[] data) {
        mapId = id;
        rows = 0;
        cols = 0;
        tiles = new byte[0];
        if (data != null && data.length >= 2) {
            int width = data[0] & 0xFF;
            int height = data[1] & 0xFF;
            if (data.length >= 2 + width * height) {
                byte[] grid = new byte[width * height];
                System.arraycopy(data, 2, grid, 0, grid.length);
                cols = width;
                rows = height;
                tiles = grid;
            }
        }
        loading = false;
    }

    /** True when the tile under the map pixel x, y (16 pixels a tile) has the flag bit set. */
    public static boolean hasFlag(int x, int y, int flag) {
        return (tileAt(x / 16, y / 16) & flag) != 0;
    }

    /** The tile at a column and row; 0 outside the grid. */
    public static int tileAt(int col, int row) {
        if (col < 0 || row < 0 || col >= cols || row >= rows) {
            return 0;
        }
        return tiles[row * cols + col];
    }
}
