/*
 * Repeats an item request until the text in TextFetcher.errorText reports the wanted stat, then
 * turns itself off. Each pass stores the first item of GameContext.itemList and
 * TextFetcher.cacheKv in GameContext, sends their ids with MessageSender, waits 250 ms, and checks
 * for both "Băng" and "0.5". On a match the shared index drops to 0 and a notice is shown;
 * execute, getStatusText and run all read that same static index.
 */
package unnamed;

public final class IceRaidThread
        extends Thread
        implements Action {
    public static int index;
    public static boolean enabled;
    public static String[] labels;

    public final void execute() {
        if (++IceRaidThread.index >= IceRaidThread.labels.length) {
            IceRaidThread.index = 0;
        }
        Game.menu.selected = 3;
        if (IceRaidThread.index == 1) {
            this.start();
        }
    }

    public static String getStatusText() {
        return new StringBuffer("Băng Lan 0.5% : ")
                .append(IceRaidThread.labels[IceRaidThread.index]).toString();
    }

    public final void run() {
        for (;;) {
            if (IceRaidThread.index == 0 || IceRaidThread.index >= IceRaidThread.labels.length) {
                break;
            }
            if (IceRaidThread.index != 1) continue;
            GameContext.selectedItem = (Item) GameContext.itemList.elementAt(0);
            GameContext.targetItem = TextFetcher.cacheKv;
            MessageSender.getInstance().sendShortsAndBytes(GameContext.targetItem.id, 1, GameContext.selectedItem.id, GameContext.selectedItem.owned ? 1 : 0);
            DecodeUtil.sleep(250L);
            // Only text holding both parts stops the loop, so "Băng 0.4" does not.
            if (TextFetcher.errorText.indexOf("Băng") != -1 && TextFetcher.errorText.indexOf("0.5") != -1) {
                IceRaidThread.index = 0;
                Notifier.notify("Ra r\u1ed3i kia.........");
            }
            GameContext s = new GameContext();
            s.request(s.type, true);
            try {
                // The pause between passes comes from ShopMenu2.durationMs rather than a fixed
                // value; an interrupt is swallowed and the loop resumes.
                Thread.sleep(ShopMenu2.durationMs);
                continue;
            }
            catch (Exception exception) {
            }
        }
    }

    public static void clears() {
        enabled = false;
        labels = null;
        index = 0;
    }

    public static void cinitclone() {
        index = 0;
        IceRaidThread.labels = new String[] {"OFF", "ON"};
    }

    static {
        IceRaidThread.labels = new String[] {"OFF", "ON"};
    }
}
