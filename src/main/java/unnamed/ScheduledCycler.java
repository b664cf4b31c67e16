/*
 * OFF/ON toggle driven by one long-lived worker thread instead of a thread per activation. The
 * first execute() creates and starts the worker and keeps it in the static worker field; later
 * calls only flip index between 0 and 1 and reset the menu selection. The worker reads index every
 * 4 seconds. While ON, it moves the focus away from any target whose name hash differs from the
 * single stored constant.
 */
package unnamed;

public class ScheduledCycler implements Action, Runnable
{
    public static int index;
    public static String[] labels;
    private static int[] constants;
    /**
     * Created once by execute() and never replaced here, so repeated toggles reuse the same
     * worker.
     */
    public static Thread worker;
    
    static {
        initConstants();
        ScheduledCycler.labels = new String[ScheduledCycler.constants[0]];
        ScheduledCycler.labels[ScheduledCycler.constants[1]] = "OFF";
        ScheduledCycler.labels[ScheduledCycler.constants[2]] = "ON";
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean intsDiffer(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Slot 1 is x & (x ^ -1) with equal operands, so OFF sits at 0. This matches index's default
     * of 0, since the static block never assigns index.
     */
    private static void initConstants() {
        (ScheduledCycler.constants = new int[5])[0] = " ".length() << " ".length();
        ScheduledCycler.constants[1] = ((0x94 ^ 0x8f) << " ".length() ^ (0x12 ^ 0x67))
                & (0x2f ^ 0x48 ^ (0xa2 ^ 0xab) << (" ".length() << " ".length()) ^ -" ".length());
        ScheduledCycler.constants[2] = " ".length();
        ScheduledCycler.constants[3] = "   ".length();
        // hash code of the accepted name
        ScheduledCycler.constants[4] = 993971 + 731454 - 844795 + 150661 << " ".length();
    }
    
    @Override
    public void run() {
        while (true) {
            final int state = ScheduledCycler.index;
            if (intsDiffer(state, " ".length())) {
                if (!intsDiffer(state, " ".length() << " ".length())) {
                    continue;
                }
                if (intsDiffer(state, "   ".length())) {
                    // OFF waits a pass like ON does, rather than spinning the worker.
                    DecodeUtil.sleep(4000L);
                    continue;
                }
            }
            // A target whose name does not match constants[4] is replaced by the next one; when
            // there is no target, nothing happens.
            if (isNotNull(Game.player.focusTarget) && isZero(checkKey(Game.player.focusTarget.getName()) ? 1 : 0)) {
                Game.player.selectNextTarget(ScheduledCycler.constants[2] != 0);
            }
            try {
                Thread.sleep(4000L);
            }
            catch (Exception ex) {
                continue;
            }
        }
    }
    
    @Override
    public void execute() {
        if (isNull(ScheduledCycler.worker)) {
            (ScheduledCycler.worker = new Thread(this)).start();
        }
        ScheduledCycler.index += ScheduledCycler.constants[2];
        // Wraps with modulo over the two labels, so index goes 0, 1, 0.
        ScheduledCycler.index %= ScheduledCycler.labels.length;
        Game.menu.selected = ScheduledCycler.constants[3];
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public boolean checkKey(final String str) {
        System.out.println(str);
        final String lowerCase = str.toLowerCase();
        // True only when neither the lower-cased nor the given name hashes to constants[4]; that
        // case returns false.
        if (isZero(Integer.valueOf(ScheduledCycler.constants[4]).equals(lowerCase.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(ScheduledCycler.constants[4]).equals(str.hashCode()) ? 1 : 0)) {
            return ScheduledCycler.constants[1] != 0;
        }
        return ScheduledCycler.constants[2] != 0;
    }
    
    public static String buildLabel() {
        return new StringBuffer("Lia M\u1ecf: ").append(ScheduledCycler.labels[ScheduledCycler.index]).toString();
    }
}
