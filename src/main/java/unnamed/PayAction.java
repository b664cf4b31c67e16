/*
 * Pays for training from the shop panel. If the player's money is below trainingCost it shows a
 * not-enough-money message. Otherwise it deducts the cost locally and notifies the server. It uses
 * sendSelection(1) when the current Board mode is 21 and sendPayment(1) for any other mode, then
 * goes back a screen.
 */
package unnamed;

final class PayAction implements Action {
    public TrainingCheckHandler shop;
    
    // Values: 21, 1
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[2];
        constants[0] = ((106 + 139 - 83 + 13) ^ (0xd4 ^ 0x89) << " ".length());
        constants[1] = " ".length();
    }
    
    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
    
    @Override
    public final void execute() {
        // Equal amounts pass: money 100 against cost 100 compares to 0, so the purchase goes ahead
        // and leaves 0.
        if (isNegative(compareLong(Game.player.money, this.shop.panel.trainingCost))) {
            Game.showMessage("Kh\u00f4ng đủ tiền");
        } else {
            // The cost is deducted here, before either message is sent.
            Game.player.money -= (long)this.shop.panel.trainingCost;
            if (isEqual(Board.modes[Board.modeIndex], constants[0])) {
                MessageSender.getInstance().sendSelection(constants[1]);
            } else {
                MessageSender.getInstance().sendPayment(constants[1]);
            }
            Game.goBack();
        }
    }
    
    /**
     * Returns -1, 0 or 1 for less, equal or greater, so only the sign matters to the caller.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : ((l == l1) ? 0 : 1);
    }
    
    public PayAction(TrainingCheckHandler shop) {
        this.shop = shop;
    }
    
    private static boolean isNegative(int i) {
        return i < 0;
    }
}
