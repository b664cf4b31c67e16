/*
 * Tile record made of a flag byte, a width and a height; each new tile starts with flags 8 and
 * sizes 0.
 */
package unnamed;

public final class TileInfo {

    public byte flags;
    public short width;
    public short height;
    private static int[] constants;

    static {
        initConstants();
    }

    public TileInfo() {
        flags = (byte)constants[0];
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1 << 3;
    }
}
