/*
 * Closes whatever dialog is showing by setting the shared Game.dialog field to null.
 */
package unnamed;

final class ClearDialogAction
implements Action {
    public ClearDialogAction(final RepairAction repairAction) {
    }
    
    @Override
    public final void execute() {
        Game.dialog = null;
    }
}
