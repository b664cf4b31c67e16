/*
 * Runs an ON/OFF toggle that, when switched on, starts this instance as a thread repeating a chain
 * of sends until it is switched off. Each pass sends option values chosen by mode, routes items,
 * sends the refreshed TextFetcher settings batch, and runs up to three follow-up stages. The entry
 * fetched by one stage supplies the id sent at the start of the next stage. Static index, labels,
 * stopped and the slot flags are shared by every instance and by the running thread.
 */
package unnamed;

public final class AttackCycle extends Thread implements Action {
    /**
     * The initializer reads constants[1], which is 0, so it relies on the static block having run;
     * the constructor overwrites it.
     */
    public int posX = constants[1];
    public int target;
    public static boolean cleared;
    /**
     * While true, every follow-up stage in run is skipped; execute resets it to false before
     * starting the thread.
     */
    public static boolean stopped;
    public int amount;
    public static String[] labels;
    public int posY;
    /**
     * Position in labels: 0 shows OFF and 1 shows ON, and run does its work only while it is 1.
     */
    public static int index;
    public int mode;
    /**
     * Each slot flag gates one follow-up stage in run; the stage clears its own flag after
     * running, so it runs once for each time the flag is set true.
     */
    public static boolean slot2Enabled;
    public static boolean slot3Enabled;
    public static boolean slot4Enabled;
    /**
     * Filled by initConstants as {2, 0, 1, 3, -8, 11, 4, 5, 6, 7, 10, -502}; every size, index,
     * command and option code in this class comes from it.
     */
    private static int[] constants;

    public static String describeState() {
        return new StringBuffer("Giảm ma 9% or Tăng tấn công 9%: ").append(labels[index]).toString();
    }

    /**
     * Stored in the order posX, target, posY, mode, amount; target and posY feed every routeItems
     * call, while posX and amount feed only the mode options.
     */
    public AttackCycle(final int n, final int n2, final int n3, final int n4, final int n5) {
        this.posX = n;
        this.target = n2;
        this.posY = n3;
        this.mode = n4;
        this.amount = n5;
    }

    @Override
    public void execute() {
        // With two labels, adding 1 and wrapping at labels.length flips 0 to 1 and 1 back to 0.
        index += constants[2];
        if (index >= labels.length) {
            index = constants[1];
        }
        Game.menu.selected = constants[3];
        // Only the switch to ON starts work: it sets TextFetcher.loadedFlag true, clears the slot
        // flags and stopped, then starts the thread.
        if (index == constants[2]) {
            TextFetcher.loadedFlag = (constants[2] != 0);
            AttackCycle.slot2Enabled = (constants[1] != 0);
            AttackCycle.slot3Enabled = (constants[1] != 0);
            AttackCycle.slot4Enabled = (constants[1] != 0);
            AttackCycle.stopped = (constants[1] != 0);
            this.start();
        }
    }

