/*
 * Triggers Game.refresh each time the action is executed.
 */
package unnamed;

final class RedrawAction implements Action {
   public Notifier screen;

   public final void execute() {
      Game.refresh();
   }

   public RedrawAction(Notifier screen) {
      this.screen = screen;
   }
}
