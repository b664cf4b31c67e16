/*
 * Works like RepairAction but uses the cost for argument 0. The confirmation runs GoldDeductAction
 * on accept and ResetSelectionAction on decline.
 */
package unnamed;

final class RepairOptionAction
implements Action {
    private static int[] constants;
    public final CategoryMenu player;
    
    public RepairOptionAction(final CategoryMenu player) {
        this.player = player;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        RepairOptionAction.constants = new int[1];
        // This evaluates to 72 AND NOT 72, which is 0, so this action prices the repair with
        // argument 0 rather than RepairAction's 1.
        RepairOptionAction.constants[0] = (0x38 ^ 0x5f ^ (0xe ^ 0x39) << " ".length()) << "   ".length() & ((13 + 89 - 11 + 64 ^ (0xfb ^ 0xb2) << " ".length()) << "   ".length() ^ -" ".length());
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    @Override
    public final void execute() {
        // The check only blocks when money is strictly below the cost; for example, a cost of 500
        // with money of 500 still reaches the confirmation.
        if (isNegative(compare(Game.player.money, Game.player.repairCost(RepairOptionAction.constants[0])))) {
            Game.showMessage("H\u1ebft ti\u1ec1n");
            return;
        }
        Game.showConfirm(new StringBuffer().append("Ph\u00ed s\u1eeda ch\u1eefa l\u00e0 ").append(Game.player.repairCost(RepairOptionAction.constants[0])).append(" ").append(Painter2.currencyName).toString(), new GoldDeductAction(this), new ResetSelectionAction(this));
    }
}
