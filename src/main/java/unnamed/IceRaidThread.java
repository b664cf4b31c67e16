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
        Game.screen.state = 3;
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
            SaveLoad.selectedItem = (Item) SaveLoad.items.elementAt(0);
            SaveLoad.currentKv = ClientState.cacheKv;
            MessageSender.getInstance().sendShortIntShortInt(SaveLoad.currentKv.id, 1, SaveLoad.selectedItem.id, SaveLoad.selectedItem.owned ? 1 : 0);
            DecodeUtil.sleep(250L);
            if (ClientState.errorText.indexOf("Băng") != -1 && ClientState.errorText.indexOf("0.5") != -1) {
                IceRaidThread.index = 0;
                Notifier.show("Ra r\u1ed3i kia.........");
            }
            SaveLoad s = new SaveLoad();
            s.save(s.slot, true);
            try {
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
