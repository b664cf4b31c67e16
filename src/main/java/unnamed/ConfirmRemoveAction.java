package unnamed;

final class ConfirmRemoveAction implements Action {
   public final Battle game;

   public ConfirmRemoveAction(Battle minigame) {
      this.game = minigame;
   }

   @Override
   public final void execute() {
      Game.confirm(new StringBuffer("Bạn có muốn ").append(Battle.itemName).append(" vật phẩm này không ?").toString(), new ConfirmRemoveYesAction(this), new ClearDialogAction2(this));
   }
}
