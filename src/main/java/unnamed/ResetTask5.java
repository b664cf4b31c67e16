package unnamed;

final class ResetTask5 implements Action {

    /**
     * Only the reference passed to the constructor is stored.
     */
    public WorldChannelScreen target;
    private static int[] constants;

    /**
     * Stores the target list.
     */
    public ResetTask5(WorldChannelScreen targetList) {
        this.target = targetList;
    }

    /**
     * Resets the scene view, then the list's selection index and content height.
     */
    public final void execute() {
        Game.world.resetView();
        // This is a chained assignment: contentHeight is set to 0, and that result is stored in
        // selectedIndex.
        target.selectedIndex = target.contentHeight = constants[0];
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }
}
