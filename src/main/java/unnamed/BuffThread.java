/*
 * Checks the player's focus target every 30 ms while the shared switch is ON, and calls
 * selectNextTarget when the target's name hash matches none of the stored values. execute moves
 * stateIndex between 0 and 1, and only the move to 1 starts the thread. The loop in run then reads
 * the same static field on each pass, so it keeps going only while another toggle leaves it at 1.
 */
package unnamed;

/**
 * Toggle action that, when switched ON, runs its own thread to check the player's target and move
 * on to the next one. stateIndex is static and shared, so every instance's loop stops once any toggle
 * sets it back to 0.
 */
public final class BuffThread extends Thread implements Action {
    /**
     * 0 means OFF and 1 means ON, matching the indexes of statusLabels; the static block sets it
     * from constants[0].
     */
    public static int stateIndex;

    private static int[] constants;

    static {
        initConstants();
        stateIndex = constants[0]; // OFF
    }

    public static String[] statusLabels = new String[]{"OFF", "ON"};

    private static void initConstants() {
        constants = new int[10];
        // Works out to 0: both shifted terms are 43 << 1 = 86, and 86 & ~86 is 0. constants[1] to
        // [3] are 2, 1 and 3, and constants[4] to [9] are only compared with String.hashCode
        // results.
        constants[0] = (0xAA ^ 0x81) << " ".length() & ~((0xFFFFFFB0 ^ 0xFFFFFF9B) << " ".length());
        constants[1] = " ".length() << " ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
        constants[4] = 118594 + 1274326 - 782770 + 884021 << " ".length();
        constants[5] = 1464348339 + 913015548 - 956221807 + 157411705;
        constants[6] = 457564060 + 351011347 - 741043985 + 483485031 << " ".length();
        constants[7] = -(950103203 + 61319055 - 258112333 + 218156127);
        constants[8] = -(375456687 + 19402980 - -330200256 + 177206065);
        constants[9] = -(1119378358 + 268339248 - 322919618 + 141758483);
    }

    public BuffThread() {
    }

    @Override
    public final void execute() {
        // Adds 1 and wraps to 0 once it reaches 2, so repeated calls alternate 1, 0, 1.
        BuffThread.stateIndex += constants[2];
        if (BuffThread.stateIndex >= statusLabels.length) {
            BuffThread.stateIndex = constants[0];
        }
        // Sets the menu's selected index to 3 on every toggle, whether it turned ON or OFF.
        Game.menu.selected = constants[3];
        // start runs only on the step to ON; once the field goes back to 0, the loop in run ends
        // by itself.
        if (BuffThread.stateIndex == constants[2]) {
            start();
        }
    }

    public static String getStatusText() {
        return "Buff Tiên Khí: " + statusLabels[stateIndex];
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Returns true when any hash matches. The lower-cased input's hash is checked against
     * constants[0] and the raw input's hash against constants[4] through [9]. Only hash values are
     * compared, so any string with an equal hash also counts as a match. The input is printed to
     * standard output first.
     */
    public boolean matchesKey(String input) {
        System.out.println(input);
        String normalized = input.toLowerCase();
        if (isZero(Integer.valueOf(constants[0]).equals(normalized.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[4]).equals(input.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[5]).equals(input.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[6]).equals(input.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[7]).equals(input.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[8]).equals(input.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[9]).equals(input.hashCode()) ? 1 : 0)) {
            // Reached only when all seven comparisons fail, and returns false because constants[0]
            // is 0; the fall-through below returns true because constants[2] is 1.
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public final void run() {
        "".length();
        if (-"   ".length() > 0) {
            return;
        }
        // Runs only while stateIndex is exactly 1, since it must be nonzero and below 2.
        while (isNonZero(stateIndex) && !isAtLeast(stateIndex, statusLabels.length)) {
            // The loop guard already requires 1, so this branch is reached only if stateIndex
            // changes between the two reads, and then it does nothing.
            if (notEquals(stateIndex, " ".length())) {
                "".length();
                if (null != null) {
                    return;
                }
            } else if (Game.player.focusTarget != null) {
                // A target whose name matches no stored value is passed over for the next one.
                if (isNonZero(matchesKey(Game.player.focusTarget.getName()) ? 1 : 0)) {
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    // Passes true, taken from constants[2] = 1.
                    Game.player.selectNextTarget(constants[2] != 0);
                }
            }
            try {
                // A 30 ms pause between checks; an interrupt skips straight to the next guard test
                // and does not end the thread.
                Thread.sleep(30L);
            } catch (Exception ignored) {
                continue;
            }
            "".length();
            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                return;
            }
        }
    }
}
