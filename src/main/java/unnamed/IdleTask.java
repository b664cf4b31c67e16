package unnamed;

final class IdleTask implements Action {
   /**
    * Does nothing when run. The owner argument is not kept.
    */
   public final void execute() {
   }

   public IdleTask(ChatSetupAction owner) {
   }
}
