/*
 * Menu action that opens the quantity prompt with count 4, which QuantityPrompt passes on as a
 * PurchaseThread built with 4.
 */
package unnamed;

public final class AutoBuyWood5 implements Action
{
    private static int[] codes;
    
    public static String getLabel() {
        return "Auto mua g\u1ed7 5 (s\u1ed1 l\u01b0\u1ee3ng)";
    }
    
    static {
        initConstants();
    }
    
    @Override
    public final void execute() {
        final PillTimer pillTimer = new PillTimer();
        // codes[0] is 1 << (1 << 1) = 1 << 2 = 4.
        new QuantityPrompt(pillTimer, AutoBuyWood5.codes[0]).execute();
    }
    
    private static void initConstants() {
        (AutoBuyWood5.codes = new int[1])[0] = " ".length() << (" ".length() << " ".length());
    }
}
