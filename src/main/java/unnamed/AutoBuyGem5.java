/*
 * Menu action that opens the quantity prompt with count 3, which QuantityPrompt turns into a
 * PurchaseThread built with 3.
 */
package unnamed;

public final class AutoBuyGem5 implements Action
{
    private static int[] codes;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (AutoBuyGem5.codes = new int[1])[0] = "   ".length();
    }
    
    @Override
    public final void execute() {
        final PillTimer pillTimer = new PillTimer();
        // codes[0] is the length of three spaces, so 3.
        new QuantityPrompt(pillTimer, AutoBuyGem5.codes[0]).execute();
    }
    
    public static String getLabel() {
        return "Auto mua ng\u1ecdc 5 (s\u1ed1 l\u01b0\u1ee3ng)";
    }
}
