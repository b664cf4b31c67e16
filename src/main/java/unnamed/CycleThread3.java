/*
 * Toggles a background target filter between OFF and ON. execute advances the shared cycleIndex,
 * wrapping at labels.length, and starts this same thread when the index reaches 1. run then loops
 * every 10 ms while the index stays at 1, keeping or replacing the player's focus target according
 * to HashedNameMatcher's verdict on its name. The loop, and so the thread, ends once a later
 * execute wraps cycleIndex back to 0.
 */
package unnamed;

public final class CycleThread3 extends Thread implements Action {

    /**
     * Static, so it is shared by every instance and read by getLabel; execute only produces 0 and
     * 1.
     */
    public static int cycleIndex;
    public static String[] labels;

    static {
        initConstants();
        cycleIndex = 0;
        labels = new String[2];
        labels[0] = "OFF";
        labels[1] = "ON";
    }

    public final void execute() {
        cycleIndex += 1;
        // With two labels the sequence is 0 → 1 → 2, and 2 wraps to 0, so repeated calls alternate
        // between OFF and ON.
        if (isGreaterOrEqual(cycleIndex, labels.length)) {
            cycleIndex = 0;
        }
        // intConstants[3] is 3.
        Game.menu.selected = intConstants[3];
        if (isEqual(cycleIndex, 1)) {
            // run executes on a new thread only when switching to ON.
            start();
        }
    }

    public final void run() {
        "".length();
        if (null != null) {
            return;
        }
        // Exits as soon as cycleIndex is 0 (OFF) or out of range; the index is re-read on each
        // pass, so the thread ends within about one sleep after switching OFF.
        while (isNonZero(cycleIndex) && !isGreaterOrEqual(cycleIndex, labels.length)) {
            if (isNotEqual(cycleIndex, " ".length())) {
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                if (isNotNull(Game.player.focusTarget)) {
                    // A target whose name HashedNameMatcher.matchesLongList accepts is kept. Any other
                    // target is replaced through nextTarget(true).
                    if (isNonZero(HashedNameMatcher.matchesLongList(Game.player.focusTarget.getName()) ? 1 : 0)) {
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        Game.player.selectNextTarget(true);
                    }
                }
            }
            try {
                // Pacing delay between checks; any exception, such as an interrupt, is ignored and
                // the loop continues.
                Thread.sleep(10L);
            } catch (Exception cycleEx) {
            }
            "".length();
            if (((0x38 ^ 0xf ^ (0x8b ^ 0x8c) << " ".length() << " ".length()) << " ".length() & (((0x34 ^ 0x67) << " ".length() ^ 106 + 65 - 104 + 74) << " ".length() ^ -" ".length())) > 0) {
                return;
            }
        }
    }

    public static String getLabel() {
        // cycleIndex must be 0 or 1 here, otherwise the labels lookup throws.
        return "Chỉ-Rồng: " + labels[cycleIndex];
    }

    private static boolean isGreaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static int[] intConstants;

    private static void initConstants() {
        // intConstants[0]=0, [1]=2, [2]=1, [3]=3
        intConstants = new int[4];
        intConstants[0] = (0x44 ^ 0x43) << "   ".length() & ~((0x46 ^ 0x41) << "   ".length());
        intConstants[1] = " ".length() << " ".length();
        intConstants[2] = " ".length();
        intConstants[3] = "   ".length();
    }
}
