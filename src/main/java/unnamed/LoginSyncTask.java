package unnamed;

final class LoginSyncTask implements Action {
   public AutoController source;

   public LoginSyncTask(AutoController source) {
      this.source = source;
   }

   public final void execute() {
      // Copies the controller's current into Notifier.current first, then resets the game session.
      Notifier.current = this.source.current;
      Game.session.reset();
   }
}
