/*
 * Menu action that opens the quantity prompt with count 2, which QuantityPrompt turns into a
 * PurchaseThread built with 2.
 */
package unnamed;

public final class AutoBuyIron5 implements Action
{
    private static int[] codes;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (AutoBuyIron5.codes = new int[1])[0] = " ".length() << " ".length();
    }
    
    public static String getLabel() {
        return "Auto mua s\u1eaft 5 (s\u1ed1 l\u01b0\u1ee3ng)";
    }
    
    @Override
    public final void execute() {
        final PillTimer pillTimer = new PillTimer();
        // codes[0] is 1 << 1 = 2, set once in the static initializer.
        new QuantityPrompt(pillTimer, AutoBuyIron5.codes[0]).execute();
    }
}
