/*
 * A switchable background worker that, while on, repeats a cycle of sends, item routing and stat
 * updates on its own thread. Each cycle sends the packet set for the configured mode, routes
 * items, refreshes TextFetcher.settingsJe and applies a reduction stat to the current entry. It
 * then runs up to three follow-up stages, each gated by a static pending flag and the static
 * paused flag. execute() flips the shared stateIndex between the two labels and starts the thread
 * when it becomes 1. run() loops while stateIndex is 1 and TextFetcher.loadedFlag is true.
 */
package unnamed;

public final class ItemReductionThread extends Thread implements Action {
    /**
     * Only clearState assigns this, setting it to false.
     */
    public static boolean reset;
    public int level;
    public int slot;
    public int index;
    /**
     * When true and paused is false, run performs the first follow-up stage once and then clears
     * it; execute also clears it when switching on.
     */
    public static boolean pendingFirst;
    public int offset;
    public static boolean pendingThird;
    /**
     * While true, all three follow-up stages are skipped, but the mode packets and main stage
     * still run on every pass.
     */
    public static boolean paused;
    /**
     * Indexed by stateIndex and holds constants[0] = 2 entries: index 0 is "OFF" and index 1 is
     * "ON".
     */
    public static String[] stateLabels;
    public int mode;
    /**
     * 0 means off and 1 means on; it is shared by every instance because it is static.
     */
    public static int stateIndex;
    public static boolean pendingSecond;
    /**
     * Filled by initConstants; every index, opcode and packet value in this class is read from it.
     */
    private static int[] constants;

    static {
        // Must run before the lines below, because they size and index the label array from the
        // table.
        ItemReductionThread.initConstants();
        ItemReductionThread.stateIndex = ItemReductionThread.constants[1];
        ItemReductionThread.stateLabels = new String[ItemReductionThread.constants[0]];
        ItemReductionThread.stateLabels[ItemReductionThread.constants[1]] = "OFF";
        ItemReductionThread.stateLabels[ItemReductionThread.constants[2]] = "ON";
    }

    /**
     * offset is written twice, first with constants[1] = 0 and then with the argument, so only the
     * argument remains.
     */
    public ItemReductionThread(final int offset, final int slot, final int index, final int mode, final int level) {
        this.offset = ItemReductionThread.constants[1];
        this.offset = offset;
        this.slot = slot;
        this.index = index;
        this.mode = mode;
        this.level = level;
    }

    /**
     * Leaves stateLabels null, so call initStateLabels before execute or describeState, because
     * both read the array.
     */
    public static void clearState() {
        ItemReductionThread.stateIndex = ItemReductionThread.constants[1];
        ItemReductionThread.stateLabels = null;
        ItemReductionThread.reset = (ItemReductionThread.constants[1] != 0);
    }

