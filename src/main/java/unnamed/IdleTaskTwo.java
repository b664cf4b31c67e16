package unnamed;

final class IdleTaskTwo implements Action {
   /**
    * Does nothing when run. The owner argument is not kept.
    */
   public final void execute() {
   }

   public IdleTaskTwo(ChatSetupAction owner) {
   }
}
