/*
 * Closes the current dialog by setting Game.dialog to null.
 */
package unnamed;

final class ClearDialogC implements Action {
   public final void execute() {
      Game.dialog = null;
   }

   public ClearDialogC() {
   }
}
