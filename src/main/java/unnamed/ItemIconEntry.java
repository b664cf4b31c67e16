/*
 * A menu entry holding an ActorState, painted as an icon by passing the state's height to
 * Painter2.drawIcon at the given position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemIconEntry extends MenuItem {

   public final ActorState slot;

   public final void paint(Graphics graphics, int x, int y) {
      Painter2.drawIcon(graphics, this.slot.height, x, y);
   }

   public ItemIconEntry(GameContext owner, String label, Action action, ActorState slot) {
      super(label, action);
      this.slot = slot;
   }
}
