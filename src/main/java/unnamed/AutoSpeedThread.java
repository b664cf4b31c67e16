/*
 * One-shot worker started from the speed prompt: it reads the number typed into
 * Game.messageScreen, and if it exceeds 100 passes it to ShopMenu2.setf and reports it in
 * milliseconds; otherwise it shows the too-low message. state and running are static, so all
 * instances share them. execute sets both and starts the thread, and each branch of run calls
 * cleazs, which clears both and ends the loop after one pass.
 */
package unnamed;

public final class AutoSpeedThread extends Thread implements Action
{
    /**
     * Holds 1, 3, 100, 0 and 2, filled by initConstants before the rest of the static initializer
     * reads it.
     */
    private static int[] codes;
    public int delay;
    /**
     * Shared flag: 0 at class load, set to 1 by execute, and back to 0 by cleazs or cinitclone.
     */
    public static int state;
    /**
     * Two-entry table: index 0 holds "ON" and index 1 holds "OFF".
     */
    public static String[] labels;
    public static boolean running;
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    static {
        initConstants();
        AutoSpeedThread.state = AutoSpeedThread.codes[3];
        (AutoSpeedThread.labels = new String[AutoSpeedThread.codes[4]])[AutoSpeedThread.codes[3]] = "ON";
        AutoSpeedThread.labels[AutoSpeedThread.codes[0]] = "OFF";
    }
    
    public static void cinitclone() {
        AutoSpeedThread.state = AutoSpeedThread.codes[3];
    }
    
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Sets state to codes[3], which is 0, and running to false, so the while condition in run
     * fails on its next check.
     */
    public static void cleazs() {
        AutoSpeedThread.running = ((AutoSpeedThread.state = AutoSpeedThread.codes[3]) != 0);
    }
    
    @Override
    public final void run() {
        while (true) {
            // The non-short-circuit & reads both flags; the body runs only while state is nonzero
            // and running is true.
            while (isNonZero(AutoSpeedThread.state) & isNonZero(AutoSpeedThread.running ? 1 : 0)) {
                // codes[0] is 1, so differs returns false and case 0 just leaves the switch for
                // the parsing step.
                switch (differs(AutoSpeedThread.codes[0], " ".length()) ? 1 : 0) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                        continue;
                    }
                }
                // Non-numeric text throws NumberFormatException. It is caught here, clears state and
                // running, and shows the error message.
                final int value;
                try {
                    value = Integer.parseInt(Game.messageScreen.layout.getText());
                }
                catch (NumberFormatException ex) {
                    cleazs();
                    Game.showMessage("T\u1ed1c \u0111\u1ed9 ph\u1ea3i l\u1edbn h\u01a1n 100");
                    continue;
                }
                // Strict comparison against codes[2], which is 100: input 250 is applied and
                // reported as "250ms", while 100 itself takes the default branch.
                switch (isGreater(value, AutoSpeedThread.codes[2]) ? 1 : 0) {
                    case 1: {
                        ShopMenu2.setf(value);
                        cleazs();
                        Game.showMessage(String.valueOf(new StringBuilder().append("\u0110\u00e3 \u0111\u1eb7t t\u1ed1c \u0111\u1ed9: ").append(value).append("ms")));
                        "".length();
                        if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                        break;
                    }
                    default: {
                        cleazs();
                        Game.showMessage("T\u1ed1c \u0111\u1ed9 ph\u1ea3i l\u1edbn h\u01a1n 100");
                        break;
                    }
                }
                // A zero-length sleep; an interruption continues the loop, whose condition is
                // already false after cleazs.
                try {
                    Thread.sleep(0L);
                }
                catch (Exception ex) {
                    continue;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
            // Reached once the inner loop exits, so the outer while(true) never repeats.
            return;
        }
    }
    
    private static void initConstants() {
        (AutoSpeedThread.codes = new int[5])[0] = " ".length();
        AutoSpeedThread.codes[1] = "   ".length();
        // 0xBB ^ 0x96 = 45, 45 << 1 = 90, 0xF1 ^ 0xB2 = 67, 90 ^ 67 = 25, and 25 << 2 = 100.
        AutoSpeedThread.codes[2] = ((0xBB ^ 0x96) << " ".length() ^ (0xF1 ^ 0xB2)) << (" ".length() << " ".length());
        // Both sides come to 90, because 0x7A ^ 0x57 and 0x8E ^ 0xA3 are each 45, shifted left
        // once; 90 & ~90 = 0.
        AutoSpeedThread.codes[3] = (0x7A ^ 0x57) << " ".length() & ~((0x8E ^ 0xA3) << " ".length());
        AutoSpeedThread.codes[4] = " ".length() << " ".length();
    }
    
    public AutoSpeedThread(final int delay) {
        super();
        this.delay = delay;
    }
    
    @Override
    public final void execute() {
        // Sets state to 1 and the menu selection to 3 before the check, so the check below matches
        // and the thread starts.
        AutoSpeedThread.state = AutoSpeedThread.codes[0];
        Game.menu.selected = AutoSpeedThread.codes[1];
        switch (isEqual(AutoSpeedThread.state, AutoSpeedThread.codes[0]) ? 1 : 0) {
            case 1: {
                AutoSpeedThread.running = (AutoSpeedThread.codes[0] != 0);
                // A Thread may be started only once, so a second execute on the same instance
                // throws IllegalThreadStateException; SpeedPrompt builds a new instance for each
                // prompt.
                this.start();
              
            }
            default: {
              
            }
        }
    }
}
