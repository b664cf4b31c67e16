package unnamed;

final class IdleTaskTwo implements Action {
   public final void run() {
   }

   public IdleTaskTwo(ChatSetupAction owner) {
   }
}
