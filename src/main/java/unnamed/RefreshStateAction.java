/*
 * Pushes the player's stat value into the world, clears the player's waiting flag (constants[0] is
 * 0, so false) and closes the current dialog.
 */
package unnamed;

final class RefreshStateAction implements Action {
   private static int[] constants;

   public final void execute() {
      Game.world.setStatValue((int)Game.player.statValue);
      Game.player.waiting = 0 != constants[0];
      Game.dialog = null;
   }

   public RefreshStateAction(WaitAction3 source) {
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0x45 ^ 0x7A ^ (0x35 ^ 0x6A) << " ".length()) & ~0x81;
   }

   static {
      initConstants();
   }
}
