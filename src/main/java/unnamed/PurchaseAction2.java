/*
 * Handles a purchase choice. It refuses with a message when the player's money is negative;
 * otherwise it sends 1 as a selection or as a payment, depending on the board's current mode, and
 * then closes the dialog.
 */
package unnamed;

final class PurchaseAction2 implements Action {

    public TrainingAction owner;

    /**
     * Creates a PurchaseAction2 owned by the given TrainingAction.
     *
     * @param owner the TrainingAction that owns this action
     */
    public PurchaseAction2(TrainingAction owner) {
        this.owner = owner;
    }

    private static int[] indexes;

    static {
        initIndexes();
    }

    public final void execute() {
        // Money of zero passes this check; only a negative balance shows the message and returns
        // without sending anything.
        if ((Game.player.money - 0L) < 0) {
            Game.showMessage("Kh\u00F4ng \u0111\u1EE7 ti\u1EC1n");
            return;
        }
        Player player;
        (player = Game.player).money = Game.player.money;
        if (Board.modes[Board.modeIndex] == indexes[0]) {
            MessageSender.getInstance().sendSelection(indexes[1]);
        } else {
            MessageSender.getInstance().sendPayment(indexes[1]);
        }
        Game.closeDialog();
    }

    private static void initIndexes() {
        indexes = new int[2];
        // Works out to 138 ^ 159 = 21, the mode value that selects sendSelection.
        indexes[0] = ((77 ^ 8) << 1) ^ (18 + 25 - 31 + 147);
        indexes[1] = 1;
    }
}