    @Override
    public void run() {
        // Setting index back to 0 through execute or cleazs ends the loop at its next check, as
        // does clearing TextFetcher.loadedFlag.
        while (index != 0) {
            if (index >= labels.length || !TextFetcher.loadedFlag) {
                break;
            }
            if (index != 1) {
                continue;
            }
            Packet2 packet2 = null;
            Packet2 packet3 = null;
            Packet2 currentEntry = null;
            // the mode selects which option value is sent before the items are routed
            switch (this.mode) {
                // Mode 1 sends three options under command -8: option 1 with posX, option 2 with
                // value 3, and option 11 with value 2.
                case 1: {
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[2], this.posX);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[0], constants[3]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], constants[0]);
                    break;
                }
                // Modes 2 to 6 send options 3, 4, 6 and 11 with posX, amount, 3 and 2, and differ
                // only in option 5, whose value is mode + 1: mode 2 sends constants[3] = 3, mode 6
                // sends constants[9] = 7.
                case 2: {
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], this.posX);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], this.amount);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], constants[3]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[3]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], constants[0]);
                    break;
                }
                case 3: {
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], this.posX);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], this.amount);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], constants[6]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[3]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], constants[0]);
                    break;
                }
                case 4: {
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], this.posX);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], this.amount);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], constants[7]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[3]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], constants[0]);
                    break;
                }
                case 5: {
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], this.posX);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], this.amount);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], constants[8]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[3]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], constants[0]);
                    break;
                }
                case 6: {
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], this.posX);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], this.amount);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], constants[9]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[3]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], constants[0]);
                    break;
                }
                // Any other mode sends no options but still runs the routing and stages below.
                default: {
                    break;
                }
            }
            // Stage 1 routes with stage number 1, refreshes the settings and sends their count
            // with Board.mode and TextFetcher.pageBlocks, then passes the fetched entry to
            // tryFinish.
            DecodeUtil.sleep(250L);
            BonusApplier.routeItems(this.target, constants[2], this.posY);
            TextFetcher.settingsJe.refresh();
            MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            packet2 = BonusApplier.getCurrentEntry();
            BonusApplier.tryFinish(packet2);
            DecodeUtil.sleep(300L);
            // Stage 2 sends the previous entry's id under command 10 and option 0 with value 2
            // under command -502, then routes with stage number 2 and ends in runRomanStage2.
            if (AttackCycle.slot2Enabled && !AttackCycle.stopped) {
                MessageSender.getInstance().sendBytePair(constants[10], packet2.id);
                MessageSender.getInstance().sendShortByteInt(constants[11], (byte) constants[1], constants[0]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.target, constants[0], this.posY);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                packet3 = BonusApplier.getCurrentEntry();
                BonusApplier.runRomanStage2(packet3);
                DecodeUtil.sleep(300L);
                AttackCycle.slot2Enabled = (constants[1] != 0);
            }
            // packet3 is set only by stage 2 in this same pass, so stage 3 runs only after stage 2
            // has; it routes with stage number 3.
            if (AttackCycle.slot3Enabled && !AttackCycle.stopped && packet3 != null) {
                MessageSender.getInstance().sendBytePair(constants[10], packet3.id);
                MessageSender.getInstance().sendShortByteInt(constants[11], (byte) constants[1], constants[0]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.target, constants[3], this.posY);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                currentEntry = BonusApplier.getCurrentEntry();
                BonusApplier.applyDamageBonus(currentEntry);
                DecodeUtil.sleep(300L);
                AttackCycle.slot3Enabled = (constants[1] != 0);
            }
            // Stage 4 likewise needs the entry from stage 3, routes with stage number 4 and has no
            // trailing 300 ms pause.
            if (AttackCycle.slot4Enabled && !AttackCycle.stopped && currentEntry != null) {
                MessageSender.getInstance().sendBytePair(constants[10], currentEntry.id);
                MessageSender.getInstance().sendShortByteInt(constants[11], (byte) constants[1], constants[0]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.target, constants[6], this.posY);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                BonusApplier.tryFinishAgain(BonusApplier.getCurrentEntry());
                AttackCycle.slot4Enabled = (constants[1] != 0);
            }
            // An interruption here is swallowed and the loop continues, so only index or
            // loadedFlag stop the thread.
            try {
                Thread.sleep(300L);
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Resets index to 0, which ends a running loop at its next check; describeState and execute
     * read labels, so cinitclone has to rebuild it first.
     */
    public static void cleazs() {
        AttackCycle.index = constants[1];
        AttackCycle.labels = null;
        AttackCycle.cleared = (constants[1] != 0);
    }

    /**
     * Restores the two-entry OFF/ON labels and index 0, the same state the static block sets up.
     */
    public static void cinitclone() {
        AttackCycle.index = constants[1];
        final String[] labels = new String[constants[0]];
        labels[constants[1]] = "OFF";
        labels[constants[2]] = "ON";
        AttackCycle.labels = labels;
    }

    private static void initConstants() {
        (AttackCycle.constants = new int[12])[0] = 2;
        AttackCycle.constants[1] = 0;
        AttackCycle.constants[2] = 1;
        AttackCycle.constants[3] = 3;
        AttackCycle.constants[4] = -8;
        AttackCycle.constants[5] = 11;
        AttackCycle.constants[6] = 4;
        AttackCycle.constants[7] = 5;
        AttackCycle.constants[8] = 6;
        AttackCycle.constants[9] = 7;
        AttackCycle.constants[10] = 10;
        AttackCycle.constants[11] = -502;
    }
    
    static {
        // Must run before labels is sized from constants and before any instance exists, since the
        // posX initializer also reads constants.
        initConstants();
        final String[] labels = new String[AttackCycle.constants[0]];
        labels[AttackCycle.constants[1]] = "OFF";
        labels[AttackCycle.constants[2]] = "ON";
        AttackCycle.labels = labels;
        AttackCycle.index = AttackCycle.constants[1];
    }
}
