/*
 * Dismisses the current dialog by clearing Game.dialog; ConfirmRemoveAction uses it as the decline
 * choice.
 */
package unnamed;

final class ClearDialogAction2 implements Action {

   public final void execute() {
      Game.dialog = null;
   }

   public ClearDialogAction2(ConfirmRemoveAction action) {
   }
}
