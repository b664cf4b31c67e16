package unnamed;

public final class MagicReduceThread extends Thread implements Action
{
    private static int[] cdu;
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
        MagicReduceThread.cdu = new int[12];
        MagicReduceThread.cdu[0] = "  ".length();
        MagicReduceThread.cdu[1] = 0;
        MagicReduceThread.cdu[2] = " ".length();
        MagicReduceThread.cdu[3] = "   ".length();
        MagicReduceThread.cdu[4] = -8;
        MagicReduceThread.cdu[5] = 11;
        MagicReduceThread.cdu[6] = 4;
        MagicReduceThread.cdu[7] = 5;
        MagicReduceThread.cdu[8] = "   ".length() << " ".length();
        MagicReduceThread.cdu[9] = 7;
        MagicReduceThread.cdu[10] = 10;
        MagicReduceThread.cdu[11] = -502;
        final String[] l = new String[MagicReduceThread.cdu[0]];
        l[MagicReduceThread.cdu[1]] = "OFF";
        l[MagicReduceThread.cdu[2]] = "ON";
        MagicReduceThread.labels = l;
        MagicReduceThread.index = MagicReduceThread.cdu[1];
    }

    public MagicReduceThread(final int unitId, final int slot, final int count, final int stage, final int level) {
        this.unitId = MagicReduceThread.cdu[1];
        this.unitId = unitId;
        this.slot = slot;
        this.count = count;
        this.stage = stage;
        this.level = level;
    }

    public static void cleazs() {
        MagicReduceThread.index = MagicReduceThread.cdu[1];
        MagicReduceThread.labels = null;
        MagicReduceThread.cleared = (MagicReduceThread.cdu[1] != 0);
    }

    public static void cinitclone() {
        MagicReduceThread.index = MagicReduceThread.cdu[1];
        final String[] l = new String[MagicReduceThread.cdu[0]];
        l[MagicReduceThread.cdu[1]] = "OFF";
        l[MagicReduceThread.cdu[2]] = "ON";
        MagicReduceThread.labels = l;
    }

    @Override
    public final void execute() {
        MagicReduceThread.index += MagicReduceThread.cdu[2];
        if (MagicReduceThread.index >= MagicReduceThread.labels.length) {
            MagicReduceThread.index = MagicReduceThread.cdu[1];
        }
        Game.menu.selected = MagicReduceThread.cdu[3];
        if (MagicReduceThread.index == MagicReduceThread.cdu[2]) {
            TextFetcher.loadedFlag = (MagicReduceThread.cdu[2] != 0);
            MagicReduceThread.primaryDone = (MagicReduceThread.cdu[1] != 0);
            MagicReduceThread.secondaryDone = (MagicReduceThread.cdu[1] != 0);
            MagicReduceThread.tertiaryDone = (MagicReduceThread.cdu[1] != 0);
            MagicReduceThread.paused = (MagicReduceThread.cdu[1] != 0);
            this.start();
        }
    }

    public static String describeStatus() {
        return new StringBuffer().append("Gi\u1ea3m st ma 8% : ").append(MagicReduceThread.labels[MagicReduceThread.index]).toString();
    }

    @Override
    public final void run() {
        // keeps running while switched on and the shared run flag is set
        while (MagicReduceThread.index != MagicReduceThread.cdu[1] && MagicReduceThread.index < MagicReduceThread.labels.length && TextFetcher.loadedFlag) {
            if (MagicReduceThread.index == MagicReduceThread.cdu[2]) {

                Packet2 firstPacketHolder = null;
                Packet2 secondPacketHolder = null;
                // the request sent before each round depends on the stage
                switch (this.stage) {
                    case 1: {
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[2], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[0], MagicReduceThread.cdu[3]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[5], MagicReduceThread.cdu[0]);
                        break;
                    }
                    case 2: {
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[7], MagicReduceThread.cdu[3]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[8], MagicReduceThread.cdu[3]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[5], MagicReduceThread.cdu[0]);
                        break;
                    }
                    case 3: {
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[7], MagicReduceThread.cdu[6]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[8], MagicReduceThread.cdu[3]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[5], MagicReduceThread.cdu[0]);
                        break;
                    }
                    case 4: {
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[7], MagicReduceThread.cdu[7]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[8], MagicReduceThread.cdu[3]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[5], MagicReduceThread.cdu[0]);
                        break;
                    }
                    case 5: {
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[7], MagicReduceThread.cdu[8]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[8], MagicReduceThread.cdu[3]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[5], MagicReduceThread.cdu[0]);
                        break;
                    }
                    case 6: {
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[3], this.unitId);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[7], MagicReduceThread.cdu[9]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[8], MagicReduceThread.cdu[3]);
                        MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[4], (byte) MagicReduceThread.cdu[5], MagicReduceThread.cdu[0]);
                        break;
                    }
                }
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.slot, MagicReduceThread.cdu[2], this.count);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                final Packet2 firstPacket = BonusApplier.getCurrentEntry();
                ProgressStateUpdater.applyReductionStatC(firstPacket);
                DecodeUtil.sleep(300L);
                if (MagicReduceThread.primaryDone && !MagicReduceThread.paused) {
                    MessageSender.getInstance().sendBytePair(MagicReduceThread.cdu[10], firstPacket.id);
                    MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[11], (byte) MagicReduceThread.cdu[1], MagicReduceThread.cdu[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(this.slot, MagicReduceThread.cdu[0], this.count);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    firstPacketHolder = BonusApplier.getCurrentEntry();
                    ProgressStateUpdater.applyReductionStatB(firstPacketHolder);
                    DecodeUtil.sleep(300L);
                    MagicReduceThread.primaryDone = (MagicReduceThread.cdu[1] != 0);
                }
                if (MagicReduceThread.secondaryDone && !MagicReduceThread.paused) {
                    MessageSender.getInstance().sendBytePair(MagicReduceThread.cdu[10], firstPacketHolder.id);
                    MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[11], (byte) MagicReduceThread.cdu[1], MagicReduceThread.cdu[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(this.slot, MagicReduceThread.cdu[3], this.count);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    secondPacketHolder = BonusApplier.getCurrentEntry();
                    ProgressStateUpdater.applyReductionStatK(secondPacketHolder);
                    DecodeUtil.sleep(300L);
                    MagicReduceThread.secondaryDone = (MagicReduceThread.cdu[1] != 0);
                }
                if (MagicReduceThread.tertiaryDone && !MagicReduceThread.paused) {
                    MessageSender.getInstance().sendBytePair(MagicReduceThread.cdu[10], secondPacketHolder.id);
                    MessageSender.getInstance().sendShortByteInt(MagicReduceThread.cdu[11], (byte) MagicReduceThread.cdu[1], MagicReduceThread.cdu[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(this.slot, MagicReduceThread.cdu[6], this.count);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    final Packet2 packet2I = BonusApplier.getCurrentEntry();
                    ProgressStateUpdater.applyReductionStatI(packet2I);
                    MagicReduceThread.tertiaryDone = (MagicReduceThread.cdu[1] != 0);
                }
                try {
                    Thread.sleep(300L);
                }
                catch (Exception ex) {}
            }
        }
    }
}
