/*
 * Draws an icon from the Painter2 template selected by delay, placed speed3 pixels above the
 * position, and reports that template's name.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class NamedItemView extends Mover {

   private static int[] constants;


   public final void render(Graphics g) {
      // Class 6 draws the template's hpBonus icon directly; any other class adds 5500 and looks up
      // the template with delay cast to a byte.
      if (isEqual(this.actorClass, constants[0])) {
         Painter2.drawIcon(g, Painter2.getTemplate(this.delay).hpBonus, this.x, this.y - this.speed3);
      } else {
         Painter2.drawIcon(g, (short)(Painter2.getTemplate((byte)this.delay).hpBonus + constants[1]), this.x, this.y - this.speed3);
      }

   }

   /**
    * Always reports true.
    */
   public final boolean isMoving() {
      return constants[2] != 0;
   }

   public final String describe() {
      return isEqual(this.actorClass, constants[0])?Painter2.getTemplate(this.delay).name:Painter2.getTemplate(this.delay).name;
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
