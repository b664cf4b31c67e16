/*
 * Draws one small visual chosen by state: 3 and 6 look up a Painter2 template by index, 4 looks up
 * an Item by id, and 12 draws icon index plus 7500. Other states draw nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class PetRenderer {
   private static int[] CONSTANTS;
   public byte state;
   public int index;
   public String[] labels;
   public String label;
   /**
    * Starts at 1; the static block has already filled CONSTANTS before any instance field
    * initialises.
    */
   public byte mode = (byte) CONSTANTS[0];

   public final void draw(Graphics graphics, int x, int y) {
      // Exceptions from the lookups or the drawing are caught, so draw returns instead of
      // propagating them.
      try {
         byte currentState;
         if((currentState = this.state) == 3) {
            Painter2.drawIcon(graphics, Painter2.getTemplate(this.index).hpBonus, x, y);
         } else if(currentState == 4) {
            Painter2.drawIcon(graphics, Item.findById((short) this.index).icon, x, y,
                  CONSTANTS[2]);
         } else if(currentState == 6) {
            Painter2.drawLabel(graphics, Painter2.getTemplate((short)this.index).rarity,
                  x, y);
         } else if(currentState == 12) {
            // The sum is cast to short, so index 5 gives icon 7505, and an index above 25267 wraps
            // negative.
            Painter2.drawIcon(graphics,
                  (short)(this.index + CONSTANTS[1]), x, y);
         }
      } catch (Exception exception) {
         new StringBuffer(String.valueOf(this.state)).append(" ::::ASD ").append(this.index).toString();
      }
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      CONSTANTS = new int[3];
      CONSTANTS[0] = " ".length();
      CONSTANTS[1] = 1875 << (" ".length() << " ".length());
      CONSTANTS[2] = "   ".length();
   }
}
