package unnamed;

final class ClearDialogAction2 implements Action {

   public final void run() {
      Game.dialog = null;
   }

   public ClearDialogAction2(ConfirmRemoveAction action) {
   }
}
