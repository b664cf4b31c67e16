package unnamed;

final class NoopControllerTask implements Action {
   public final void run() {
   }

   public NoopControllerTask(AutoController owner) {
   }
}
