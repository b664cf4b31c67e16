/*
 * Runs a toggleable background loop that sends a phase-specific set of setup messages through
 * MessageSender, then performs up to four rounds of routeItems, settings refresh, byte-array send
 * and entry fetch, passing each fetched entry to a ProgressStateUpdater counter method. execute
 * flips the shared static stage between OFF (0) and ON (1) and starts this thread when it turns
 * ON. The loop keeps going only while stage is ON and TextFetcher.loadedFlag is true. Apart from
 * the per-instance coordinates and phase, all state is static, so every instance shares stage,
 * states and the step flags.
 */
package unnamed;

public final class StatusThread
        extends Thread
        implements Action {
    /**
     * Selects the setup branch taken at the top of each loop pass in run.
     */
    public int phase;

    /**
     * Sent as the payload of the first setup message in every phase branch.
     */
    public int startX = 0;

    /**
     * Sent only by phases 2 to 6; the phase 1 branch does not use it.
     */
    public int startZ;

    /**
     * startY and layer are passed unchanged to every routeItems call in run.
     */
    public int startY;

    public int layer;

    /**
     * Index into states, so 0 means OFF and 1 means ON; it is static, so a toggle on any instance
     * affects every running loop.
     */
    public static int stage = 0;

    /**
     * Filled by initConstants; indices 0 to 11 hold 0, 1, 3, -8, 2, 11, 4, 5, 6, 7, 10 and -502.
     */
    private static int[] constants;

    /**
     * Written only by cleazs, which sets it to false.
     */
    public static boolean cleared = false;

    /**
     * run performs each extra step only while its flag is set and running is false, then clears
     * the flag; execute clears all three when switching ON.
     */
    public static boolean secondStepPending = false;

    public static boolean thirdStepPending = false;

    public static boolean fourthStepPending = false;

    /**
     * While true, run skips all three extra steps.
     */
    public static boolean running = false;

    public static String[] states;

    static {
        // Must come first, because the array size and both indices below are read from constants,
        // which is null until this call.
        initConstants();
        // constants[4] is 2, giving one slot each for OFF and ON.
        String[] initialStates = new String[constants[4]];
        initialStates[constants[0]] = "OFF";
        initialStates[constants[1]] = "ON";
        states = initialStates;
    }


    public static String describe() {
        // Appends "OFF" or "ON" for the current stage; this needs states to be non-null, which
        // does not hold after cleazs until cinitclone runs.
        return new StringBuilder().append("Ph\u1ea3n st 8%: ").append(states[stage]).toString();
    }


    /**
     * These predicates wrap plain int comparisons; boolean flags are passed to them as 1 or 0.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }


    private static boolean isZero(int n) {
        return n == 0;
    }


    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }


    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }


    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }


    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }


    /**
     * Resets stage to OFF and drops the states array; describe, execute and run all index states,
     * so cinitclone must rebuild it before any of them runs again.
     */
    public static void cleazs() {
        stage = constants[0];
        states = null;
        cleared = constants[0] != 0;
    }


    @Override
    public final void run() {
        // With two states, the loop runs only while stage is 1 and loadedFlag is true; an execute
        // call that wraps stage to 0 ends the loop at the next check.
        while (StatusThread.isNonZero(stage) && StatusThread.isLessThan(stage, states.length) && StatusThread.isNonZero(TextFetcher.loadedFlag ? 1 : 0)) {
            // Because states has length 2, stage is always 1 at this point, so this guard matters
            // only if states becomes longer.
            if (StatusThread.isNotEqual(stage, 1)) {
                continue;
            }
            Packet2 secondEntry = null;
            Packet2 thirdEntry = null;
            int phaseIndex = phase;
            // phase-specific setup packets; unknown phases send none
            if (StatusThread.isNotEqual(phaseIndex, 1)) {
                if (StatusThread.isNotEqual(phaseIndex, 2)) {
                    if (StatusThread.isNotEqual(phaseIndex, 3)) {
                        if (StatusThread.isNotEqual(phaseIndex, 4)) {
                            if (StatusThread.isNotEqual(phaseIndex, 5)) {
                                // Worked values: phases 2 to 6 send five type -8 messages with
                                // sub-bytes 3, 4, 5, 6 and 11. Their payloads are startX, startZ,
                                // phase+1, 3 and 2. For example, phase 2 sends constants[2]=3 as
                                // the third payload and phase 6 sends constants[9]=7.
                                if (!StatusThread.isNotEqual(phaseIndex, 6)) {
                                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], startX);
                                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], startZ);
                                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[9]);
                                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                                }
                            } else {
                                MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], startX);
                                MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], startZ);
                                MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[8]);
                                MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                                MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                            }
                        } else {
                            MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], startX);
                            MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], startZ);
                            MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[7]);
                            MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                            MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                        }
                    } else {
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], startX);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], startZ);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[6]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                        MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                    }
                } else {
                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[2], startX);
                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[6], startZ);
                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[7], constants[2]);
                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[8], constants[2]);
                    MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
                }
            } else {
                // Phase 1 sends three type -8 messages with sub-bytes 1, 2 and 11, carrying
                // startX, 3 and 2.
                MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[1], startX);
                MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[4], constants[2]);
                MessageSender.getInstance().sendShortByteInt(constants[3], (byte) constants[5], constants[4]);
            }
            // Every round pauses 250, 175 and 300 ms between its send, refresh and fetch steps.
            DecodeUtil.sleep(250L);
            // The middle argument is 1 here; the second, third and fourth steps pass 2, 3 and 4.
            BonusApplier.routeItems(startY, constants[1], layer);
            TextFetcher.settingsJe.refresh();
            // The entry count is cast to short, so any size above 32767 wraps to a negative value.
            MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            // This entry goes to stat A, and its id opens the second step.
            Packet2 pack_x2 = BonusApplier.getCurrentEntry();
            ProgressStateUpdater.applyCounterStatA(pack_x2);
            DecodeUtil.sleep(300L);
            // each pending step uses the entry obtained by the previous one
            if (StatusThread.isNonZero(StatusThread.secondStepPending ? 1 : 0) && StatusThread.isZero(StatusThread.running ? 1 : 0)) {
                // Sends a type 10 message with the previous entry's id, then a type -502 message
                // with sub-byte 0 and payload 2.
                MessageSender.getInstance().sendBytePair(constants[10], pack_x2.id);
                MessageSender.getInstance().sendShortByteInt(constants[11], (byte) constants[0], constants[4]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(startY, constants[4], layer);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                secondEntry = BonusApplier.getCurrentEntry();
                ProgressStateUpdater.applyCounterStatD(secondEntry);
                DecodeUtil.sleep(300L);
                // Clearing the flag makes this step run once per arming; it must be set again to
                // repeat.
                StatusThread.secondStepPending = constants[0] != 0;
            }
            if (StatusThread.isNonZero(StatusThread.thirdStepPending ? 1 : 0) && StatusThread.isZero(StatusThread.running ? 1 : 0)) {
                MessageSender.getInstance().sendBytePair(constants[10], secondEntry.id);
                MessageSender.getInstance().sendShortByteInt(constants[11], (byte) constants[0], constants[4]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(startY, constants[2], layer);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                thirdEntry = BonusApplier.getCurrentEntry();
                ProgressStateUpdater.applyCounterStatB(thirdEntry);
                DecodeUtil.sleep(300L);
                StatusThread.thirdStepPending = constants[0] != 0;
            }
            if (StatusThread.isNonZero(StatusThread.fourthStepPending ? 1 : 0) && StatusThread.isZero(StatusThread.running ? 1 : 0)) {
                MessageSender.getInstance().sendBytePair(constants[10], thirdEntry.id);
                MessageSender.getInstance().sendShortByteInt(constants[11], (byte) constants[0], constants[4]);
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(startY, constants[6], layer);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                Packet2 currentEntry = BonusApplier.getCurrentEntry();
                // No 300 ms pause follows here; the loop's closing sleep supplies the gap before
                // the next pass.
                ProgressStateUpdater.applyCounterStatE(currentEntry);
                StatusThread.fourthStepPending = constants[0] != 0;
            }
            try {
                // An interrupt is ignored here; only stage or loadedFlag can end the loop.
                Thread.sleep(300L);
            } catch (Exception ignored) {}
        }
    }


    /**
     * Rebuilds the same two-entry OFF/ON array as the static initializer and resets stage,
     * restoring what cleazs dropped.
     */
    public static void cinitclone() {
        stage = constants[0];
        states = new String[constants[4]];
        StatusThread.states[constants[0]] = "OFF";
        StatusThread.states[constants[1]] = "ON";
    }


    @Override
    public final void execute() {
        // The increment wraps at states.length: 0 becomes 1 and starts the loop, while 1 becomes
        // 2, which resets to 0 and stops it.
        stage += constants[1];
        if (StatusThread.isAtLeast(stage, states.length)) {
            stage = constants[0];
        }
        // Menu selection is set to 3 on every toggle, whether switching ON or OFF.
        Game.menu.selected = constants[2];
        // Switching ON sets loadedFlag so the run condition holds, and clears the step flags and
        // running before starting. Thread.start works once per instance, so switching the same
        // instance ON a second time throws IllegalThreadStateException.
        if (StatusThread.isEqual(stage, constants[1])) {
            TextFetcher.loadedFlag = constants[1] != 0;
            StatusThread.secondStepPending = constants[0] != 0;
            StatusThread.thirdStepPending = constants[0] != 0;
            StatusThread.fourthStepPending = constants[0] != 0;
            StatusThread.running = constants[0] != 0;
            this.start();
        }
    }


    /**
     * Parameters map out of order: y goes to startY, t to layer, st to phase and b to startZ.
     */
    public StatusThread(int x, int y, int t, int st, int b) {
        startX = x;
        startY = y;
        layer = t;
        phase = st;
        startZ = b;
    }


    private static void initConstants() {
        // Twelve slots; derived entries include -(0x22 ^ 0x2A) = -8, 1 << 1 = 2, 1 << (1 << 1) = 4
        // and 0xA9 ^ 0xAC = 5.
        constants = new int[12];
        StatusThread.constants[0] = 0;
        StatusThread.constants[1] = 1;
        StatusThread.constants[2] = 3;
        StatusThread.constants[3] = -(0x22 ^ 0x2A);
        StatusThread.constants[4] = 1 << 1;
        StatusThread.constants[5] = 11;
        StatusThread.constants[6] = 1 << (1 << 1);
        StatusThread.constants[7] = 0xA9 ^ 0xAC;
        StatusThread.constants[8] = 3 << 1;
        StatusThread.constants[9] = 7;
        StatusThread.constants[10] = 10;
        StatusThread.constants[11] = -502;
    }

}
