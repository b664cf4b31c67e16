package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Menu entry whose icon is drawn from slot.height; the owner argument is not kept.
 */
final class ItemIconEntry extends MenuItem {

   public final InventorySlot2 slot;

   public final void paint(Graphics graphics, int x, int y) {
      ItemRegistry.paint(graphics, this.slot.height, x, y);
   }

   public ItemIconEntry(GameContext owner, String label, Action action, InventorySlot2 slot) {
      super(label, action);
      this.slot = slot;
   }
}
