/*
 * Menu action that opens the quantity prompt with count 5; QuantityPrompt maps case 5 to a
 * PurchaseThread built with 10, not 5.
 */
package unnamed;

public final class AutoBuyLeather5 implements Action
{
    private static int[] codes;
    
    static {
        initConstants();
    }
    
    public static String getLabel() {
        return "Auto mua da m\u1ec1m 5 (s\u1ed1 l\u01b0\u1ee3ng)";
    }
    
    @Override
    public final void execute() {
        final PillTimer pillTimer = new PillTimer();
        // codes[0] is 0x64 ^ 0x61 = 5.
        new QuantityPrompt(pillTimer, AutoBuyLeather5.codes[0]).execute();
    }
    
    private static void initConstants() {
        (AutoBuyLeather5.codes = new int[1])[0] = (0x64 ^ 0x61);
    }
}
