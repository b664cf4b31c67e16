/*
 * Opens the speed input dialog. With speed 1, the only value acted on, it gives Game.messageScreen
 * a new AutoSpeedThread as its action and makes that screen the active dialog; other values do
 * nothing.
 */
package unnamed;

public final class SpeedPrompt implements Action
{
    public int speed;
    private static int[] codes;
    
    static {
        initConstants();
    }
    
    public SpeedPrompt(final PillTimer pillTimer, final int n) {
        super();
        this.speed = n;
    }
    
    private static void initConstants() {
        (SpeedPrompt.codes = new int[3])[0] = " ".length();
        SpeedPrompt.codes[1] = "   ".length();
        // 0x3d ^ 0x1a = 39, 0x11 << 1 = 34, 39 ^ 34 = 5, and 5 << 1 = 10, so init receives 3 and
        // 10.
        SpeedPrompt.codes[2] = (0x3d ^ 0x1a ^ (0x11 ^ 0) << " ".length()) << " ".length();
    }
    
    @Override
    public final void execute() {
        switch (this.speed) {
            case 1:  {
                Game.messageScreen.init("Tốc độ 100-10.000:", new AutoSpeedThread(SpeedPrompt.codes[0]), SpeedPrompt.codes[1], SpeedPrompt.codes[2], SpeedPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
              
            }
            default: {
              
            }
        }
    }
    
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
}
