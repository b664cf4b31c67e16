package unnamed;

import javax.microedition.lcdui.Graphics;

public final class NamedItemView extends BaseView {

   private static int[] constants;


   public final void render(Graphics g) {
      // Category 6 looks the item up by id. Every other category treats itemId as a template id.
      if (isEqual(this.category, constants[0])) {
         ItemRegistry.drawIcon(g, ItemRegistry.getItem(this.itemId).iconId, this.x, this.y - this.yOffset);
      } else {
         // Template ids are cast to byte, so ids above 127 wrap negative. The image id is the
         // template icon plus 5500.
         Renderer.drawImage(g, (short)(ItemRegistry.getTemplate((byte)this.itemId).iconId + constants[1]), this.x, this.y - this.yOffset);
      }

   }

   /**
    * Always true.
    */
   public final boolean isMoving() {
      return constants[2] != 0;
   }

   public final String describe() {
      // Unlike render, the template lookup here passes itemId without a byte cast.
      return isEqual(this.category, constants[0])?ItemRegistry.getItem(this.itemId).name:ItemRegistry.getTemplate(this.itemId).name;
   }


   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 6;
      constants[1] = 5500;
      constants[2] = 1;
   }
}
