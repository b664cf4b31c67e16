package unnamed;

/**
 * Thread worker that toggles between OFF and ON and, while ON, repeats one send-then-apply cycle
 * plus up to three follow-up steps. All flags and the on/off index are static, so every instance
 * shares them.
 */
public final class X66
        extends Thread
        implements Action {
    public static String[] labels;
    public static int stateIndex;
    public int slot;
    public int mapId;
    public int zone;
    public int mode;
    public int level;
    public static boolean active;
    public static boolean pendingA;
    public static boolean pendingB;
    public static boolean pendingC;
    public static boolean cleared;
    /**
     * Filled by initConstants before anything else in the static block reads it. Index 0 holds 0,
     * which turns each "constants[0] != 0" into false and each "constants[1] != 0" into true.
     */
    private static int[] constants;

    static {
        X66.initConstants();
        // constants[4] is 2, so there are only the two labels and stateIndex stays 0 or 1.
        labels = new String[constants[4]];
        X66.labels[constants[0]] = "OFF";
        X66.labels[constants[1]] = "ON";
        stateIndex = constants[0];
    }

    public X66(int n, int n2, int n3, int n4, int n5) {
        // This zero is overwritten by the next line right away.
        this.slot = constants[0];
        this.slot = n;
        this.mapId = n2;
        this.zone = n3;
        this.mode = n4;
        this.level = n5;
    }

    @Override
    public final void execute() {
        // Toggle step: 0 becomes 1 (ON), and 1 becomes 2, which equals labels.length and wraps
        // back to 0 (OFF).
        X66.stateIndex = X66.stateIndex + constants[1];
        if (X66.stateIndex >= labels.length) {
            X66.stateIndex = constants[0];
        }
        // constants[2] is 3; the menu state is set on both ON and OFF.
        Game.menu.selected = constants[2];
        if (X66.stateIndex == constants[1]) {
            // Turning ON clears the three pending steps and the active flag before the thread
            // starts, so a new run begins with only the base cycle. A Thread object can be started
            // only once, so turning ON again on this same instance throws
            // IllegalThreadStateException.
            TextFetcher.loadedFlag = constants[1] != 0;
            X66.pendingA = constants[0] != 0;
            X66.pendingB = constants[0] != 0;
            X66.pendingC = constants[0] != 0;
            X66.active = constants[0] != 0;
            this.start();
        }
    }

    public static String describeState() {
        // Throws NullPointerException after cleazs until cinitclone rebuilds labels.
        return "Giảm ma 9% or Giảm vật 9%: " + labels[stateIndex];
    }

    /**
     * Leaves labels null. Call cinitclone before describeState, prepareAndStart or a running loop
     * reads labels again.
     */
    public static void cleazs() {
        X66.stateIndex = constants[0];
        X66.labels = null;
        cleared = constants[0] != 0;
    }

    /**
     * Restores labels and the OFF index but leaves cleared as it is.
     */
    public static void cinitclone() {
        X66.stateIndex = constants[0];
        X66.labels = new String[constants[4]];
        X66.labels[constants[0]] = "OFF";
        X66.labels[constants[1]] = "ON";
    }

    @Override
    public final void run() {
        // The loop stops when stateIndex returns to 0 or loadedFlag is cleared. Both are read only
        // at the top of each cycle, so a cycle already under way runs to its end.
        while (stateIndex != 0 && stateIndex < labels.length && TextFetcher.loadedFlag) {
            if (X66.stateIndex == constants[1]) {
                Packet2 thirdEntry = null;
                Packet2 secondEntry = null;
                // Each case sends a fixed sequence under opcode -8. Mode 1 uses sub-codes 1, 2 and
                // 11. Modes 2 to 6 use sub-codes 3, 4, 5, 6 and 11 and differ only in the value
                // sent with sub-code 5: mode 2 sends 3, mode 3 sends 4, mode 4 sends 5, mode 5
                // sends 6 and mode 6 sends 7. Any other mode sends nothing, but the rest of the
                // cycle still runs.
                switch (this.mode) {
                    case 1: {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[1], this.slot);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[4], constants[2]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                        break;
                    }
                    case 2: {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], this.slot);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[2]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                        break;
                    }
                    case 3: {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], this.slot);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[6]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                        break;
                    }
                    case 4: {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], this.slot);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[7]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                        break;
                    }
                    case 5: {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], this.slot);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[8]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                        break;
                    }
                    case 6: {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], this.slot);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[9]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                        break;
                    }
                }
                DecodeUtil.sleep(250L);
                // Stage number 1. The follow-up steps pass 2, 3 and 4 (constants[4], constants[2]
                // and constants[6]).
                BonusApplier.routeItems(this.mapId, constants[1], this.zone);
                TextFetcher.settingsJe.refresh();
                // The item count is cast to short, so a count above 32767 would wrap to a negative
                // value.
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                Packet2 firstEntry = BonusApplier.getCurrentEntry();
                BonusApplier.applyEntriesF(firstEntry);
                DecodeUtil.sleep(300L);
                // each pending step continues from the entry produced by the step before it
                if (pendingA & !active) {
                    MessageSender.getInstance().sendBytePair(constants[10], firstEntry.id);
                    MessageSender.getInstance().sendShortByteInt(constants[11], (byte) constants[0], constants[4]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(this.mapId, constants[4], this.zone);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    secondEntry = BonusApplier.getCurrentEntry();
                    BonusApplier.runRomanStage3(secondEntry);
                    DecodeUtil.sleep(300L);
                    // Each pending step runs at most once per arming, because its flag is cleared
                    // after it completes.
                    pendingA = constants[0] != 0;
                }
                if (pendingB & !active) {
                    MessageSender.getInstance().sendBytePair(constants[10], secondEntry.id);
                    MessageSender.getInstance().sendShortByteInt(constants[11], (byte) constants[0], constants[4]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(this.mapId, constants[2], this.zone);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    thirdEntry = BonusApplier.getCurrentEntry();
                    BonusApplier.findReduceMatch(thirdEntry);
                    DecodeUtil.sleep(300L);
                    pendingB = constants[0] != 0;
                }
                if (pendingC & !active) {
                    MessageSender.getInstance().sendBytePair(constants[10], thirdEntry.id);
                    MessageSender.getInstance().sendShortByteInt(constants[11], (byte) constants[0], constants[4]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(this.mapId, constants[6], this.zone);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    Packet2 fourthEntry = BonusApplier.getCurrentEntry();
                    BonusApplier.tryFinishX66(fourthEntry);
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

    private static void initConstants() {
        X66.constants = new int[12];
        X66.constants[0] = 0 & -1;
        X66.constants[1] = 1;
        X66.constants[2] = 3;
        X66.constants[3] = -8;
        X66.constants[4] = 2;
        X66.constants[5] = 11;
        X66.constants[6] = 1 << (1 << 1);
        X66.constants[7] = 5;
        X66.constants[8] = 6;
        X66.constants[9] = 7;
        X66.constants[10] = 10;
        X66.constants[11] = -502;
    }
}
