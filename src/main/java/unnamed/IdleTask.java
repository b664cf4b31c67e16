package unnamed;

final class IdleTask implements Action {
   public final void run() {
   }

   public IdleTask(ChatSetupAction owner) {
   }
}
