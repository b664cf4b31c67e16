/*
 * Holds a level and two switches; a new instance starts at level -1 with both switches false.
 */
package unnamed;

public final class StateFlags {

    public int level;
    public boolean active;
    public boolean enabled;
    private static int[] constants;

    public StateFlags() {
        level = constants[0];
        active = (constants[1] & 1) != 0;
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