    /**
     * A nonzero stateIndex below the length 2 means exactly 1. When stateIndex is 0,
     * short-circuiting stops before stateLabels.length is read, so a null array is not touched.
     * The condition is checked only at the top, so a pass already in progress finishes before the
     * loop exits.
     */
    public final void run() {
        while (ItemReductionThread.isNonZero(
                ItemReductionThread.stateIndex)
                && ItemReductionThread.lessThan(ItemReductionThread.stateIndex,
                ItemReductionThread.stateLabels.length)
                && !ItemReductionThread.isZero(TextFetcher.loadedFlag ? 1 : 0)) {
            if (ItemReductionThread.notEquals(
                    ItemReductionThread.stateIndex, ItemReductionThread.constants[2])) {
                continue;
            }
            // Both holders are reset on every pass, so the follow-up stages read only entries
            // captured earlier in the same pass.
            Packet2 currentEntry1 = null;
            Packet2 currentEntry2 = null;
            // send the packet set that belongs to the configured mode; other modes send nothing
            switch (this.mode) {
                case 1: {
                    // Mode 1 sends three packets with field codes constants[2], [0] and [5]; it
                    // sends offset but not level.
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[2], this.offset);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[0], ItemReductionThread.constants[3]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[5], ItemReductionThread.constants[0]);
                    break;
                }
                case 2: {
                    // Modes 2 to 6 send the same five packets and differ only in the third
                    // packet's value. That value is 3, 4, 5, 6 or 7 for modes 2 through 6, and the
                    // last packet always carries constants[0] = 2.
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[3], this.offset);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[6], this.level);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[7], ItemReductionThread.constants[3]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[8], ItemReductionThread.constants[3]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[5], ItemReductionThread.constants[0]);
                    break;
                }
                case 3: {
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[3], this.offset);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[6], this.level);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[7], ItemReductionThread.constants[6]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[8], ItemReductionThread.constants[3]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[5], ItemReductionThread.constants[0]);
                    break;
                }
                case 4: {
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[3], this.offset);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[6], this.level);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[7], ItemReductionThread.constants[7]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[8], ItemReductionThread.constants[3]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[5], ItemReductionThread.constants[0]);
                    break;
                }
                case 5: {
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[3], this.offset);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[6], this.level);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[7], ItemReductionThread.constants[8]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[8], ItemReductionThread.constants[3]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[5], ItemReductionThread.constants[0]);
                    break;
                }
                case 6: {
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[3], this.offset);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[6], this.level);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[7], ItemReductionThread.constants[9]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[8], ItemReductionThread.constants[3]);
                    MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[4], (byte) ItemReductionThread.constants[5], ItemReductionThread.constants[0]);
                    break;
                }
            }
            // Main stage: wait 250 ms, then route items with stage argument constants[2] = 1.
            // Next, refresh the settings, send their entry count with Board.mode and the page
            // blocks, and wait 175 ms. Finally, read the current entry and apply stat G to it.
            // Each follow-up stage repeats this pattern with a different stage argument and stat.
            DecodeUtil.sleep(250L);
            BonusApplier.routeItems(this.slot, ItemReductionThread.constants[2], this.index);
            TextFetcher.settingsJe.refresh();
            // The entry count is cast to short, so a size above 32767 would wrap to a negative
            // value.
            MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            final Packet2 currentEntry3 = BonusApplier.getCurrentEntry();
            ProgressStateUpdater.applyReductionStatG(currentEntry3);
            DecodeUtil.sleep(300L);
            // First follow-up: first calls sendBytePair with constants[10] = 10 and the main-stage
            // entry's id, then sends constants[11] = -502 with a zero code and the value 2. It
            // routes with stage argument 2, applies stat D and clears pendingFirst so the stage
            // runs only once per setting.
            if (ItemReductionThread.isNonZero(ItemReductionThread.pendingFirst ? 1 : 0)
                    && ItemReductionThread.isZero(ItemReductionThread.paused ? 1 : 0)) {
                MessageSender.getInstance().sendBytePair(ItemReductionThread.constants[10], currentEntry3.id);
                MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[11], (byte) ItemReductionThread.constants[1], ItemReductionThread.constants[0]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.slot, ItemReductionThread.constants[0], this.index);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                currentEntry1 = BonusApplier.getCurrentEntry();
                ProgressStateUpdater.applyReductionStatD(currentEntry1);
                DecodeUtil.sleep(300L);
                ItemReductionThread.pendingFirst = (ItemReductionThread.constants[1] != 0);
            }
            // Second follow-up: sends the id of the entry captured by the first stage, routes with
            // stage argument 3 and applies stat H before clearing pendingSecond.
            if (ItemReductionThread.isNonZero(ItemReductionThread.pendingSecond ? 1 : 0)
                    && ItemReductionThread.isZero(ItemReductionThread.paused ? 1 : 0)) {
                MessageSender.getInstance().sendBytePair(ItemReductionThread.constants[10], currentEntry1.id);
                MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[11], (byte) ItemReductionThread.constants[1], ItemReductionThread.constants[0]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.slot, ItemReductionThread.constants[3], this.index);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                currentEntry2 = BonusApplier.getCurrentEntry();
                ProgressStateUpdater.applyReductionStatH(currentEntry2);
                DecodeUtil.sleep(300L);
                ItemReductionThread.pendingSecond = (ItemReductionThread.constants[1] != 0);
            }
            // Third follow-up: sends the second stage's entry id, routes with stage argument 4 and
            // applies stat N. It has no trailing 300 ms wait; the pause between passes below
            // follows it.
            if (ItemReductionThread.isNonZero(ItemReductionThread.pendingThird ? 1 : 0)
                    && ItemReductionThread.isZero(ItemReductionThread.paused ? 1 : 0)) {
                MessageSender.getInstance().sendBytePair(ItemReductionThread.constants[10], currentEntry2.id);
                MessageSender.getInstance().sendShortByteInt(ItemReductionThread.constants[11], (byte) ItemReductionThread.constants[1], ItemReductionThread.constants[0]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(this.slot, ItemReductionThread.constants[6], this.index);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                ProgressStateUpdater.applyReductionStatN(BonusApplier.getCurrentEntry());
                ItemReductionThread.pendingThird = (ItemReductionThread.constants[1] != 0);
            }
            // 300 ms between passes; an interrupt is swallowed, so only the loop condition ends
            // the thread.
            try {
                Thread.sleep(300L);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Advances stateIndex by one and wraps at the label count: from 0 it goes to 1, and from 1 it
     * goes to 2, which resets to 0. Switching off only sets 0, and run exits after its current
     * pass. Switching on sets TextFetcher.loadedFlag, clears every pending flag and paused, and
     * starts this thread. Thread.start throws IllegalThreadStateException on a second call, so
     * each instance can be switched on only once.
     */
    public final void execute() {
        ItemReductionThread.stateIndex += ItemReductionThread.constants[2];
        if (ItemReductionThread.atLeast(
                ItemReductionThread.stateIndex, ItemReductionThread.stateLabels.length)) {
            ItemReductionThread.stateIndex = ItemReductionThread.constants[1];
        }
        // Sets the menu selection to constants[3] = 3 on every toggle, whether switching on or
        // off.
        Game.menu.selected = ItemReductionThread.constants[3];
        if (ItemReductionThread.equalsInt(
                ItemReductionThread.stateIndex, ItemReductionThread.constants[2])) {
            TextFetcher.loadedFlag = (ItemReductionThread.constants[2] != 0);
            ItemReductionThread.pendingFirst = (ItemReductionThread.constants[1] != 0);
            ItemReductionThread.pendingSecond = (ItemReductionThread.constants[1] != 0);
            ItemReductionThread.pendingThird = (ItemReductionThread.constants[1] != 0);
            ItemReductionThread.paused = (ItemReductionThread.constants[1] != 0);
            this.start();
        }
    }

    /**
     * Repeats the static initializer's setup and restores the off state and both labels after
     * clearState.
     */
    public static void initStateLabels() {
        ItemReductionThread.stateIndex = ItemReductionThread.constants[1];
        ItemReductionThread.stateLabels = new String[ItemReductionThread.constants[0]];
        ItemReductionThread.stateLabels[ItemReductionThread.constants[1]] = "OFF";
        ItemReductionThread.stateLabels[ItemReductionThread.constants[2]] = "ON";
    }

    /**
     * This helper and the other comparison helpers below back the loop, toggle and stage-gate
     * tests.
     */
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Fills all 12 entries; entries 4 and 5 come from XOR expressions and serve as the mode
     * packets' opcode and the last packet's field code.
     */
    private static void initConstants() {
        (ItemReductionThread.constants = new int[12])[0] = 2;
        ItemReductionThread.constants[1] = 0;
        ItemReductionThread.constants[2] = 1;
        ItemReductionThread.constants[3] = 3;
        ItemReductionThread.constants[4] = -(0xB3 ^ 0xB6 ^ (0x41 ^ 0x4C));
        ItemReductionThread.constants[5] = (0xA2 ^ 0xA9);
        ItemReductionThread.constants[6] = 4;
        ItemReductionThread.constants[7] = 5;
        ItemReductionThread.constants[8] = 6;
        ItemReductionThread.constants[9] = 7;
        ItemReductionThread.constants[10] = 10;
        ItemReductionThread.constants[11] = -502;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Returns the fixed prefix followed by the current label, ending in "ON" when stateIndex is 1;
     * it fails if stateLabels is null after clearState.
     */
    public static String describeState() {
        return new StringBuffer("Gi\u1ea3m st v\u1eadt 8% : ").append(ItemReductionThread.stateLabels[ItemReductionThread.stateIndex]).toString();
    }

    private static boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
