/*
 * Repeats an item request until the text in TextFetcher.errorText shows "Sét" together with "0.4"
 * or "0.5", then stops. Each pass sets the selected item to the first entry of
 * GameContext.itemList and the target to TextFetcher.cacheKv, sends both ids through
 * MessageSender, waits 250 ms, and then checks the text. A match sets the shared static index to 0
 * and shows a notice; run checks that index at the top of every pass, so the loop ends there.
 */
package unnamed;

public final class LightningRaid04Thread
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

    public final void execute() {
        if (++LightningRaid04Thread.index >= LightningRaid04Thread.labels.length) {
            LightningRaid04Thread.index = 0;
        }
        Game.menu.selected = 3;
        if (LightningRaid04Thread.index == 1) {
            this.start();
        }
    }

    static {
        LightningRaid04Thread.labels = new String[] {"OFF", "ON"};
    }

    public final void run() {
        for (;;) {
            if (LightningRaid04Thread.index == 0 || LightningRaid04Thread.index >= LightningRaid04Thread.labels.length) {
                break;
            }
            if (LightningRaid04Thread.index != 1) continue;
            GameContext.selectedItem = (Item) GameContext.itemList.elementAt(0);
            GameContext.targetItem = TextFetcher.cacheKv;
            MessageSender.getInstance().sendShortsAndBytes(GameContext.targetItem.id, 1, GameContext.selectedItem.id, GameContext.selectedItem.owned ? 1 : 0);
            DecodeUtil.sleep(250L);
            // Either number is accepted: both "Sét 0.4" and "Sét 0.5" stop the loop, while "Sét
            // 0.3" does not.
            if (TextFetcher.errorText.indexOf("Sét") != -1 && (TextFetcher.errorText.indexOf("0.4") != -1 || TextFetcher.errorText.indexOf("0.5") != -1)) {
                LightningRaid04Thread.index = 0;
                Notifier.notify("Ra r\u1ed3i kia.........");
            }
            // A fresh GameContext sends its request on every pass, including the one that found a
            // match.
            GameContext s = new GameContext();
            s.request(s.type, true);
            try {
                // The continue inside the try and the empty catch both lead back to the index
                // check, so an interrupt only shortens the 100 ms pause.
                Thread.sleep(100L);
                continue;
            }
            catch (Exception exception) {
            }
        }
    }

    public static void cinitclone() {
        index = 0;
        LightningRaid04Thread.labels = new String[] {"OFF", "ON"};
    }

    public static String getStatusText() {
        return new StringBuffer("Sét Lan 0.4% : ")
                .append(LightningRaid04Thread.labels[LightningRaid04Thread.index]).toString();
    }
}
