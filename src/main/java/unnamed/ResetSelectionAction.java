/*
 * Closes the current dialog by clearing Game.dialog.
 */
package unnamed;

final class ResetSelectionAction implements Action {
    public ResetSelectionAction(final RepairOptionAction repairOptionAction) {
    }

    @Override
    public final void execute() {
        Game.dialog = null;
    }
}
