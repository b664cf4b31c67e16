package unnamed;

/**
 * Shows the player's focus target through Notifier.show, using the painter for the stored id and
 * the value 500.
 */
final class ShowAction implements Action {
   private static int[] constants;
   public final int id;
   public Notifier screen;

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      // 0xf4 ^ 0x89 is 125, and shifting left by 2 gives 500.
      constants[0] = (0xf4 ^ 0x89) << (" ".length() << " ".length());
   }

   public final void execute() {
      Notifier.show(Game.player.focusTarget, Painter2.forId(this.id), constants[0]);
   }

   public ShowAction(Notifier screen, int id) {
      this.screen = screen;
      this.id = id;
   }
}
