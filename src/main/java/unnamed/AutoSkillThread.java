/*
 * Runs a toggled background worker. On each pass it sends a fixed command sequence, then works
 * through up to four stages. Each stage routes items for the slot, refreshes
 * TextFetcher.settingsJe, sends its entries, and passes the current entry to a stage-specific
 * BonusApplier check. The static index into labels acts as the shared on/off switch: execute flips
 * it and starts the thread, and run keeps looping while it stays 1. Stages two to four run only
 * when their static pending flag is true and enabled is false; this file itself only ever clears
 * those flags. Call cleazs and cinitclone in that order to drop and then restore the static state.
 */
package unnamed;

public final class AutoSkillThread extends Thread implements Action {

    /**
     * Display strings picked by index; their length also sets where execute wraps the toggle.
     */
    public static String[] labels;
    /**
     * Shared by every instance: 0 means off and 1 means on, and it is read by run, execute and
     * getLabel.
     */
    public static int index;
    /**
     * slot and delay are passed to routeItems in every stage; skillId, itemId, count and phase
     * only shape the opening commands.
     */
    public int slot;
    public int delay;
    public int skillId;
    public int itemId;
    public int count;
    public int phase;
    /**
     * Each pending flag gates one later stage, and run clears it once that stage has run.
     */
    public static boolean firstPending;
    public static boolean secondPending;
    public static boolean thirdPending;
    /**
     * While true, stages two to four are skipped, though the opening commands and first stage
     * still run.
     */
    public static boolean enabled;
    public static boolean finished;

    static {
        labels = new String[] {"OFF", "ON"};
        index = 0;
    }

    public AutoSkillThread(int skillId, int itemId, int slot, int delay, int phase, int count) {
        this.skillId = 0;
        this.skillId = skillId;
        this.itemId = itemId;
        this.slot = slot;
        this.delay = delay;
        this.phase = phase;
        this.count = count;
    }

    /**
     * Moves index one step around labels: from 0 it becomes 1 and starts this thread; from 1 it
     * becomes 2, equals labels.length and wraps to 0, which stops run at its next check.
     */
    public final void execute() {
        index += 1;
        if (index >= labels.length)
            index = 0;
        Game.menu.selected = 3;
        if (index == 1) {
            // run only loops while loadedFlag is true, and clearing the flags keeps values left
            // from a previous session from triggering later stages at once.
            TextFetcher.loadedFlag = true;
            firstPending = false;
            secondPending = false;
            thirdPending = false;
            enabled = false;
            start();
        }
    }

    public final void run() {
        // The condition is checked only at the top of each pass, so turning off takes effect only
        // after the current pass and all its sleeps finish.
        for (; index != 0 && index < labels.length && TextFetcher.loadedFlag;) {
            if (index != 1) {
                continue;
            }
            // These start as null on every pass, so stages three and four need their earlier stage
            // to have set them in the same pass.
            Packet2 cardCommandChain = null;
            Packet2 suffixCommandChain = null;
            // phases other than 1..3 send nothing before the first stage
            switch (phase) {
            // The three cases differ only in the value sent with byte 5, which is phase minus one:
            // phase 2 sends 1.
            case 1:
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 3, skillId);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 4, count);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 5, 0);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 6, itemId);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 11, 2);
                break;

            case 2:
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 3, skillId);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 4, count);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 5, 1);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 6, itemId);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 11, 2);
                break;

            case 3:
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 3, skillId);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 4, count);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 5, 2);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 6, itemId);
                MessageSender.getInstance().sendShortByteInt(-8, (byte) 11, 2);
                break;
            }
            DecodeUtil.sleep(250L);
            // Every stage follows the same order: route items, refresh the settings, send the
            // entry count with Board.mode and the page blocks, wait, then read the current entry.
            BonusApplier.routeItems(slot, 1, delay);
            TextFetcher.settingsJe.refresh();
            MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            Packet2 entryE = BonusApplier.getCurrentEntry();
            BonusApplier.applyFirstStage(entryE);
            DecodeUtil.sleep(300L);
            // Stage two sends the first entry's id, sends the second command, and repeats routing
            // with step 2.
            if (firstPending && !enabled) {
                MessageSender.getInstance().sendBytePair(10, entryE.id);
                MessageSender.getInstance().sendShortByteInt(-502, (byte) 0, 2);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(slot, 2, delay);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                cardCommandChain = BonusApplier.getCurrentEntry();
                BonusApplier.scanReducedMagic(cardCommandChain);
                DecodeUtil.sleep(300L);
                firstPending = false;
            }
            if (secondPending && !enabled && cardCommandChain != null) {
                MessageSender.getInstance().sendBytePair(10, cardCommandChain.id);
                MessageSender.getInstance().sendShortByteInt(-502, (byte) 0, 2);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(slot, 3, delay);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                suffixCommandChain = BonusApplier.getCurrentEntry();
                BonusApplier.runRomanStage7(suffixCommandChain);
                DecodeUtil.sleep(300L);
                secondPending = false;
            }
            if (thirdPending && !enabled && suffixCommandChain != null) {
                MessageSender.getInstance().sendBytePair(10, suffixCommandChain.id);
                MessageSender.getInstance().sendShortByteInt(-502, (byte) 0, 2);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(slot, 4, delay);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                Packet2 entryF = BonusApplier.getCurrentEntry();
                BonusApplier.findDualMatch(entryF);
                // No sleep is needed here because the pause at the end of the pass follows.
                thirdPending = false;
            }
            
            try {
                // Any exception from the pause is ignored and the loop goes on.
                Thread.sleep(300L);
            } catch (Exception ex) {
            }
        }

    }

    /**
     * This restores what the static block sets. It must run after cleazs() before begin() or
     * getLabel() is used again, since both read labels.
     */
    public static void cinitclone() {
        index = 0;
        labels = new String[] {"OFF", "ON"};
    }

    public static String getLabel() {
        // Builds the menu text from the current label, for example index 1 ends in ": ON".
        return "Giảm ma 9% or Tăng tấn công 9%: " +labels[index];
    }

    public static void cleazs() {
        // Resetting index also ends any running loop at its next check.
        index = 0;
        labels = null;
        finished = false;
    }
}
