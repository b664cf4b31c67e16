package unnamed;

/**
 * Asks the screen's entries for an update, then shows the waiting prompt "xin chờ".
 */
final class WaitAction implements Action {
   public Notifier screen;
   private static int[] constants;

   static {
      initConstants();
   }

   public final void execute() {
      this.screen.entries.requestUpdate();
      // constants[0] is 1, so the second argument is true.
      Game.showWaiting("xin ch\u1edd", 0 != constants[0]);
   }

   public WaitAction(Notifier screen) {
      this.screen = screen;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = " ".length();
   }
}
