/*
 * A MenuItem that keeps its label and action in the superclass and paints itself by handing the
 * position to its Packet2 renderer.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemDrawable extends MenuItem {
   
	public final Packet2 renderer;
   
   public final void paint(Graphics graphics, int x, int y) {
      this.renderer.draw(graphics, x, y);
   }

   public ItemDrawable(Board forge, String label, Action action, Packet2 renderer) {
      super(label, action);
      this.renderer = renderer;
   }
}
