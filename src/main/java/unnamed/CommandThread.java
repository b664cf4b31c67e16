/*
 * Drives an ON/OFF toggle that, while ON, runs a staged sequence of outgoing messages again and
 * again on a background thread. execute flips the shared static mode; when it switches to ON, it
 * resets the stage flags and starts the thread. run loops while the mode stays ON and
 * TextFetcher.loadedFlag holds. Each pass sends a setup burst chosen by step, routes items for
 * stage one, refreshes settings, reads the current entry and applies a reduction. It then runs
 * stages two to four only if their static flags are set and paused is clear, each one sending the
 * previous result's index. Toggle and stage state is static and shared by every instance, while
 * channel, slot, step, level and count belong to each instance.
 */
package unnamed;

public final class CommandThread extends Thread implements Action{

    /**
     * This initializer runs after the static initializer has filled nums, so the read is valid;
     * the constructor overwrites the value anyway.
     */
    public int channel = nums[1];
    public int slot;
    public int step;
    public int level;
    public int count;
    /**
     * Constant table filled once by initCommand; the send codes, stage arguments and flag values
     * below are read from it, so reordering entries changes the messages sent.
     */
    private static int[] nums;
    public static String[] modes;
    /**
     * Shared index into modes: 0 is OFF and 1 is ON (nums[1] is 0 because x & ~x is always zero,
     * and nums[2] is 1). run keeps looping only while this is nonzero and below modes.length.
     */
    public static int modeIndex;

    /**
     * Stage gates read by run; run clears each one after its stage finishes, and execute clears
     * them all when switching ON.
     */
    public static boolean stepTwo;
    public static boolean active;

    /**
     * While true, run skips stages two to four but still runs the setup burst and stage one on
     * each pass.
     */
    public static boolean paused;
    public static boolean stepThree;
    public static boolean stepFour;

    static {
        // Must come first, because the following lines index nums, which stays null until
        // initCommand fills it.
        initCommand();
        modes = new String[nums[0]];
        modes[nums[1]] = "OFF";
        modes[nums[2]] = "ON";
        modeIndex = nums[1];
    }

