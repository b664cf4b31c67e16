/*
 * Runs a background loop that, while switched on, sends the one-byte request 127 through
 * MessageSender and then sleeps one second, sending only when the player's money exceeds 50. The
 * static index picks the OFF/ON label and is shared by all instances: execute advances it,
 * getStatusText reads it, and run polls it to know when to stop.
 */
package unnamed;

public final class AutoHpBuyer
        extends Thread
        implements Action {
    public static String[] labels;
    public static boolean enabled;
    public static int index;

    public static void clears() {
        enabled = false;
        // After clears, labels is null, so cinitclone must run again before execute or
        // getStatusText index into it.
        labels = null;
        index = 0;
    }

    public static void cinitclone() {
        index = 0;
        AutoHpBuyer.labels = new String[] {"OFF", "ON"};
    }

    public static String getStatusText() {
        return new StringBuffer("Auto Mua HP : ")
                .append(AutoHpBuyer.labels[AutoHpBuyer.index]).toString();
    }

    public final void execute() {
        if (++AutoHpBuyer.index >= AutoHpBuyer.labels.length) {
            AutoHpBuyer.index = 0;
        }
        Game.menu.selected = 3;
        if (AutoHpBuyer.index == 1) {
            this.start();
        }
    }

    public final void run() {
        for (;;) {
            if (AutoHpBuyer.index == 0 || AutoHpBuyer.index >= AutoHpBuyer.labels.length) {
                break;
            }
            if (AutoHpBuyer.index != 1) continue;
            if (Game.player.money > 50) {
                MessageSender.getInstance().sendByteC(127);
            }
            try {
                Thread.sleep(1000L);
            }
            catch (Exception exception) {
            }
        }
    }

    static {
        AutoHpBuyer.labels = new String[] {"OFF", "ON"};
    }
}
