package unnamed;

public final class AttackBoostToggle extends Thread implements Action {
    public static int index;
    public static boolean enabled;
    public static String[] labels;

    static {
        AttackBoostToggle.index = 0;
        AttackBoostToggle.labels = new String[] { "OFF", "ON" };
    }

    public static void clears() {
        AttackBoostToggle.index = 0;
        AttackBoostToggle.labels = null;
        AttackBoostToggle.enabled = false;
    }

    public static void cinitclone() {
        AttackBoostToggle.index = 0;
        AttackBoostToggle.labels = new String[] { "OFF", "ON" };
    }

    @Override
    public final void execute() {
        AttackBoostToggle.index += 1;
        if (AttackBoostToggle.index >= AttackBoostToggle.labels.length) {
            AttackBoostToggle.index = 0;
        }
        Game.menu.selected = 3;
        if (AttackBoostToggle.index == 1) {
            this.start();
        }
    }

    @Override
    public final void run() {
        // Sends the stored values repeatedly until the game text reports the effect
        while (AttackBoostToggle.index != 0 && AttackBoostToggle.index < AttackBoostToggle.labels.length) {
            if (AttackBoostToggle.index != 1) {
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
            if (TextFetcher.errorText.indexOf("T\u0103ng t\u1ea5n c\u00f4ng") != -1) {
                AttackBoostToggle.index = 0;
                Notifier.notify("Done \\n -Kestrel-......");
            }
            new GameContext().request((byte)(1 << (1 << 1)), true);
            try {
                Thread.sleep(ShopMenu2.durationMs);
            }
            catch (Exception error3) {}
        }
    }

    public static String statusText() {
        return new StringBuffer("All t\u0103ng t\u1ea5n c\u00f4ng").append(": ").append(AttackBoostToggle.labels[AttackBoostToggle.index]).toString();
    }
}
