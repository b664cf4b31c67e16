/*
 * Shows an item's description as a tooltip over the selected grid cell; the position comes from
 * the canvas's selected index and column count.
 */
package unnamed;

final class ItemDrawCommand implements Action {

   private static int[] constants;
   public final Packet2 item;
   public GameContext canvas;

   static {
      initConstants();
   }

   public ItemDrawCommand(GameContext canvas, Packet2 item) {
      this.canvas = canvas;
      this.item = item;
   }

   public final void execute() {
      // Index becomes column (remainder) and row (quotient), each scaled by constants[0]; for
      // example index 7 with 3 columns gives column 1, row 2.
      GameContext.showTooltip(this.canvas, this.item.getDescription(), this.canvas.selectedIndex % this.canvas.columns * constants[0], this.canvas.selectedIndex / this.canvas.columns * constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = ((116 + 79 - 187 + 127 ^ ((0xd4 ^ 0x93) << " ".length())) << " ".length());
   }
}
