package unnamed;

final class GameStartTask implements Action {
   public final void execute() {
      GameController.startGame();
   }

   public GameStartTask(TradeConfirmAction owner) {
   }
}
