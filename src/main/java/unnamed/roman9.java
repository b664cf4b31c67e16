/*
 * Runs roman8.openSlot for a non-zero slot on its own thread, started by execute. run opens the
 * slot once, sets slot to 0 and sleeps 100 seconds, and the loop then ends unless slot was set
 * non-zero meanwhile. A slot of 0 makes run return without opening anything.
 */
package unnamed;

public final class roman9
extends Thread
implements Action {
    public int slot = constants[0];
    private static int[] constants;
    static {
        roman9.initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        roman9.constants[0] = 0;
    }

    public roman9(int slot) {
        this.slot = slot;
    }

    @Override
    public final void execute() {
        this.start();
    }

    @Override
    public final void run() {
        while (roman9.isNonZero(this.slot)) {
            roman8.openSlot(this.slot);
            this.slot = constants[0];
            try {
                // An interrupt is swallowed; the loop condition decides whether to go on.
                Thread.sleep(100000L);
            }
            catch (Exception exception) {
                // the loop condition decides whether to go on
            }
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }
}
