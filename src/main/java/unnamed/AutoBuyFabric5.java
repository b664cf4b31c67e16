/*
 * Menu action that opens the quantity prompt with count 1, which QuantityPrompt turns into a
 * PurchaseThread built with 1; getLabel supplies the menu text.
 */
package unnamed;

public final class AutoBuyFabric5 implements Action
{
    private static int[] codes;
    
    public static String getLabel() {
        return "Auto mua v\u1ea3i 5 (s\u1ed1 l\u01b0\u1ee3ng)";
    }
    
    @Override
    public final void execute() {
        final PillTimer pillTimer = new PillTimer();
        // codes[0] is " ".length(), which is 1, set once by the static initializer.
        new QuantityPrompt(pillTimer, AutoBuyFabric5.codes[0]).execute();
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (AutoBuyFabric5.codes = new int[1])[0] = " ".length();
    }
}
