/*
 * Steps SpinWorker's shared static index through its labels, wrapping to 0, and starts a new
 * SpinWorker thread whenever the index becomes 1. The value given to the constructor is only
 * passed on to that worker.
 */
package unnamed;

final class IndexStepper implements Action {

    public int index;

    private static int[] intConstants;

    static {
        initConstants();
    }

    public IndexStepper(int index) {
        this.index = index;
    }

    @Override
    public final void execute() {
        // Adds 1. For example, with two labels 0 becomes 1, and 1 becomes 2, which the next check
        // wraps back to 0.
        SpinWorker.index += intConstants[0];
        if (isGreaterOrEqual(SpinWorker.index, SpinWorker.labels.length)) {
            SpinWorker.index = intConstants[1];
        }
        // intConstants[1] is 0, so scrollable becomes false.
        Game.menu.scrollable = (1 & intConstants[1]) != 0;
        if (isEqual(SpinWorker.index, intConstants[0])) {
            // A fresh thread is created on each switch to 1; nothing here stops earlier workers.
            new Thread(new SpinWorker(index)).start();
        }
    }

    private static void initConstants() {
        intConstants = new int[2];
        intConstants[0] = " ".length();                          // 1
        intConstants[1] = "   ".length() << " ".length() & ("   ".length() << " ".length() ^ -" ".length()); // 0
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
}
