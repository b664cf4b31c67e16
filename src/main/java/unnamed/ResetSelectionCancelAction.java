/*
 * The cancel choice of the repair confirmation closes the dialog by clearing Game.dialog.
 */
package unnamed;

final class ResetSelectionCancelAction implements Action {
    public ResetSelectionCancelAction(final RepairConfirmAction repairConfirmAction) {
    }

    @Override
    public final void execute() {
        Game.dialog = null;
    }
}
