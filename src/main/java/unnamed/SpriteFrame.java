/*
 * Frame record with a time, a width and height, type, state, direction and flag bytes, and an
 * array of Bounds parts. A new frame starts with direction 1 and state 0, and everything else is
 * zero or null.
 */
package unnamed;

public final class SpriteFrame {

    public int time;
    public short width;
    public short height;
    public byte type;
    public byte state;
    public byte direction;
    public byte flags;
    public Bounds[] parts;
    private static int[] constants;

    static {
        initConstants();
    }

    public SpriteFrame() {
        direction = (byte) constants[0];
        state = (byte) constants[1];
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1 << 0;
        constants[1] = 0;
    }
}
