/*
 * Menu action that opens the speed prompt rather than the quantity prompt, passing 1, the only
 * value SpeedPrompt acts on.
 */
package unnamed;

public final class AutoBuyFabricRunner implements Action
{
    private static int[] codes;
    
    public static String getLabel() {
        return "Auto mua v\u1ea3i 5 (s\u1ed1 l\u01b0\u1ee3ng)";
    }
    
    @Override
    public final void execute() {
        final PillTimer pillTimer = new PillTimer();
        // codes[0] is 1, so SpeedPrompt shows its speed input dialog backed by a new
        // AutoSpeedThread.
        new SpeedPrompt(pillTimer, AutoBuyFabricRunner.codes[0]).execute();
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (AutoBuyFabricRunner.codes = new int[1])[0] = " ".length();
    }
}
