/*
 * Starts a repair. If money is below the cost for argument 1, it shows an out-of-money message.
 * Otherwise it shows a confirmation with the cost and currency name, where ChargeRepairAction pays
 * and ClearDialogAction closes the dialog.
 */
package unnamed;

final class RepairAction
implements Action {
    private static int[] constants;
    public final CategoryMenu player;
    
    public RepairAction(final CategoryMenu player) {
        this.player = player;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        RepairAction.constants = new int[1];
        RepairAction.constants[0] = " ".length();
    }
    
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    @Override
    public final void execute() {
        // compare returns -1, 0 or 1 on longs, so money exactly equal to the cost passes.
        // repairCost is called again to build the text and once more on confirm.
        if (isNegative(compare(Game.player.money, Game.player.repairCost(RepairAction.constants[0])))) {
            Game.showMessage("H\u1ebft ti\u1ec1n");
            return;
        }
        Game.showConfirm(new StringBuffer().append("Ph\u00ed s\u1eeda ch\u1eefa l\u00e0 ").append(Game.player.repairCost(RepairAction.constants[0])).append(" ").append(Painter2.currencyName).toString(), new ChargeRepairAction(this), new ClearDialogAction(this));
    }
}
