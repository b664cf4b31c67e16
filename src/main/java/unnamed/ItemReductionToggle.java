package unnamed;

public final class ItemReductionToggle extends Thread implements Action {
    public static boolean enabled;
    public static int index;
    public static String[] labels;

    static {
        ItemReductionToggle.index = 0;
        ItemReductionToggle.labels = new String[] { "OFF", "ON" };
    }

    public static String statusText() {
        return new StringBuffer("All gi\u1ea3m st v\u1eadt").append(": ").append(ItemReductionToggle.labels[ItemReductionToggle.index]).toString();
    }

    public static void clears() {
        ItemReductionToggle.index = 0;
        ItemReductionToggle.labels = null;
        ItemReductionToggle.enabled = false;
    }

    @Override
    public final void run() {
        // Sends the stored values repeatedly until the game text reports the effect
        while (ItemReductionToggle.index != 0 && ItemReductionToggle.index < ItemReductionToggle.labels.length) {
            if (ItemReductionToggle.index != 1) {
                continue;
            }
            GameContext.tertiaryStore = TextFetcher.tertiaryStore;
            GameContext.secondaryStore = TextFetcher.secondaryStore;
            GameContext.cacheKv = TextFetcher.cacheKv;
            final int secondaryRaw = GameContext.secondaryStore.owned ? 1 : 0;
            int secondaryBit = 0;
            if (secondaryRaw != 0) {
                secondaryBit = 1;
            }
            else {
                secondaryBit = 0;
            }
            final int secondaryFlag = secondaryBit;
            final short secondaryValue = GameContext.secondaryStore.id;
            final byte tertiaryRaw = GameContext.tertiaryStore.owned ? (byte)1 : 0;
            final int tertiaryInt = tertiaryRaw;
            int tertiaryBit = 0;
            if (tertiaryInt != 0) {
                tertiaryBit = 1;
            }
            else {
                tertiaryBit = 0;
            }
            final int tertiaryFlag = tertiaryBit;
            final int tertiaryValue = GameContext.tertiaryStore.id;
            final int subCommand = 5;
            final short index = GameContext.cacheKv.index;
            final MessageSender instance = MessageSender.getInstance();
            final DataPacket dataPacket = new DataPacket((byte) -68);
            try {
                dataPacket.getOutput().writeByte(5);
                dataPacket.getOutput().writeShort(index);
                dataPacket.getOutput().writeShort(tertiaryValue);
                dataPacket.getOutput().writeByte(tertiaryFlag);
                dataPacket.getOutput().writeShort(secondaryValue);
                dataPacket.getOutput().writeByte(secondaryFlag);
            }
            catch (Exception error) {
                error.printStackTrace();
            }
            instance.connection.enqueue(dataPacket);
            DecodeUtil.sleep(250L);
            if (TextFetcher.errorText.indexOf("Gi\u1ea3m st v\u1eadt") != -1) {
                ItemReductionToggle.index = 0;
                Notifier.notify("Done \\n -Kestrel-......");
            }
            new GameContext().request((byte)(1 << (1 << 1)), true);
            try {
                Thread.sleep(ShopMenu2.durationMs);
            }
            catch (Exception error3) {}
        }
    }

    @Override
    public final void execute() {
        ItemReductionToggle.index += 1;
        if (ItemReductionToggle.index >= ItemReductionToggle.labels.length) {
            ItemReductionToggle.index = 0;
        }
        Game.menu.selected = 3;
        if (ItemReductionToggle.index == 1) {
            this.start();
        }
    }

    public static void cinitclone() {
        ItemReductionToggle.index = 0;
        ItemReductionToggle.labels = new String[] { "OFF", "ON" };
    }
}
