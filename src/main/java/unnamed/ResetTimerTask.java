/*
 * Marks the owning GameState busy, sets its resume time two seconds ahead, refreshes it and clears
 * its pending action.
 */
package unnamed;

final class ResetTimerTask implements Action {

    public GameState owner;
    private static int[] constants;

    public ResetTimerTask(GameState owner) {
        this.owner = owner;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    static {
        initConstants();
    }

    public final void execute() {
        GameState.setBusy(this.owner, constants[0] != 0);
        // Time is in whole seconds: at 1000500 ms this gives 1000 + 2 = 1002.
        this.owner.resumeTime = System.currentTimeMillis() / 1000L + 2L;
        this.owner.refresh();
        this.owner.pending = null;
    }
}
