/*
 * Works the same way as LockEquipAction, but sends request code 2 and uses a Vietnamese title for
 * locking pet items.
 */
package unnamed;

final class LockPetAction implements Action {

    private static int[] constants;
    public Player target;

    public final void execute() {
        GameContext.getInstance().open(target);
        GameContext.getInstance().request((byte)constants[0], constants[1] != 0);
        GameContext.getInstance().title = "Khóa đồ thú";
    }

    public LockPetAction(Player logger) {
        target = logger;
    }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = " ".length() << " ".length();
        // 8 AND NOT 8 is 0, so the request flag is false.
        constants[1] = " ".length() << "   ".length() & ~(" ".length() << "   ".length());
    }

    static 
    {
        initConstants();
    }
}
