/*
 * Closes the current dialog by setting Game.dialog to null.
 */
package unnamed;

final class ClearDialogB implements Action {
   public final void execute() {
      Game.dialog = null;
   }

   public ClearDialogB() {
   }
}
