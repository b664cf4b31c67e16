/*
 * Asks the player to confirm an item action whose verb comes from Board.itemName; yes runs
 * ConfirmRemoveYesAction, no runs ClearDialogAction2 to dismiss.
 */
package unnamed;

final class ConfirmRemoveAction implements Action {
   public final Board game;

   public ConfirmRemoveAction(Board minigame) {
      this.game = minigame;
   }

   @Override
   public final void execute() {
      Game.showConfirm(new StringBuffer("Bạn có muốn ").append(Board.itemName).append(" vật phẩm này không ?").toString(), new ConfirmRemoveYesAction(this), new ClearDialogAction2(this));
   }
}
