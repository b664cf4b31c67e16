/*
 * Holds an item's display data and draws its icon through Painter2 at an id 7500 above frame, so
 * frame 3 draws icon 7503.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ItemInfo {

   /**
    * Icon offset within the 7500 range; it starts at 0.
    */
   public byte frame;
   public int index;
   public short level;
   public String title = "";
   public String description = "";
   public byte kind;
   public byte flags;
   public long timestamp;
   private static int[] constants;


   public ItemInfo() {
      this.frame = (byte)constants[0];
   }

   public final void draw(Graphics g, int x, int y) {
      Painter2.drawIcon(g, (short)(this.frame + constants[1]), x, y);
   }



   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = 7500;
   }
}
