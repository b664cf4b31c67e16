package unnamed;

final class ItemDrawCommand implements Action {

   private static int[] constants;
   public final BonusSet item;
   public GameContext canvas;

   static {
      initConstants();
   }

   public ItemDrawCommand(GameContext canvas, BonusSet item) {
      this.canvas = canvas;
      this.item = item;
   }

   /**
    * For example, selectedIndex 7 with 3 columns gives column 1, row 2, each scaled by
    * constants[0].
    */
   public final void execute() {
      GameContext.showNotice(this.canvas, this.item.describe(), this.canvas.selectedIndex % this.canvas.columns * constants[0], this.canvas.selectedIndex / this.canvas.columns * constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = ((116 + 79 - 187 + 127 ^ ((0xd4 ^ 0x93) << " ".length())) << " ".length());
   }
}
