package unnamed;

final class GameStartTask implements Action {
   /**
    * Closes the game dialog. The owner argument is not kept.
    */
   public final void execute() {
      Game.closeDialog();
   }

   public GameStartTask(TradeConfirmAction owner) {
   }
}
