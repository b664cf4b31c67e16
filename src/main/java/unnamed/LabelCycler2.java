/*
 * Second OFF/ON toggle with its own thread that, while ON, steers the focus target away from the
 * names held in five fields of NameSettingsForm2. execute() advances the shared index, resets the
 * menu selection to 0 and starts the thread on entering ON. run() polls every 10 ms and selects
 * the next target whenever the focused one's name matches. Here a match moves the target on rather
 * than keeping it.
 */
package unnamed;

public final class LabelCycler2 extends Thread implements Action
{
    public static int index;
    public static String[] labels;
    private static int[] constants;
    
    static {
        initConstants();
        LabelCycler2.index = LabelCycler2.constants[0];
        LabelCycler2.labels = new String[LabelCycler2.constants[1]];
        LabelCycler2.labels[LabelCycler2.constants[0]] = "OFF";
        LabelCycler2.labels[LabelCycler2.constants[2]] = "ON";
    }
    
    /**
     * True when the name matches any of auto1 to auto5 by hash code. auto1 is compared with the
     * lower-cased name, the others with the name as given. The fields are read on each call, so
     * new values apply on the next poll.
     */
    public boolean checkKey(final String str) {
        System.out.println(str);
        final String lowerCase = str.toLowerCase();
        // Holds only when all five comparisons fail, which returns false.
        if (isZero(Integer.valueOf(NameSettingsForm2.auto1.hashCode()).equals(lowerCase.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(NameSettingsForm2.auto2.hashCode()).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(NameSettingsForm2.auto3.hashCode()).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(NameSettingsForm2.auto4.hashCode()).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(NameSettingsForm2.auto5.hashCode()).equals(str.hashCode()) ? 1 : 0)) {
            return LabelCycler2.constants[0] != 0;
        }
        return LabelCycler2.constants[2] != 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    @Override
    public final void execute() {
        if (isAtLeast(LabelCycler2.index = LabelCycler2.index + LabelCycler2.constants[2], LabelCycler2.labels.length)) {
            LabelCycler2.index = LabelCycler2.constants[0];
        }
        Game.menu.selected = LabelCycler2.constants[0];
        if (intsEqual(LabelCycler2.index, LabelCycler2.constants[2])) {
            this.start();
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean intsDiffer(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Slot 0 has the form x & (x ^ -1) with equal operands, so it is 0 (OFF). Slot 1 is 1 << 1 = 2
     * labels and slot 2 is 1 (ON).
     */
    private static void initConstants() {
        (LabelCycler2.constants = new int[3])[0] = (141 + 80 - 123 + 59 ^ (0xc8 ^ 0x97) << " ".length()) << " ".length()
                & ((0x34 ^ 0x7f ^ (8 ^ 5) << "   ".length()) << " ".length() ^ -" ".length());
        LabelCycler2.constants[1] = " ".length() << " ".length();
        LabelCycler2.constants[2] = " ".length();
    }
    
    @Override
    public final void run() {
        while (isNonZero(LabelCycler2.index) && !isAtLeast(LabelCycler2.index, LabelCycler2.labels.length)) {
            if (intsDiffer(LabelCycler2.index, " ".length())) {
                // only the "ON" state checks the target
            }
            else if (isNotNull(Game.player.focusTarget)) {
                if (isZero(checkKey(Game.player.focusTarget.getName()) ? 1 : 0)) {
                    // name not in the list: keep the target
                }
                else {
                    // Reached only for a listed name, so such targets are skipped.
                    Game.player.selectNextTarget(LabelCycler2.constants[2] != 0);
                }
            }
            try {
                // Polls every 10 ms, three times as often as CycleThread.
                Thread.sleep(10L);
            }
            catch (Exception ex) {
                continue;
            }
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static String buildLabel() {
        return new StringBuffer("N\u00e9 Ng\u01b0\u1eddi: ").append(LabelCycler2.labels[LabelCycler2.index]).toString();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
