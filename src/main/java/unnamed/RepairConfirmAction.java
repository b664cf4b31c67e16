/*
 * Checks that the player can pay the repair cost for code 2, then asks for confirmation.
 * PayRepairAction performs the payment, and ResetSelectionCancelAction dismisses the dialog.
 */
package unnamed;

final class RepairConfirmAction implements Action
{
    private static int[] constants;
    public final CategoryMenu owner;
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public RepairConfirmAction(final CategoryMenu owner) {
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
        // Money equal to the cost passes; only money strictly below it shows the message.
        if (isNegative(compareLong(Game.player.money, Game.player.repairCost(RepairConfirmAction.constants[0])))) {
            Game.showMessage("H\u1ebft ti\u1ec1n");
            return;
        }
        // The cost is computed again for the prompt text and once more by PayRepairAction when
        // payment goes through.
        Game.showConfirm(new StringBuffer("Ph\u00ed s\u1eeda ch\u1eefa l\u00e0 ").append(Game.player.repairCost(RepairConfirmAction.constants[0])).append(" ").append(Painter2.currencyName).toString(), new PayRepairAction(this), new ResetSelectionCancelAction(this));
    }
    
    private static void initConstants() {
        RepairConfirmAction.constants = new int[1];
        RepairConfirmAction.constants[0] = (" ".length() << " ".length());
    }
    
    private static int compareLong(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    
    static {
        initConstants();
    }
}
