/*
 * Repeats an item request until the text in TextFetcher.errorText contains both "Sét" and "0.5",
 * then switches itself off. Each pass takes the first entry of GameContext.itemList and
 * TextFetcher.cacheKv, sends their ids with MessageSender, waits 250 ms, and checks that text. The
 * static index serves as both the shown OFF/ON label and the stop flag: execute cycles it and
 * starts the thread on ON, and a match in run sets it back to 0.
 */
package unnamed;

public final class LightningRaidThread
        extends Thread
        implements Action {
    public static String[] labels;
    public static boolean enabled;
    public static int index;

    public final void execute() {
        if (++LightningRaidThread.index >= LightningRaidThread.labels.length) {
            LightningRaidThread.index = 0;
        }
        Game.menu.selected = 3;
        if (LightningRaidThread.index == 1) {
            this.start();
        }
    }

    public static void clears() {
        enabled = false;
        labels = null;
        index = 0;
    }

    public static String getStatusText() {
        return new StringBuffer("Sét Lan 0.5% : ")
                .append(LightningRaidThread.labels[LightningRaidThread.index]).toString();
    }

    public final void run() {
        for (;;) {
            if (LightningRaidThread.index == 0 || LightningRaidThread.index >= LightningRaidThread.labels.length) {
                break;
            }
            if (LightningRaidThread.index != 1) continue;
            GameContext.selectedItem = (Item) GameContext.itemList.elementAt(0);
            GameContext.targetItem = TextFetcher.cacheKv;
            MessageSender.getInstance().sendShortsAndBytes(GameContext.targetItem.id, 1, GameContext.selectedItem.id, GameContext.selectedItem.owned ? 1 : 0);
            DecodeUtil.sleep(250L);
            // Both parts are required: "Sét 0.4" keeps the loop going, while "Sét 0.5" ends it.
            if (TextFetcher.errorText.indexOf("Sét") != -1 && TextFetcher.errorText.indexOf("0.5") != -1) {
                LightningRaidThread.index = 0;
                Notifier.notify("Ra r\u1ed3i kia.........");
            }
            GameContext s = new GameContext();
            s.request(s.type, true);
            try {
                // The pause between passes is read from ShopMenu2.durationMs on each pass, so
                // changing that value alters the pace while the loop runs.
                Thread.sleep(ShopMenu2.durationMs);
                continue;
            }
            catch (Exception exception) {
            }
        }
    }

    static {
        LightningRaidThread.labels = new String[] {"OFF", "ON"};
    }

    public static void cinitclone() {
        index = 0;
        LightningRaidThread.labels = new String[] {"OFF", "ON"};
    }
}
