/*
 * Opens the quantity input dialog for a buy item. The count given to the constructor picks which
 * PurchaseThread code is handed to Game.messageScreen.init, and that screen then becomes the
 * active Game.dialog. Every case passes the same trailing arguments 1, 4 and true, and only case
 * 11 uses a title that includes a 500 limit. Counts outside 1 to 11 do nothing and leave the
 * current dialog unchanged.
 */
package unnamed;

public final class QuantityPrompt implements Action
{
    private static int[] codes;
    public int count;
    
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
    
    public QuantityPrompt(final PillTimer pillTimer, final int n) {
        super();
        this.count = n;
    }
    
    static {
        initConstants();
    }
    
    @Override
    public final void execute() {
        // Resolved values: counts 1 to 4 map to PurchaseThread 1 to 4, count 5 maps to 10, counts
        // 6 to 10 map to 5 to 9, and count 11 maps to 11; AutoBuyLeather5, for example, passes 5
        // and gets PurchaseThread(10).
        switch (this.count) {
            case 1: {
                // codes[0] is 1 and codes[1] is 4, so each init call here receives (title, thread,
                // 1, 4, true).
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[0]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 2: {
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[2]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 3: {
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[3]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 4: {
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[1]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 5: {
                // codes[4] is 10, not 5; the thread built with 5 is created under case 6.
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[4]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 6: {
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[5]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 7: {
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[6]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 8: {
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[7]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 9: {
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[8]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 10: {
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new PurchaseThread(QuantityPrompt.codes[9]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            case 11: {
                // The only case whose title adds a maximum of 500; its thread code is codes[10],
                // which is 11.
                Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng(Max 500)", new PurchaseThread(QuantityPrompt.codes[10]), QuantityPrompt.codes[0], QuantityPrompt.codes[1], QuantityPrompt.codes[0] != 0);
                Game.dialog = Game.messageScreen;
                break;
            }
            default: {
              
            }
        }
    }
    
    private static void initConstants() {
        (QuantityPrompt.codes = new int[11])[0] = " ".length();
        QuantityPrompt.codes[1] = " ".length() << (" ".length() << " ".length());
        QuantityPrompt.codes[2] = " ".length() << " ".length();
        QuantityPrompt.codes[3] = "   ".length();
        // 0x26 ^ 0x23 = 5, shifted left once gives 10.
        QuantityPrompt.codes[4] = (0x26 ^ 0x23) << " ".length();
        // Shift binds before XOR: (0x69 ^ 0x4a) << 1 = 35 << 1 = 70, 0xdd ^ 0x9e = 67, and 67 ^ 70
        // = 5.
        QuantityPrompt.codes[5] = 0xdd ^ 0x9e ^ (0x69 ^ 0x4a) << " ".length();
        QuantityPrompt.codes[6] = "   ".length() << " ".length();
        // (0xed ^ 0xba) << 1 = 87 << 1 = 174, 12 + 29 + 46 + 82 = 169, and 174 ^ 169 = 7.
        QuantityPrompt.codes[7] = (0xed ^ 0xba) << " ".length() ^ 12 + 29 - -46 + 82;
        QuantityPrompt.codes[8] = " ".length() << "   ".length();
        QuantityPrompt.codes[9] = (0x4b ^ 0x42);
        // 0x7c ^ 0x73 = 15, then 15 ^ (1 << 2) = 15 ^ 4 = 11.
        QuantityPrompt.codes[10] = 0x7c ^ 0x73 ^ " ".length() << (" ".length() << " ".length());
    }
}
