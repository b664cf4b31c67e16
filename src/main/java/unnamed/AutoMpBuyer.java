/*
 * Runs a background loop that, while switched on, sends the one-byte request -128 through
 * MessageSender once per second whenever the player's money is above 50. The shared static index
 * is both the selected OFF/ON label and the stop signal: execute cycles it and starts the thread
 * on ON, and run exits as soon as it reads 0.
 */
package unnamed;

public final class AutoMpBuyer
        extends Thread
        implements Action {
    public static String[] labels;
    public static boolean enabled;
    public static int index;

    public static void clears() {
        enabled = false;
        labels = null;
        index = 0;
    }

    public static void cinitclone() {
        index = 0;
        AutoMpBuyer.labels = new String[] {"OFF", "ON"};
    }

    public static String getStatusText() {
        return new StringBuffer("Auto Mua MP : ")
                .append(AutoMpBuyer.labels[AutoMpBuyer.index]).toString();
    }

    public final void execute() {
        if (++AutoMpBuyer.index >= AutoMpBuyer.labels.length) {
            AutoMpBuyer.index = 0;
        }
        Game.menu.selected = 3;
        if (AutoMpBuyer.index == 1) {
            // A Thread can be started only once, so each switch to ON relies on a new instance;
            // switching OFF needs no call, because run returns when it sees index 0.
            this.start();
        }
    }

    public final void run() {
        for (;;) {
            if (AutoMpBuyer.index == 0 || AutoMpBuyer.index >= AutoMpBuyer.labels.length) {
                break;
            }
            if (AutoMpBuyer.index != 1) continue;
            if (Game.player.money > 50) {
                MessageSender.getInstance().sendByteC(-128);
            }
            try {
                Thread.sleep(1000L);
            }
            catch (Exception exception) {
            }
        }
    }

    static {
        AutoMpBuyer.labels = new String[] {"OFF", "ON"};
    }
}
