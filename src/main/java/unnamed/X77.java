package unnamed;

/**
 * Same toggle-and-cycle worker as X66, with three modes and an extra region field. Its stage calls
 * are keyed by zone and region instead of mapId and zone.
 */
public final class X77 extends Thread implements Action {
    public static boolean cleared;
    public static boolean pendingA;
    public static boolean pendingB;
    public static boolean pendingC;
    public static boolean active;
    public static String[] labels;
    public int slot;
    public int mapId;
    public int zone;
    public int region;
    public int mode;
    public int level;
    public static int stateIndex;
    /**
     * Index 0 holds 0 and index 1 holds 1, which turns "constants[0] != 0" into false and
     * "constants[1] != 0" into true. Index 8 is 2, which sets the label count and the stage-2
     * number.
     */
    private static int[] constants;

    static {
        initConstants();
        labels = new String[constants[8]];
        labels[constants[0]] = "OFF";
        labels[constants[1]] = "ON";
        stateIndex = constants[0];
    }

    public X77(int n, int n2, int n3, int n4, int n5, int n6) {
        // This zero is overwritten by the next line right away.
        slot = X77.constants[0];
        slot = n;
        mapId = n2;
        zone = n3;
        region = n4;
        mode = n5;
        level = n6;
    }

    public static void cleazs() {
        stateIndex = constants[0];
        // Leaves labels null. Call cinitclone before describeState, prepareAndStart or the loop
        // reads labels again.
        labels = null;
        cleared = constants[0] != 0;
    }

    public static void cinitclone() {
        stateIndex = constants[0];
        labels = new String[constants[8]];
        labels[constants[0]] = "OFF";
        labels[constants[1]] = "ON";
    }

    public static String describeState() {
        return "Giảm ma 9% or Giảm vật 9%: " + labels[stateIndex];
    }

    @Override
    public final void run() {
        while (stateIndex != 0 && stateIndex < labels.length && TextFetcher.loadedFlag) {
            if (X77.stateIndex == constants[1]) {
                Packet2 secondEntry = null;
                Packet2 thirdEntry = null;
                // All modes send sub-codes 3 (slot), 4 (level), 5, 6 (mapId) and 11 (value 2)
                // under opcode -8. They differ only in the value sent with sub-code 5: mode 1
                // sends 0, mode 2 sends 1 and mode 3 sends 2. Any other mode sends nothing, but
                // the cycle still continues.
                switch (mode) {
                    case 1: {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], slot);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[4], level);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[0]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], mapId);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[8]);
                        break;
                    }
                    case 2: {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], slot);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[4], level);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[1]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], mapId);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[8]);
                        break;
                    }
                    case 3: {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], slot);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[4], level);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[8]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], mapId);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[8]);
                        break;
                    }
                }
                DecodeUtil.sleep(250L);
                // Stage number 1. The follow-up steps pass 2, 3 and 4 (constants[8], constants[2]
                // and constants[4]).
                BonusApplier.routeItems(zone, constants[1], region);
                TextFetcher.settingsJe.refresh();
                // The item count is cast to short, so a count above 32767 would wrap to a negative
                // value.
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                Packet2 firstEntry = BonusApplier.getCurrentEntry();
                BonusApplier.applyStage77(firstEntry);
                DecodeUtil.sleep(300L);
                // each pending step continues from the entry produced by the step before it
                if (pendingA & !active) {
                    MessageSender.getInstance().sendBytePair(constants[9], firstEntry.id);
                    MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[0], constants[8]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(zone, constants[8], region);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    secondEntry = BonusApplier.getCurrentEntry();
                    BonusApplier.scanCodeAndItemStat(secondEntry);
                    DecodeUtil.sleep(300L);
                    // Cleared after completion, so each step runs once per arming.
                    pendingA = constants[0] != 0;
                }
                if (pendingB & !active) {
                    MessageSender.getInstance().sendBytePair(constants[9], secondEntry.id);
                    MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[0], constants[8]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(zone, constants[2], region);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    thirdEntry = BonusApplier.getCurrentEntry();
                    BonusApplier.scanReducedItem(thirdEntry);
                    DecodeUtil.sleep(300L);
                    pendingB = constants[0] != 0;
                }
                if (pendingC & !active) {
                    MessageSender.getInstance().sendBytePair(constants[9], thirdEntry.id);
                    MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[0], constants[8]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(zone, constants[4], region);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    Packet2 fourthEntry = BonusApplier.getCurrentEntry();
                    BonusApplier.applyStage77Stock(fourthEntry);
                    pendingC = constants[0] != 0;
                }
                try {
                    Thread.sleep(300L);
                } catch (Exception exception) {
                    // an interrupted pause does not stop the cycle
                }
            }
        }
    }

    @Override
    public final void execute() {
        // Toggle step: 0 becomes 1 (ON), and 1 becomes 2, which wraps to 0 (OFF) because
        // labels.length is 2.
        stateIndex = stateIndex + constants[1];
        if (stateIndex >= labels.length) {
            stateIndex = constants[0];
        }
        Game.menu.selected = constants[2];
        if (X77.stateIndex == constants[1]) {
            // Turning ON resets the pending steps and the active flag before start. Calling start
            // a second time on this same instance throws IllegalThreadStateException.
            TextFetcher.loadedFlag = constants[1] != 0;
            pendingA = constants[0] != 0;
            pendingB = constants[0] != 0;
            pendingC = constants[0] != 0;
            active = constants[0] != 0;
            start();
        }
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0 & -1;
        constants[1] = 1;
        constants[2] = 3;
        constants[3] = -8;
        constants[4] = 1 << (1 << 1);
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 11;
        constants[8] = 1 << 1;
        constants[9] = 10;
        constants[10] = -502;
    }
}
