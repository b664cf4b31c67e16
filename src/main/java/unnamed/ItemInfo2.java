/*
 * Holds an item's type, name, count and description; a new instance has empty strings, type -1 and
 * count 0.
 */
package unnamed;

public final class ItemInfo2 {

    public byte type;
    public String name;
    public int count;
    public String description;
    private static int[] constants;

    public ItemInfo2() {
        name = "";
        description = "";
        type = (byte) constants[0];
        count = constants[1];
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = 0;
    }

    static {
        initConstants();
    }
}
