/*
 * Shows the waiting indicator, replaces Notifier.autoMap with a new Console.rows by Console.cols
 * byte grid, sets Notifier.autoState to 2, and then hides the indicator. If the allocation throws,
 * the state is left unchanged and the indicator is still hidden.
 */
package unnamed;

final class InitTask implements Action {

    private static int[] constants;

    static {
        initConstants();
    }

    public InitTask(Notifier owner) {
    }

    @Override
    public void execute() {
        Game.showWaiting();
        try {
            Notifier.autoMap = new byte[Console.rows][Console.cols];
            Notifier.autoState = constants[0];
        } catch (Exception ex) {
            new StringBuffer().append("loi set auto task ").append(ex.toString()).toString();
            Game.hideWaiting();
            return;
        }
        Game.hideWaiting();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1 << 1;
    }
}
