package unnamed;

final class ResetFlagTask implements Action {

    public Board owner;

    private static int[] intConstants;

    static {
        initConstants();
    }

    public final void execute() {
        // 66 & ~66 is 0, so active is cleared and mode set to 0, as in ClearFlagTask.
        owner.active = (1 & intConstants[0]) != 0;
        owner.mode = (byte) intConstants[0];
        Game.closeMenu();
    }

    public ResetFlagTask(Board owner) {
        this.owner = owner;
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = ((0x8f ^ 0xae) << " ".length()) & ~((1 ^ 0x20) << " ".length());
    }
}
