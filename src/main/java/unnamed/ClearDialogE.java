/*
 * Closes the current dialog by setting Game.dialog to null.
 */
package unnamed;

final class ClearDialogE implements Action {
   public ClearDialogE() {
   }

   public final void execute() {
      Game.dialog = null;
   }
}
