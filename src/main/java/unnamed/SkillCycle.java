/*
 * Runs an ON/OFF toggle that starts this instance as a thread repeating a four-stage chain of
 * sends until switched off. Each pass sends option values chosen by mode, routes items, sends the
 * refreshed TextFetcher settings batch, and hands the fetched entry to the next stage. Static
 * index, labels, stopped and the slot flags are shared by every instance and the running thread.
 * Unlike its sibling toggles, it also takes a count that every routing call uses.
 */
package unnamed;

public final class SkillCycle extends Thread implements Action {
    public int posX = constants[1];
    public int target;
    public static boolean cleared;
    public static boolean stopped;
    public int amount;
    public static String[] labels;
    public int posY;
    public static int index;
    public int mode;
    public static boolean slot2Enabled;
    public static boolean slot3Enabled;
    public static boolean slot4Enabled;
    public int count;
	/**
	 * Filled by initConstants as {2, 0, 1, 3, -8, 4, 5, 6, 11, 10, -502}.
	 */
	private static int[] constants;
    

    public static String describeState() {
        return new StringBuffer("Giảm ma 9% or Tăng tấn công 9%: ").append(labels[index]).toString();
    }

    /**
     * Stored in the order posX, target, posY, count, mode, amount; posY and count feed every
     * routeItems call, and target is sent as an option value.
     */
    public SkillCycle(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.posX = n;
        this.target = n2;
        this.posY = n3;
        this.count = n4;
        this.mode = n5;
        this.amount = n6;
    }

    @Override
    public void execute() {
        // Flips index between 0 and 1, wrapping at labels.length.
        index += constants[2];
        if (index >= labels.length) {
            index = constants[1];
        }
        Game.menu.selected = constants[3];
        // Only the switch to ON sets TextFetcher.loadedFlag, clears the slot flags and stopped,
        // and starts the thread.
        if (index == constants[2]) {
            TextFetcher.loadedFlag = (constants[2] != 0);
            SkillCycle.slot2Enabled = (constants[1] != 0);
            SkillCycle.slot3Enabled = (constants[1] != 0);
            SkillCycle.slot4Enabled = (constants[1] != 0);
            SkillCycle.stopped = (constants[1] != 0);
            this.start();
        }
    }

    @Override
    public void run() {
        // The loop ends once index returns to 0 or TextFetcher.loadedFlag is false.
        while (index != 0) {
            if (index >= labels.length || !TextFetcher.loadedFlag) {
                break;
            }
            if (index != 1) {
                continue;
            }
            Packet2 packet2 = null;
            Packet2 packet3 = null;
            // the mode selects which option value is sent before the items are routed
            switch (this.mode) {
                // Each mode sends options 3, 4, 5, 6 and 11 under command -8 with posX, amount,
                // mode - 1, target and 2; mode 1 sends constants[1] = 0 as option 5, mode 3 sends
                // constants[0] = 2.
                case 1: {
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], this.posX);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], this.amount);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], constants[1]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], this.target);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[0]);
                    break;
                }
                case 2: {
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], this.posX);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], this.amount);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], constants[2]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], this.target);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[0]);
                    break;
                }
                case 3: {
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], this.posX);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], this.amount);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], constants[0]);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], this.target);
                    MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[0]);
                    break;
                }
            }
            // A mode outside 1 to 3 matches no case, so no options go out but routing still runs.
            DecodeUtil.sleep(250L);
            // Stage 1 routes with stage number 1, sends the refreshed settings count with
            // Board.mode and TextFetcher.pageBlocks, and passes the fetched entry to applyStage53.
            BonusApplier.routeItems(this.posY, constants[2], this.count);
            TextFetcher.settingsJe.refresh();
            MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            final Packet2 currentEntry = BonusApplier.getCurrentEntry();
            BonusApplier.applyStage53(currentEntry);
            DecodeUtil.sleep(300L);
            // Stage 2 depends only on its flag and stopped, and uses the stage 1 entry's id under
            // command 10, then option 0 with value 2 under command -502.
            if (SkillCycle.slot2Enabled && !SkillCycle.stopped) {
                MessageSender.getInstance().sendBytePair(constants[9], currentEntry.id);
                MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[1], constants[0]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.posY, constants[0], this.count);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                packet2 = BonusApplier.getCurrentEntry();
                BonusApplier.scanReducedMagic(packet2);
                DecodeUtil.sleep(300L);
                SkillCycle.slot2Enabled = (constants[1] != 0);
            }
            // packet2 is set only by stage 2 in this same pass, so stage 3 runs only after stage
            // 2; it routes with stage number 3.
            if (SkillCycle.slot3Enabled && !SkillCycle.stopped && packet2 != null) {
                MessageSender.getInstance().sendBytePair(constants[9], packet2.id);
                MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[1], constants[0]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.posY, constants[3], this.count);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                packet3 = BonusApplier.getCurrentEntry();
                BonusApplier.runRomanStage7(packet3);
                DecodeUtil.sleep(300L);
                SkillCycle.slot3Enabled = (constants[1] != 0);
            }
            // Stage 4 needs the stage 3 entry, routes with stage number 4 and has no trailing 300
            // ms pause.
            if (SkillCycle.slot4Enabled && !SkillCycle.stopped && packet3 != null) {
                MessageSender.getInstance().sendBytePair(constants[9], packet3.id);
                MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[1], constants[0]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.posY, constants[5], this.count);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                BonusApplier.findDualMatch(BonusApplier.getCurrentEntry());
                SkillCycle.slot4Enabled = (constants[1] != 0);
            }
            // An interruption here is swallowed, so only index or loadedFlag stop the thread.
            try {
                Thread.sleep(300L);
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Resets index to 0, ending a running loop at its next check; labels must be rebuilt by
     * cinitclone before describeState or execute run again.
     */
    public static void cleazs() {
        SkillCycle.index = constants[1];
        SkillCycle.labels = null;
        SkillCycle.cleared = (constants[1] != 0);
    }

    /**
     * Restores the OFF/ON labels and index 0, matching the static block.
     */
    public static void cinitclone() {
        SkillCycle.index = constants[1];
        final String[] labels = new String[constants[0]];
        labels[constants[1]] = "OFF";
        labels[constants[2]] = "ON";
        SkillCycle.labels = labels;
    }

    private static void initConstants() {
        (SkillCycle.constants = new int[11])[0] = 2;
        SkillCycle.constants[1] = 0;
        SkillCycle.constants[2] = 1;
        SkillCycle.constants[3] = 3;
        SkillCycle.constants[4] = -8;
        SkillCycle.constants[5] = 4;
        SkillCycle.constants[6] = 5;
        SkillCycle.constants[7] = 6;
        SkillCycle.constants[8] = 11;
        SkillCycle.constants[9] = 10;
        SkillCycle.constants[10] = -502;
    }
    
    static {
        // Must run before labels is sized from constants and before any instance exists, since the
        // posX initializer reads constants too.
        initConstants();
        final String[] labels = new String[SkillCycle.constants[0]];
        labels[SkillCycle.constants[1]] = "OFF";
        labels[SkillCycle.constants[2]] = "ON";
        SkillCycle.labels = labels;
        SkillCycle.index = SkillCycle.constants[1];
    }

}
