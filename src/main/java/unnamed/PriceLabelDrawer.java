/*
 * Builds a price tooltip for a shop entry and shows it on the board at the entry's grid cell,
 * using an 18-unit cell size as the other cell drawers do.
 */
package unnamed;

final class PriceLabelDrawer implements Action {
   public final ActorState entry;
   public Board canvas;
   public final int index;
   private static int[] constants = new int[1];

   private static boolean isZero(int flag) {
      return flag == 0;
   }

   public final void execute() {
      // Name, label and price line are each passed through Packet2.combine with "0" before being
      // joined into one text.
      StringBuffer label = (new StringBuffer()).append(Packet2.combine(this.entry.name, "0")).append(Packet2.combine(this.entry.label, "0"));
      StringBuffer price;
      String unit;
      // Priority 0 prices the entry in xu, and any other priority prices it in lượng; both show
      // entry.count as the amount.
      if (isZero(this.entry.priority)) {
         price = (new StringBuffer()).append("Giá: ").append(this.entry.count);
         unit = " xu";
      } else {
         price = (new StringBuffer()).append("Giá: ").append(this.entry.count);
         unit = " lượng";
      }

      String text = label.append(Packet2.combine(price.append(unit).toString(), "0")).toString();
      Board.showTooltip(this.canvas, text, this.index % this.canvas.columns * constants[0], this.index / this.canvas.columns * constants[0]);
   }

   public PriceLabelDrawer(Board canvas, ActorState entry, int index) {
      this.canvas = canvas;
      this.entry = entry;
      this.index = index;
   }

   private static void initConstants() {
      constants[0] = (51 ^ 0x26 ^ 0x1C) << " ".length();
   }

   static {
      initConstants();
   }
}
