/*
 * Combines a two-label OFF/ON toggle with a worker thread that keeps sending item-related message
 * sequences while the toggle is on, plus static handlers that react to text in
 * TextFetcher.errorText. execute advances labelIndex and, on reaching 1, sets
 * TextFetcher.loadedFlag and starts this thread. run loops while labelIndex is non-zero and within
 * the label array and loadedFlag is true, picking a sequence by mode. Static state shared with the
 * handlers links them to the loop, so zeroing labelIndex or clearing loadedFlag stops it after the
 * current pass. Sequences wait with fixed sleeps between sends, not for replies.
 */
package unnamed;

public final class roman7
extends Thread
implements Action {
    public static String[] labels;
    public static int labelIndex;
    public int mode;
    public int target;
    public int count;
    public int state;
    public int current;
    public int progress;
    public int quantity;
    public static boolean loadedFlag;
    public static boolean itemBusy;
    public static boolean notified;
    public static boolean waiting;
    public static boolean finished;
    public static boolean paused;
    private static int[] constants;
    static {
        roman7.initConstants();
        // The array has 2 slots, "OFF" at 0 and "ON" at 1, and labelIndex starts at 0, so
        // describeLabel first reports OFF.
        String[] arrstring = new String[constants[5]];
        arrstring[constants[0]] = "OFF";
        arrstring[constants[1]] = "ON";
        labels = arrstring;
        labelIndex = constants[0];
    }

    private static void initConstants() {
        constants = new int[11];
        roman7.constants[0] = 0;
        roman7.constants[1] = 1;
        roman7.constants[2] = 3;
        roman7.constants[3] = 13;
        roman7.constants[4] = -502;
        roman7.constants[5] = 2;
        roman7.constants[6] = 12;
        roman7.constants[7] = 15;
        roman7.constants[8] = 4;
        roman7.constants[9] = -1;
        roman7.constants[10] = 8;
    }

    public roman7(int mode) {
        // mode picks the branch of run: 1, 2 and 3 send sequences and 4 uses skill books.
        this.state = constants[0];
        this.mode = mode;
    }

    /**
     * Zeroes the index and the flag and nulls labels; after this, execute and describeLabel throw
     * NullPointerException until cinitclone rebuilds the array.
     */
    public static void cleazs() {
        labelIndex = constants[0];
        labels = null;
        loadedFlag = constants[0] != 0;
    }

    public static void enableFlag() {
        // Sets entry 8 of Game.flags to true.
        Game.flags[constants[10]] = constants[1] != 0;
    }

    public static void onNotice(Packet2 packet2) {
        // indexOf gives -1 when the text is absent, so this returns unless "Đã đủ" appears; on a
        // match, entry 12 of Game.flags becomes true.
        if (!roman7.notEquals(TextFetcher.errorText.indexOf("Đã đủ"), constants[9])) return;
        Game.flags[constants[6]] = constants[1] != 0;
    }

    public static void onResultMessage(Packet2 packet2) {
        // Goes on when errorText contains "thành công", or lacks it but contains "Chúc mừng";
        // otherwise it returns.
        if (roman7.equals(TextFetcher.errorText.indexOf("thành công"), constants[9])) {
            if (!roman7.notEquals(TextFetcher.errorText.indexOf("Chúc mừng"), constants[9])) return;
        }
        // After a pause it clears the board, sets flag 12, and clears TextFetcher.loadedFlag and
        // both label indexes, which ends the run loop at its next check.
        DecodeUtil.sleep(175L);
        roman7.resetState();
        Game.flags[constants[6]] = constants[1] != 0;
        TextFetcher.loadedFlag = constants[0] != 0;
        X32.labelIndex = constants[0];
        roman7.labelIndex = constants[0];
    }

    public static void onFullMessage(Packet2 packet2) {
        // Acts only when errorText contains "Đã đủ": it refreshes settingsJe, sends its entry
        // count with Board.mode and pageBlocks, turns the toggle off, waits 300 ms, and passes the
        // current entry to onResultMessage, which applies its own text check.
        if (!roman7.notEquals(TextFetcher.errorText.indexOf("Đã đủ"), constants[9])) return;
        TextFetcher.settingsJe.refresh();
        MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
        roman7.labelIndex = constants[0];
        TextFetcher.loadedFlag = constants[0] != 0;
        DecodeUtil.sleep(300L);
        Packet2 packet22 = BonusApplier.getCurrentEntry();
        roman7.onResultMessage(packet22);
    }

    public static void useSkillBooks() {
        int steps = constants[0];
        // The inventory size is read once, so items added during the walk are not visited.
        int size = Player.inventory.size();
        int index = constants[0];
        while (roman7.lessThan(index, size)) {
            ++steps;
            Packet2 packet2 = (Packet2)Player.inventory.elementAt(index);
            // Only items whose template name contains "Sách kỹ năng pet" are used.
            if (roman7.notEquals(Painter2.getTemplate((int)packet2.itemId).name.indexOf("Sách kỹ năng pet"), constants[9])) {
                // waits until another thread marks the item as usable
                while (roman7.equals(itemBusy ? 1 : 0, constants[0])) {
                }
                // Once the spin ends itemBusy is true, so the use-item message is sent for this
                // item's index; the flag is then cleared, so the next matching item waits again.
                if (roman7.notEquals(itemBusy ? 1 : 0, constants[0])) {
                    MessageSender.getInstance().sendUseItem(packet2.index);
                }
                itemBusy = constants[0] != 0;
                // Each matching item gets 90 ms before and after petBookResult reads the current
                // entry.
                DecodeUtil.sleep(90L);
                Packet2 packet22 = BonusApplier.getCurrentEntry();
                UpgradeResultChecks.petBookResult(packet22);
                DecodeUtil.sleep(90L);
            }
            ++steps;
            ++index;
        }
    }

    @Override
    public final void execute() {
        // With two labels the index goes 0 to 1, which turns ON and starts the thread, and then 1
        // to 2, which wraps to 0 and clears loadedFlag so a running loop stops.
        ++labelIndex;
        if (roman7.greaterOrEqual(labelIndex, labels.length)) {
            labelIndex = constants[0];
            TextFetcher.loadedFlag = constants[0] != 0;
        }
        // The menu's selected entry is set to 3 on each press.
        Game.menu.selected = constants[2];
        if (!roman7.equals(labelIndex, constants[1])) return;
        TextFetcher.loadedFlag = constants[1] != 0;
        // Thread.start may run only once per object, so turning ON a second time on this same
        // roman7 throws IllegalThreadStateException.
        this.start();
    }

    /**
     * Rebuilds both labels and sets the index to OFF, undoing cleazs; loadedFlag is left as it is.
     */
    public static void cinitclone() {
        labelIndex = constants[0];
        roman7.labels = new String[constants[5]];
        roman7.labels[constants[0]] = "OFF";
        roman7.labels[constants[1]] = "ON";
    }

    public static String describeLabel() {
        // With labelIndex 1 this gives "Lia : ON".
        return String.valueOf(new StringBuilder("Lia : ").append(labels[labelIndex]));
    }

    @Override
    public final void run() {
        // The three checks are evaluated left to right on every pass, so zeroing labelIndex from
        // execute, onResultMessage or onFullMessage, or clearing loadedFlag, ends the loop.
        while (roman7.notEquals(labelIndex, constants[0]) && roman7.lessThan(labelIndex, labels.length) && roman7.notEquals(TextFetcher.loadedFlag ? 1 : 0, constants[0])) {
            Packet2 packet2;
            Packet2 packet22;
            // Modes 1, 2 and 3 share one pattern: send a pair with a mode byte (13, 12 or 15) and
            // the current entry's index, send -502 with 0 and 2, wait, run a BonusApplier step,
            // resend the settingsJe entries, wait, reset the board, and hand the new current entry
            // to a mode-specific BonusApplier method.
            if (roman7.equals(this.mode, constants[1])) {
                packet2 = BonusApplier.getCurrentEntry();
                MessageSender.getInstance().sendBytePair(constants[3], packet2.index);
                MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[0], constants[5]);
                DecodeUtil.sleep(175L);
                BonusApplier.roman2();
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                roman7.resetState();
                packet22 = BonusApplier.getCurrentEntry();
                BonusApplier.sucmanh(packet22);
            }
            if (roman7.equals(this.mode, constants[5])) {
                packet2 = BonusApplier.getCurrentEntry();
                MessageSender.getInstance().sendBytePair(constants[6], packet2.index);
                MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[0], constants[5]);
                DecodeUtil.sleep(175L);
                BonusApplier.roman1();
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                roman7.resetState();
                packet22 = BonusApplier.getCurrentEntry();
                BonusApplier.k21(packet22);
            }
            if (roman7.equals(this.mode, constants[2])) {
                packet2 = BonusApplier.getCurrentEntry();
                MessageSender.getInstance().sendBytePair(constants[7], packet2.index);
                MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[0], constants[5]);
                DecodeUtil.sleep(175L);
                BonusApplier.roman1();
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                roman7.resetState();
                packet22 = BonusApplier.getCurrentEntry();
                BonusApplier.skill(packet22);
            }
            // Mode 4 uses the skill books once and then turns the toggle off itself, so the loop
            // exits after the sleep.
            if (roman7.equals(this.mode, constants[8])) {
                roman7.useSkillBooks();
                labelIndex = constants[0];
                TextFetcher.loadedFlag = constants[0] != 0;
            }
            try {
                // Passes are 300 ms apart; an interrupt is swallowed and only the loop condition
                // decides.
                Thread.sleep(300L);
            }
            catch (Exception exception) {
                // keeps polling
            }
        }
    }

    /**
     * Repeats the mode 1 steps of run once, but calls roman2 before a shorter 125 ms wait instead
     * of after it.
     */
    public static void runSequenceA() {
        Packet2 packet2 = BonusApplier.getCurrentEntry();
        MessageSender.getInstance().sendBytePair(constants[3], packet2.index);
        MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[0], constants[5]);
        BonusApplier.roman2();
        DecodeUtil.sleep(125L);
        TextFetcher.settingsJe.refresh();
        MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
        DecodeUtil.sleep(175L);
        roman7.resetState();
        Packet2 packet22 = BonusApplier.getCurrentEntry();
        BonusApplier.sucmanh(packet22);
    }

    /**
     * Clears the board's slots and items, restores the default mode and refreshes, and resets
     * Game.session. After 25 ms it drops the popup and focus, puts the selection at 0 and the
     * scroll offset at 1, and sets dirty to false.
     */
    public static void resetState() {
        Board.instance.slots.removeAllElements();
        Board.instance.selectedSlots = null;
        Board.currentMode = Board.instance.defaultMode;
        Board.instance.refresh();
        Game.session.reset();
        Board.instance.items.removeAllElements();
        DecodeUtil.sleep(25L);
        Board.instance.popup = null;
        Board.focus = null;
        Board.instance.selectedIndex = constants[0];
        Board.instance.scrollOffset = constants[1];
        Board.instance.dirty = constants[0] != 0;
    }

    /**
     * Repeats the mode 2 steps of run once, with byte 12 and roman1 before a 125 ms wait, and ends
     * in k21.
     */
    public static void runSequenceB() {
        Packet2 packet2 = BonusApplier.getCurrentEntry();
        MessageSender.getInstance().sendBytePair(constants[6], packet2.index);
        MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[0], constants[5]);
        BonusApplier.roman1();
        DecodeUtil.sleep(125L);
        TextFetcher.settingsJe.refresh();
        MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
        DecodeUtil.sleep(175L);
        roman7.resetState();
        Packet2 packet22 = BonusApplier.getCurrentEntry();
        BonusApplier.k21(packet22);
    }

    public static void placeholder() {
    }

    private static boolean equals(int n, int n2) {
        return n == n2;
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }
}
