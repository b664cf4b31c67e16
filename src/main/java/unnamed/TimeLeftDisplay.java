/*
 * Shows the current board timer's label followed by the minutes left as a tooltip, with 80 and 120
 * as the last two arguments; nothing is shown when the board has no timer.
 */
package unnamed;

final class TimeLeftDisplay implements Action {
    public Board owner;
    private static int[] constants;

    static {
        initConstants();
    }

    public TimeLeftDisplay(Board owner) {
        this.owner = owner;
    }

    private static boolean isNotNull36(Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x77 ^ 0x3C ^ (0x5E ^ 0x79) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[1] = ((0x1F ^ 0x4C) << " ".length() ^ 144 + 116 - 149 + 58) << "   ".length();
    }

    public void execute() {
        if (isNotNull36(Board.current.timer)) {
            // Minutes left are duration minus whole elapsed minutes: duration 30 with 125000 ms
            // gone gives 30 - 2 = 28. Label and time text each pass through Packet2.combine with
            // "0" before being joined.
            Board.showTooltip(this.owner, new StringBuffer(String.valueOf(Packet2.combine(Board.current.timer.label, "0"))).append(Packet2.combine(new StringBuffer("Còn lại: ").append(Board.current.timer.duration - (System.currentTimeMillis() - Board.current.timer.startTime) / 60000L).append(" phút").toString(), "0")).toString(), constants[0], constants[1]);
        }
    }
}
