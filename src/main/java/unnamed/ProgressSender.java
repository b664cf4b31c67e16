package unnamed;

/**
 * Background worker that repeats a packet round while the toggle is ON. Its settings are copied
 * per instance, but all flags are static and shared by every instance.
 */
public final class ProgressSender extends Thread implements Action
{
    public int channelId;
    public int zoneId;
    public int unitCode;
    public int mode;
    public int level;
    /**
     * Filled by initConstants before anything else. Index 0 is 2, 1 is 0, 2 is 1, 3 is 3, 4 is -8,
     * 5 is 11, 6 is 4, 7 is 5, 8 is 6, 9 is 7, 10 is 10 and 11 is -502.
     */
    private static int[] constants;
    public static int stateIndex;
    public static String[] stateNames;
    public static boolean pendingFirst;
    public static boolean pendingSecond;
    public static boolean pendingThird;
    public static boolean cleared;
    public static boolean active;
    
    /**
     * Steps the toggle forward by one and wraps past the last name, so with two names it flips OFF
     * (0) to ON (1) and ON back to OFF.
     */
    public final void execute() {
        ProgressSender.stateIndex += ProgressSender.constants[2];
        if (ProgressSender.stateIndex >= ProgressSender.stateNames.length) {
            ProgressSender.stateIndex = ProgressSender.constants[1];
        }
        // Sets the screen state to 3 on every toggle, whether it turns ON or OFF.
        Game.menu.selected = ProgressSender.constants[3];
        // Only the switch to ON starts the thread. A Thread can be started only once, so each ON
        // needs a new instance.
        if (ProgressSender.stateIndex == ProgressSender.constants[2]) {
            // Raises the store flag that the run loop requires, and clears the stage flags and
            // active so no stage runs until something else sets them.
            TextFetcher.loadedFlag = (ProgressSender.constants[2] != 0);
            ProgressSender.pendingFirst = (ProgressSender.constants[1] != 0);
            ProgressSender.pendingSecond = (ProgressSender.constants[1] != 0);
            ProgressSender.pendingThird = (ProgressSender.constants[1] != 0);
            ProgressSender.active = (ProgressSender.constants[1] != 0);
            this.start();
        }
    }
    
    /**
     * Must run before any other static use, because every index and packet value in this class is
     * read from this array.
     */
    private static void initConstants() {
        (ProgressSender.constants = new int[12])[0] = (" ".length() << " ".length());
        ProgressSender.constants[1] = ((0x4F ^ 0x6E) << " ".length() & ~((0x31 ^ 0x12) << " ".length()));
        ProgressSender.constants[2] = " ".length();
        ProgressSender.constants[3] = "   ".length();
        ProgressSender.constants[4] = -(0x70 ^ 0x78);
        ProgressSender.constants[5] = 11;
        ProgressSender.constants[6] = " ".length() << (" ".length() << " ".length());
        ProgressSender.constants[7] = 5;
        ProgressSender.constants[8] = "   ".length() << " ".length();
        ProgressSender.constants[9] = 7;
        ProgressSender.constants[10] = 10;
        ProgressSender.constants[11] = -502;
    }
    
    public static void clear() {
        // Leaves stateNames null, so getStatus and the run loop condition throw until resetState
        // or the static setup rebuilds the array.
        ProgressSender.stateIndex = ProgressSender.constants[1];
        ProgressSender.stateNames = null;
        ProgressSender.cleared = (ProgressSender.constants[1] != 0);
    }
    
    /**
     * Needs stateNames non-null and stateIndex within its bounds (0 or 1).
     */
    public static String getStatus() {
        return new StringBuffer().append("Gi\u1ea3m st v\u1eadt 9% : ").append(ProgressSender.stateNames[ProgressSender.stateIndex]).toString();
    }
    