    /**
     * Rebuilds the two-entry label table and resets to OFF; it is needed after cleazs, because
     * execute, run and describeStatus all dereference modes.
     */
    public static void cinitclone() {
        modeIndex = nums[1];
        modes = new String[nums[0]];
        modes[nums[1]] = "OFF";
        modes[nums[2]] = "ON";
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    /**
     * Resets to OFF and drops the labels; until cinitclone runs, modes.length and modes[modeIndex]
     * throw NullPointerException.
     */
    public static void cleazs() {
        modeIndex = nums[1];
        modes = null;
        active = (nums[1] != 0);
    }

    /**
     * Cycles modeIndex: from OFF (0) it becomes 1, which is below modes.length 2, so ON; from ON
     * it becomes 2, reaches the length and wraps to 0. Only the switch to ON starts the worker.
     */
    public final void execute() {
        modeIndex += nums[2];
        if (isAtLeast(modeIndex, modes.length)) {
            modeIndex = nums[1];
        }
        Game.menu.selected = nums[3];
        if (equal(modeIndex, nums[2])) {
            // Sets the flag that run's loop condition requires, and clears the stage gates and
            // paused so a new run begins with the setup burst and stage one alone.
            TextFetcher.loadedFlag = (nums[2] != 0);
            stepTwo = (nums[1] != 0);
            stepThree = (nums[1] != 0);
            stepFour = (nums[1] != 0);
            paused = (nums[1] != 0);
            // Thread.start throws IllegalThreadStateException if called twice on the same object,
            // so each instance can be switched ON only once.
            start();
        }
    }

    private static boolean isLess(int a,int b){
        return a < b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static void initCommand() {
        // Twelve slots, indexes 0 through 11, each read elsewhere in this class as a fixed
        // constant.
        nums = new int[12];
        nums[0] = " ".length() << " ".length();
        nums[1] = (0xD3 ^ 0x84) << (" ".length() << " ".length()) & ~((0xD3 ^ 0x84) << (" ".length() << " ".length()));
        nums[2] = " ".length();
        nums[3] = "   ".length();
        nums[4] = -(0x88 ^ 0x80);
        nums[5] = (0xC6 ^ 0xAF) ^ (0x6C ^ 0x5D) << " ".length();
        nums[6] = " ".length() << (" ".length() << " ".length());
        nums[7] = (0x7C ^ 0x4D) << " ".length() ^ (0x97 ^ 0xF0);
        nums[8] = "   ".length() << " ".length();
        nums[9] = 0xB6 ^ 0xB1;
        nums[10] = (" ".length() ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        nums[11] = -(((0xBE ^ 0xB3) << " ".length()) + (123 - 104 + 121 + 13) - (" ".length() << (" ".length() << "   ".length())) + (161 - 39 + 128 + 329));
    }

    /**
     * Appends a colon, a space and the current mode label to the fixed prefix, so with modeIndex 1
     * the text ends in ": ON".
     */
    public static String describeStatus() {
        final StringBuffer sb = new StringBuffer(new StringBuffer(new StringBuffer("Giảm st ma 9% ").append(":").toString()).append(" ").toString());
        return sb.append(modes[modeIndex]).toString();
    }

    /**
     * op is stored as count and location as step; step selects which setup burst run sends.
     */
    public CommandThread(int channel, int slot, int op, int location, int level) {
        this.channel = channel;
        this.slot = slot;
        this.count = op;
        this.step = location;
        this.level = level;
    }

    public final void run() {
        // All three conditions are checked only at the top of each pass, so switching OFF or
        // clearing loadedFlag lets the current pass finish before the thread ends.
        while (isNonZero(modeIndex) && isLess(modeIndex, modes.length) && !isZero(TextFetcher.loadedFlag ? 1 : 0)) {                      //Kiểm tra giảm st

            if (notEqual(modeIndex, " ".length())) {
                continue;
            }
            Packet2 secondResult = null;
            Packet2 thirdResult = null;
            // the first step's parameters depend on the configured step number
            if (equal(step, " ".length())) {
                // Step 1 sends three setup messages. Steps 2 to 6 each send five, and differ only
                // in the int sent with nums[7]. Any other step value sends nothing here.
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[2], channel);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[0], nums[3]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[5], nums[0]);
            } else if (equal(step, " ".length() << " ".length())) {
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[3], channel);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[6], level);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[7], nums[3]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[8], nums[3]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[5], nums[0]);
            } else if (equal(step, "   ".length())) {
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[3], channel);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[6], level);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[7], nums[6]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[8], nums[3]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[5], nums[0]);
            }
            else if (equal(step, " ".length() << (" ".length() << " ".length()))) {
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[3], channel);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[6], level);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[7], nums[7]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[8], nums[3]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[5], nums[0]);
            }
            else if (equal(step, 0x7C ^ 0x79)) {
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[3], channel);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[6], level);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[7], nums[8]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[8], nums[3]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[5], nums[0]);
            }
            else if (equal(step, "   ".length() << " ".length())) {
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[3], channel);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[6], level);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[7], nums[9]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[8], nums[3]);
                MessageSender.getInstance().sendShortByteInt(nums[4], (byte) nums[5], nums[0]);
            }
            // Pause before stage one; the stage argument to routeItems is nums[2] here, then
            // nums[0], nums[3] and nums[6] in stages two to four (1, 2, 3 and 4).
            DecodeUtil.sleep(250L);
            BonusApplier.routeItems(slot,nums[2],count);
            TextFetcher.settingsJe.refresh();                                                            //update lại item 1
            MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            // The entry read after the refresh is the result whose index stage two sends.
            Packet2 firstResult = BonusApplier.getCurrentEntry();
            ProgressStateUpdater.applyReductionStatL(firstResult);
            DecodeUtil.sleep(300L);
            // Runs once each time stepTwo is set: the flag is cleared at the end, so the stage
            // repeats only if the flag is set again.
            if (isNonZero(stepTwo ? 1 : 0) && isZero(paused ? 1 : 0)) {

                MessageSender.getInstance().sendBytePair(nums[10], firstResult.index);               // chọn vị trí item tăng st
                MessageSender.getInstance().sendShortByteInt(nums[11], (byte) nums[1], nums[0]);

                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(slot,nums[0],count);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                secondResult = BonusApplier.getCurrentEntry();
                ProgressStateUpdater.applyReductionStatE(secondResult);
                DecodeUtil.sleep(300L);
                stepTwo = (nums[1] != 0);
            }
            if (isNonZero(stepThree ? 1 : 0) && isZero(paused ? 1 : 0)) {

                MessageSender.getInstance().sendBytePair(nums[10], secondResult.index);
                MessageSender.getInstance().sendShortByteInt(nums[11], (byte) nums[1], nums[0]);

                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(slot,nums[3],count);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                thirdResult = BonusApplier.getCurrentEntry();
                ProgressStateUpdater.applyReductionStatF(thirdResult);
                DecodeUtil.sleep(300L);
                stepThree = (nums[1] != 0);
            }
            // This last stage has no 300 ms pause of its own; the sleep at the end of the pass
            // follows it instead.
            if (isNonZero(stepFour ? 1 : 0) && isZero(paused ? 1 : 0)) {

                MessageSender.getInstance().sendBytePair(nums[10], thirdResult.index);
                MessageSender.getInstance().sendShortByteInt(nums[11], (byte) nums[1], nums[0]);

                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(slot,nums[6],count);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                Packet2 fourthResult = BonusApplier.getCurrentEntry();
                ProgressStateUpdater.applyReductionStatO(fourthResult);
                stepFour = (nums[1] != 0);
            }
            // An interrupt during this sleep is caught and the loop goes on, so interrupting the
            // thread does not stop it; only the loop condition ends run.
            try {
                Thread.sleep(300L);
            } catch (Exception ignored) {
                continue;
            }

        }

    }

}
