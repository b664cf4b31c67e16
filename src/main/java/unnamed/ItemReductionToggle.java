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
            GameContext.tertiaryStore = GameData.tertiaryStore;
            GameContext.secondaryStore = GameData.secondaryStore;
            GameContext.cacheKv = GameData.cacheKv;
            final int secondaryRaw = GameContext.secondaryStore.flag ? 1 : 0;
            int secondaryBit = 0;
            if (secondaryRaw != 0) {
                secondaryBit = 1;
            }
            else {
                secondaryBit = 0;
            }
            final int secondaryFlag = secondaryBit;
            final short secondaryValue = GameContext.secondaryStore.value;
            final byte tertiaryRaw = GameContext.tertiaryStore.flag ? (byte)1 : 0;
            final int tertiaryInt = tertiaryRaw;
            int tertiaryBit = 0;
            if (tertiaryInt != 0) {
                tertiaryBit = 1;
            }
            else {
                tertiaryBit = 0;
            }
            final int tertiaryFlag = tertiaryBit;
            final int tertiaryValue = GameContext.tertiaryStore.value;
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
            instance.connection.send(dataPacket);
            DecodeUtil.sleep(250L);
            if (GameData.errorText.indexOf("Gi\u1ea3m st v\u1eadt") != -1) {
                ItemReductionToggle.index = 0;
                Notifier.show("Done \\n -Kestrel-......");
            }
            new GameContext().execute((byte)(1 << (1 << 1)), true);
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
        Game.hud.mode = 3;
        if (ItemReductionToggle.index == 1) {
            this.start();
        }
    }

    public static void cinitclone() {
        ItemReductionToggle.index = 0;
        ItemReductionToggle.labels = new String[] { "OFF", "ON" };
    }
}
