/*
 * Shows an item's description as a tooltip on the board, placed at the grid cell of the given
 * index.
 */
package unnamed;

final class ItemCellDrawer implements Action {
   public Board canvas;
   public final Packet2 item;
   public final int index;
   private static int[] constants = new int[1];

   private static void initConstants() {
      // Cell size of 18: index 7 on a 5-column board gives column 2 and row 1, so x 36 and y 18.
      constants[0] = (50 ^ 57 ^ 0xC7 ^ 0xC5) << " ".length();
   }

   public ItemCellDrawer(Board canvas, Packet2 item, int index) {
      this.canvas = canvas;
      this.item = item;
      this.index = index;
   }

   public final void execute() {
      // cell position: column and row of the index times the cell size
      Board.showTooltip(this.canvas, this.item.getDescription(), this.index % this.canvas.columns * constants[0], this.index / this.canvas.columns * constants[0]);
   }

   static {
      initConstants();
   }
}
