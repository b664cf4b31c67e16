package unnamed;

public final class AttackBoostThread extends Thread implements Action
{
    private static int[] cds;
    public static String[] labels;
    public static int index;
    public int unitId;
    public int slot;
    public int count;
    public int stage;
    public int level;
    public static boolean cleared;
    public static boolean paused;
    public static boolean primaryDone;
    public static boolean secondaryDone;
    public static boolean tertiaryDone;

    static {
        AttackBoostThread.cds = new int[12];
        AttackBoostThread.cds[0] = "  ".length();
        AttackBoostThread.cds[1] = 0;
        AttackBoostThread.cds[2] = " ".length();
        AttackBoostThread.cds[3] = "   ".length();
        AttackBoostThread.cds[4] = -8;
        AttackBoostThread.cds[5] = 11;
        AttackBoostThread.cds[6] = 4;
        AttackBoostThread.cds[7] = 5;
        AttackBoostThread.cds[8] = "   ".length() << " ".length();
        AttackBoostThread.cds[9] = 7;
        AttackBoostThread.cds[10] = 10;
        AttackBoostThread.cds[11] = -502;
        final String[] l2 = new String[AttackBoostThread.cds[0]];
        l2[AttackBoostThread.cds[1]] = "OFF";
        l2[AttackBoostThread.cds[2]] = "ON";
        AttackBoostThread.labels = l2;
        AttackBoostThread.index = AttackBoostThread.cds[1];
    }

    public AttackBoostThread(final int unitId, final int slot, final int count, final int stage, final int level) {
        this.unitId = AttackBoostThread.cds[1];
        this.unitId = unitId;
        this.slot = slot;
        this.count = count;
        this.stage = stage;
        this.level = level;
    }

    public static void cleazs() {
        AttackBoostThread.index = AttackBoostThread.cds[1];
        AttackBoostThread.labels = null;
        AttackBoostThread.cleared = (AttackBoostThread.cds[1] != 0);
    }

    public static void cinitclone() {
        AttackBoostThread.index = AttackBoostThread.cds[1];
        final String[] l = new String[AttackBoostThread.cds[0]];
        l[AttackBoostThread.cds[1]] = "OFF";
        l[AttackBoostThread.cds[2]] = "ON";
        AttackBoostThread.labels = l;
    }

    @Override
    public final void execute() {
        AttackBoostThread.index += AttackBoostThread.cds[2];
        if (AttackBoostThread.index >= AttackBoostThread.labels.length) {
            AttackBoostThread.index = AttackBoostThread.cds[1];
        }
        Game.menu.selected = AttackBoostThread.cds[3];
        if (AttackBoostThread.index == AttackBoostThread.cds[2]) {
            TextFetcher.loadedFlag = (AttackBoostThread.cds[2] != 0);
            AttackBoostThread.primaryDone = (AttackBoostThread.cds[1] != 0);
            AttackBoostThread.secondaryDone = (AttackBoostThread.cds[1] != 0);
            AttackBoostThread.tertiaryDone = (AttackBoostThread.cds[1] != 0);
            AttackBoostThread.paused = (AttackBoostThread.cds[1] != 0);
            this.start();
        }
    }

    public static String describeStatus() {
        return new StringBuffer().append("T\u0103ng t\u1ea5n c\u00f4ng 9%: ").append(AttackBoostThread.labels[AttackBoostThread.index]).toString();
    }

    @Override
    public final void run() {
        // keeps running while switched on and the shared run flag is set
        while (AttackBoostThread.index != AttackBoostThread.cds[1] && AttackBoostThread.index < AttackBoostThread.labels.length && TextFetcher.loadedFlag) {
            if (AttackBoostThread.index == AttackBoostThread.cds[2]) {

                Packet2 firstPacketHolder = null;
                Packet2 secondPacketHolder = null;
                // the request sent before each round depends on the stage
                switch (this.stage) {
                    case 1: {
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[2], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[0], AttackBoostThread.cds[3]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[5], AttackBoostThread.cds[0]);
                        break;
                    }
                    case 2: {
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[7], AttackBoostThread.cds[3]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[8], AttackBoostThread.cds[3]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[5], AttackBoostThread.cds[0]);
                        break;
                    }
                    case 3: {
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[7], AttackBoostThread.cds[6]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[8], AttackBoostThread.cds[3]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[5], AttackBoostThread.cds[0]);
                        break;
                    }
                    case 4: {
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[7], AttackBoostThread.cds[7]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[8], AttackBoostThread.cds[3]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[5], AttackBoostThread.cds[0]);
                        break;
                    }
                    case 5: {
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[7], AttackBoostThread.cds[8]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[8], AttackBoostThread.cds[3]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[5], AttackBoostThread.cds[0]);
                        break;
                    }
                    case 6: {
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[7], AttackBoostThread.cds[9]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[8], AttackBoostThread.cds[3]);
                        MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[4], (byte) AttackBoostThread.cds[5], AttackBoostThread.cds[0]);
                        break;
                    }
                }
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.slot, AttackBoostThread.cds[2], this.count);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                final Packet2 firstPacket = BonusApplier.getCurrentEntry();
                ProgressStateUpdater.applyBoostStatF(firstPacket);
                DecodeUtil.sleep(300L);
                if (AttackBoostThread.primaryDone && !AttackBoostThread.paused) {
                    MessageSender.getInstance().sendBytePair(AttackBoostThread.cds[10], firstPacket.id);
                    MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[11], (byte) AttackBoostThread.cds[1], AttackBoostThread.cds[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(this.slot, AttackBoostThread.cds[0], this.count);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    firstPacketHolder = BonusApplier.getCurrentEntry();
                    ProgressStateUpdater.applyBoostStatC(firstPacketHolder);
                    DecodeUtil.sleep(300L);
                    AttackBoostThread.primaryDone = (AttackBoostThread.cds[1] != 0);
                }
                if (AttackBoostThread.secondaryDone && !AttackBoostThread.paused) {
                    MessageSender.getInstance().sendBytePair(AttackBoostThread.cds[10], firstPacketHolder.id);
                    MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[11], (byte) AttackBoostThread.cds[1], AttackBoostThread.cds[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(this.slot, AttackBoostThread.cds[3], this.count);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    secondPacketHolder = BonusApplier.getCurrentEntry();
                    ProgressStateUpdater.applyBoostStatE(secondPacketHolder);
                    DecodeUtil.sleep(300L);
                    AttackBoostThread.secondaryDone = (AttackBoostThread.cds[1] != 0);
                }
                if (AttackBoostThread.tertiaryDone && !AttackBoostThread.paused) {
                    MessageSender.getInstance().sendBytePair(AttackBoostThread.cds[10], secondPacketHolder.id);
                    MessageSender.getInstance().sendShortByteInt(AttackBoostThread.cds[11], (byte) AttackBoostThread.cds[1], AttackBoostThread.cds[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(this.slot, AttackBoostThread.cds[6], this.count);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    final Packet2 packet2G = BonusApplier.getCurrentEntry();
                    ProgressStateUpdater.applyBoostStatG(packet2G);
                    AttackBoostThread.tertiaryDone = (AttackBoostThread.cds[1] != 0);
                }
                try {
                    Thread.sleep(300L);
                }
                catch (Exception ex) {}
            }
        }
    }
}
