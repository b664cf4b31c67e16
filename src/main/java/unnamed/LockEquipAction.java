/*
 * Points the shared game context at a player, sends request code 3 with the flag false, and sets
 * the title to a Vietnamese label for locking equipment.
 */
package unnamed;

final class LockEquipAction implements Action {

    private static int[] constants;
    public Player target;

    public final void execute() {
        GameContext.getInstance().open(target);
        GameContext.getInstance().request((byte)constants[0], constants[1] != 0);
        GameContext.getInstance().title = "Khóa trang bị";
    }

    public LockEquipAction(Player logger) {
        target = logger;
    }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = "   ".length();
        // Both sides reduce to 19 (215 XOR 196 on the left, 128 XOR 147 on the right), so 19 AND
        // NOT 19 gives 0 and the flag is false.
        constants[1] = (90 + 43 - 83 + 165 ^ (0xf6 ^ 0xc7) << (" ".length() << " ".length())) & (" ".length() << (0x2b ^ 0x2c) ^ 32 + 83 - 31 + 63 ^ -" ".length());
    }

    static 
    {
        initConstants();
    }

    
}
