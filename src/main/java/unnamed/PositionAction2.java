package unnamed;

/**
 * Shows the player's focus target through Notifier.show, using the painter for the stored id and
 * the value 500.
 */
final class PositionAction2 implements Action {
   private static int[] constants;
   public final int id;
   public Notifier screen;

   static {
      initConstants();
   }

   public PositionAction2(Notifier screen, int id) {
      this.screen = screen;
      this.id = id;
   }

   public final void execute() {
      Notifier.show(Game.player.focusTarget, Painter2.forId(this.id), constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      // 219 ^ 166 gives 125, and shifting left by 2 gives 500.
      constants[0] = (133 + 44 - 67 + 109 ^ (0xde ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
   }
}
