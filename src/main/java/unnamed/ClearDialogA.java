/*
 * Closes the current dialog by setting Game.dialog to null.
 */
package unnamed;

final class ClearDialogA implements Action {
   public ClearDialogA() {
   }

   public final void execute() {
      Game.dialog = null;
   }
}
