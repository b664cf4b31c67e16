/*
 * A menu entry holding an ActorState, drawn as an icon from the state's height through
 * Painter2.drawIcon at the given position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemSlotEntry extends MenuItem {

   public final ActorState slot;

   public ItemSlotEntry(Board board, String label, Action action, ActorState slot) {
      super(label, action);
      this.slot = slot;
   }

   public final void paint(Graphics graphics, int x, int y) {
      Painter2.drawIcon(graphics, this.slot.height, x, y);
   }
}
