/*
 * Pays for a repair the player has confirmed: it deducts the cost locally, notifies the server
 * with code 2 and closes the dialog.
 */
package unnamed;

final class PayRepairAction implements Action {
    private static int[] constants;
    public RepairConfirmAction owner;

    public PayRepairAction(final RepairConfirmAction owner) {
        this.owner = owner;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (" ".length() << " ".length());
    }

    static {
        initConstants();
    }

    @Override
    public final void execute() {
        // No affordability check is made here. RepairConfirmAction does that before offering this
        // action.
        Game.player.money -= Game.player.repairCost(PayRepairAction.constants[0]);
        MessageSender.getInstance().sendCode(PayRepairAction.constants[0]);
        Game.closeDialog();
    }
}
