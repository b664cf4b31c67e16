/*
 * Switches a Board off by setting active to false and mode to 0, then closes the game menu; no
 * message is sent.
 */
package unnamed;

final class ClearFlagTask implements Action {

    public Board owner;

    private static int[] intConstants;

    static {
        initConstants();
    }

    public final void execute() {
        // intConstants[0] evaluates to 0 (21 & ~21), so active becomes false here and mode becomes
        // 0 below.
        owner.active = (1 & intConstants[0]) != 0;
        owner.mode = (byte) intConstants[0];
        Game.closeMenu();
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = ((0xa0 ^ 0x87) << " ".length() ^ (0xf2 ^ 0xa9)) & (0x1b ^ 0x78 ^ (0x57 ^ 0x6c) << " ".length() ^ -" ".length());
    }

    public ClearFlagTask(Board owner) {
        this.owner = owner;
    }
}
