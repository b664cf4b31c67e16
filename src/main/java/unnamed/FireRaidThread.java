/*
 * Repeats an item request until the text in TextFetcher.errorText names the wanted stat, then
 * switches itself off. Each pass takes the first entry of GameContext.itemList as the selected
 * item and TextFetcher.cacheKv as the target, sends their ids through MessageSender, waits 250 ms,
 * and looks for both "Lửa" and "0.5". A match resets the shared index to 0 and shows a notice,
 * which ends the loop on its next check.
 */
package unnamed;

public final class FireRaidThread
        extends Thread
        implements Action {
    public static String[] labels;
    public static int index;
    public static boolean enabled;

    public final void execute() {
        if (++FireRaidThread.index >= FireRaidThread.labels.length) {
            FireRaidThread.index = 0;
        }
        Game.menu.selected = 3;
        if (FireRaidThread.index == 1) {
            this.start();
        }
    }

    public static void clears() {
        enabled = false;
        labels = null;
        index = 0;
    }

    public static String getStatusText() {
        return new StringBuffer("Lửa Lan 0.5% : ")
                .append(FireRaidThread.labels[FireRaidThread.index]).toString();
    }

    public final void run() {
        for (;;) {
            if (FireRaidThread.index == 0 || FireRaidThread.index >= FireRaidThread.labels.length) {
                break;
            }
            if (FireRaidThread.index != 1) continue;
            GameContext.selectedItem = (Item) GameContext.itemList.elementAt(0);
            GameContext.targetItem = TextFetcher.cacheKv;
            // The second value is always 1; the last encodes the selected item's owned flag as 1
            // or 0.
            MessageSender.getInstance().sendShortsAndBytes(GameContext.targetItem.id, 1, GameContext.selectedItem.id, GameContext.selectedItem.owned ? 1 : 0);
            DecodeUtil.sleep(250L);
            // Both substrings must appear: a text holding "Lửa" with "0.3" keeps the loop running.
            if (TextFetcher.errorText.indexOf("Lửa") != -1 && TextFetcher.errorText.indexOf("0.5") != -1) {
                FireRaidThread.index = 0;
                Notifier.notify("Ra r\u1ed3i kia.........");
            }
            // This request still runs on the pass that found a match, because the stop takes
            // effect only at the top of the loop.
            GameContext s = new GameContext();
            s.request(s.type, true);
            try {
                Thread.sleep(100L);
                continue;
            }
            catch (Exception exception) {
            }
        }
    }

    static {
        FireRaidThread.labels = new String[] {"OFF", "ON"};
    }

    public static void cinitclone() {
        index = 0;
        FireRaidThread.labels = new String[] {"OFF", "ON"};
    }
}
