package unnamed;

public final class ManaReductionToggle extends Thread implements Action {
    public static String[] labels;
    public static int index;
    public static boolean enabled;

    static {
        ManaReductionToggle.index = 0;
        ManaReductionToggle.labels = new String[] { "OFF", "ON" };
    }

    public static void cinitclone() {
        ManaReductionToggle.index = 0;
        ManaReductionToggle.labels = new String[] { "OFF", "ON" };
    }

    @Override
    public final void execute() {
        ManaReductionToggle.index += 1;
        if (ManaReductionToggle.index >= ManaReductionToggle.labels.length) {
            ManaReductionToggle.index = 0;
        }
        Game.menu.selected = 3;
        if (ManaReductionToggle.index == 1) {
            this.start();
        }
    }

    public static String statusText() {
        return new StringBuffer("All gi\u1ea3m st ma").append(": ").append(ManaReductionToggle.labels[ManaReductionToggle.index]).toString();
    }

    public static void clears() {
        ManaReductionToggle.index = 0;
        ManaReductionToggle.labels = null;
        ManaReductionToggle.enabled = false;
    }

    @Override
    public final void run() {
        // Sends the stored values repeatedly until the game text reports the effect
        while (ManaReductionToggle.index != 0 && ManaReductionToggle.index < ManaReductionToggle.labels.length) {
            if (ManaReductionToggle.index != 1) {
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
            final short tertiaryValue = GameContext.tertiaryStore.id;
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
            if (TextFetcher.errorText.indexOf("Gi\u1ea3m st ma") != -1) {
                ManaReductionToggle.index = 0;
                Notifier.notify("Done \\n -Kestrel-......");
            }
            new GameContext().request((byte)(1 << (1 << 1)), true);
            try {
                Thread.sleep(ShopMenu2.durationMs);
            }
            catch (Exception error3) {}
        }
    }
}