    public final void run() {
        if (!(0 != (" ".length() & ~" ".length()))) {
            // Keeps working while the state is ON and the store flag stays set.
            while (ProgressSender.stateIndex != 0 && ProgressSender.stateIndex < ProgressSender.stateNames.length && TextFetcher.loadedFlag) {
                if (ProgressSender.stateIndex != " ".length()) {
                    continue;
                }
                Packet2 list = null;
                Packet2 list2 = null;
                // Mode-specific setup packets before each round.
                switch (this.mode) {
                    // Mode 1 sends the channel under sub-code 1, then 3 under sub-code 2, then 2
                    // under sub-code 11, all with packet code -8.
                    case 1: {
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[2], this.channelId);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[0], ProgressSender.constants[3]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[5], ProgressSender.constants[0]);
                        if ("   ".length() <= -" ".length()) {
                            return;
                        }
                        break;
                    }
                    // Modes 2 to 6 send the same five packets and differ only in the value sent
                    // under sub-code 5. Mode 2 sends 3, mode 3 sends 4, mode 4 sends 5, mode 5
                    // sends 6 and mode 6 sends 7. Any other mode skips setup but still runs the
                    // round.
                    case 2: {
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[3], this.channelId);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[7], ProgressSender.constants[3]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[8], ProgressSender.constants[3]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[5], ProgressSender.constants[0]);
                        if (" ".length() << " ".length() != " ".length() << " ".length()) {
                            return;
                        }
                        break;
                    }
                    case 3: {
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[3], this.channelId);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[7], ProgressSender.constants[6]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[8], ProgressSender.constants[3]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[5], ProgressSender.constants[0]);
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                        break;
                    }
                    case 4: {
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[3], this.channelId);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[7], ProgressSender.constants[7]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[8], ProgressSender.constants[3]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[5], ProgressSender.constants[0]);
                        "".length();
                        if (" ".length() << " ".length() << " ".length() < -" ".length()) {
                            return;
                        }
                        break;
                    }
                    case 5: {
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[3], this.channelId);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[7], ProgressSender.constants[8]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[8], ProgressSender.constants[3]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[5], ProgressSender.constants[0]);
                        if ((0x31 ^ 0x66) << " ".length() == 0) {
                            return;
                        }
                        break;
                    }
                    case 6: {
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[3], this.channelId);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[6], this.level);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[7], ProgressSender.constants[9]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[8], ProgressSender.constants[3]);
                        MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[4], (byte)ProgressSender.constants[5], ProgressSender.constants[0]);
                        if (((0x63 ^ 0x42 ^ (0x37 ^ 0x18) << " ".length()) << " ".length() & ((0x50 ^ 0x6F) << "   ".length() ^ 121 + 14 - 48 + 104) << " ".length() ^ -" ".length()) >= ((0x1A ^ 7 ^ (0x77 ^ 0x54) << " ".length()) << " ".length() & ((0x2E ^ 0x5F) << " ".length() ^ -" ".length()))) {
                            return;
                        }
                        break;
                    }
                }
                DecodeUtil.sleep(185L);
                // Each pass routes with step 1 here. The optional stages that follow use steps 2,
                // 3 and 4 in that order.
                BonusApplier.routeItems(this.zoneId, ProgressSender.constants[2], this.unitCode);
                TextFetcher.settingsJe.refresh();
                // Sends the item count taken after the refresh, so the refresh must come first.
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(100L);
                final Packet2 list3;
                ProgressStateUpdater.applyReductionStatA(list3 = BonusApplier.getCurrentEntry());
                DecodeUtil.sleep(200L);
                // The first stage reuses the entry from the base round. It clears its own flag, so
                // it runs once each time the flag is set.
                if (ProgressSender.pendingFirst && !ProgressSender.active) {
                    MessageSender.getInstance().sendBytePair(ProgressSender.constants[10], list3.index);
                    MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[11], (byte)ProgressSender.constants[1], ProgressSender.constants[0]);
                    DecodeUtil.sleep(185L);
                    BonusApplier.routeItems(this.zoneId, ProgressSender.constants[0], this.unitCode);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(100L);
                    list = BonusApplier.getCurrentEntry();
                    ProgressStateUpdater.applyReductionStatM(list);
                    DecodeUtil.sleep(200L);
                    ProgressSender.pendingFirst = (ProgressSender.constants[1] != 0);
                }
                // Reads list, which is set only when the first stage ran earlier in this same
                // pass. Otherwise list is null here.
                if (ProgressSender.pendingSecond && !ProgressSender.active) {
                    MessageSender.getInstance().sendBytePair(ProgressSender.constants[10], list.index);
                    MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[11], (byte)ProgressSender.constants[1], ProgressSender.constants[0]);
                    DecodeUtil.sleep(185L);
                    BonusApplier.routeItems(this.zoneId, ProgressSender.constants[3], this.unitCode);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(100L);
                    list2 = BonusApplier.getCurrentEntry();
                    ProgressStateUpdater.applyReductionStatP(list2);
                    DecodeUtil.sleep(200L);
                    ProgressSender.pendingSecond = (ProgressSender.constants[1] != 0);
                }
                // Reads list2, which is set only when the second stage ran earlier in this same
                // pass.
                if (ProgressSender.pendingThird && !ProgressSender.active) {
                    MessageSender.getInstance().sendBytePair(ProgressSender.constants[10], list2.index);
                    MessageSender.getInstance().sendShortByteInt(ProgressSender.constants[11], (byte)ProgressSender.constants[1], ProgressSender.constants[0]);
                    DecodeUtil.sleep(185L);
                    BonusApplier.routeItems(this.zoneId, ProgressSender.constants[6], this.unitCode);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(100L);
                    ProgressStateUpdater.applyReductionStatJ(BonusApplier.getCurrentEntry());
                    ProgressSender.pendingThird = (ProgressSender.constants[1] != 0);
                }
                // A short pause between passes. Any exception here is ignored and the loop goes
                // on.
                try {
                    Thread.sleep(300L);
                }
                catch (Exception ex) {}
            }
        }
    }
    
    public ProgressSender(final int channelId, final int zoneId, final int unitCode, final int mode, final int level) {
        this.channelId = ProgressSender.constants[1];
        this.channelId = channelId;
        this.zoneId = zoneId;
        this.unitCode = unitCode;
        this.mode = mode;
        this.level = level;
    }
    
    /**
     * Rebuilds the two names OFF and ON and sets the toggle to OFF. This undoes clear() and puts
     * the class back in its loaded state.
     */
    public static void resetState() {
        ProgressSender.stateIndex = ProgressSender.constants[1];
        ProgressSender.stateNames = new String[ProgressSender.constants[0]];
        ProgressSender.stateNames[ProgressSender.constants[1]] = "OFF";
        ProgressSender.stateNames[ProgressSender.constants[2]] = "ON";
    }
    
    static {
        // Constants must be set before the names array is built, because its size and indices come
        // from them.
        initConstants();
        ProgressSender.stateNames = new String[ProgressSender.constants[0]];
        ProgressSender.stateNames[ProgressSender.constants[1]] = "OFF";
        ProgressSender.stateNames[ProgressSender.constants[2]] = "ON";
        ProgressSender.stateIndex = ProgressSender.constants[1];
    }
}
