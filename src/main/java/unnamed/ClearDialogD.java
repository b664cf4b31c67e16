package unnamed;

final class ClearDialogD implements Action {
   /**
    * Closes whatever dialog is active by dropping the game's reference.
    */
   public final void execute() {
      Game.activeDialog = null;
   }

   public ClearDialogD() {
   }
}
