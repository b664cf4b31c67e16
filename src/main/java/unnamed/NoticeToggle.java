/*
 * Cycles a static index through two labels and builds a "Thông báo: " caption from the current
 * one. The Thread side has an empty run, so only execute changes state.
 */
package unnamed;

public final class NoticeToggle
extends Thread
implements Action {
    public static String[] toggleLabels;
    public static int toggleIndex;
    private static int[] constants;
    static {
        NoticeToggle.initConstants();
        // The index starts at 1, so the first caption uses the label stored in slot 1 of the
        // two-slot array.
        toggleIndex = constants[0];
        String[] arrstring = new String[constants[3]];
        arrstring[constants[1]] = "B\u1eadt";
        arrstring[constants[0]] = "T\u1eaft";
        toggleLabels = arrstring;
    }

    private static void initConstants() {
        constants = new int[4];
        NoticeToggle.constants[0] = 1;
        NoticeToggle.constants[1] = 0;
        NoticeToggle.constants[2] = 3;
        NoticeToggle.constants[3] = 2;
    }

    @Override
    public final void execute() {
        ++toggleIndex;
        // Wraps to 0 once the index reaches the array length: 1 becomes 2, which is >= 2, so it
        // resets to 0.
        if (NoticeToggle.greaterOrEqual(toggleIndex, toggleLabels.length)) {
            toggleIndex = constants[1];
        }
        // Each toggle also sets the menu's selected entry to 3.
        Game.menu.selected = constants[2];
    }

    @Override
    public final void run() {
    }

    public static String describeNotice() {
        return String.valueOf(new StringBuilder("Thông báo: ").append(toggleLabels[toggleIndex]));
    }

    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }
}
