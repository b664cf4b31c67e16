/*
 * Confirm branch of the repair dialog: it takes the repair cost for argument 1 from the player's
 * money, sends code 0 to the server and refreshes the game view.
 */
package unnamed;

final class ChargeRepairAction
implements Action {
    private static int[] constants;
    public RepairAction owner;
    
    public ChargeRepairAction(final RepairAction owner) {
        this.owner = owner;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        ChargeRepairAction.constants = new int[2];
        ChargeRepairAction.constants[0] = " ".length();
        // This works out to 0: the left operand is 81 and the right operand is 81 XOR -1, so the
        // AND clears every bit.
        ChargeRepairAction.constants[1] = ((0x8b ^ 0x9c) << (" ".length() << " ".length()) ^ (0x63 ^ 0x6e)) & (0x16 ^ 0x47 ^ (0x54 ^ 0x45) << (" ".length() << " ".length()) & ~((0x76 ^ 0x67) << (" ".length() << " ".length())) ^ -" ".length());
    }
    
    @Override
    public final void execute() {
        // The cost is computed again here rather than taken from the dialog, with the same
        // argument 1 that RepairAction showed. Money is not checked again at this point.
        Game.player.money -= Game.player.repairCost(ChargeRepairAction.constants[0]);
        MessageSender.getInstance().sendCode(ChargeRepairAction.constants[1]);
        Game.refresh();
    }
}
