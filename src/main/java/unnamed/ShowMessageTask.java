/*
 * Opens its stored message string as a URL through UrlOpenTask with the game session.
 */
package unnamed;

import game.GameMidlet;

final class ShowMessageTask implements Action {

   public final String message;


   public ShowMessageTask(SessionExpiryTask task, String message) {
      this.message = message;
   }

   public final void execute() {
      new UrlOpenTask(Game.session, this.message).execute();
   }
}
