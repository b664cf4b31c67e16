package unnamed;

final class GameStartTask implements Action {
   public final void run() {
      GameController.startGame();
   }

   public GameStartTask(TradeConfirmAction owner) {
   }
}
