/*
 * Paints one entry of a Board's slotItems list as a menu item at the given coordinates. A Packet2
 * entry draws itself and gets a filled background square while it is for sale. Any other entry is
 * drawn as the icon of the sprite chosen by its row.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemSlotPainter extends MenuItem
{
    public final int index;
    private static int[] constants;
    public Board panel;
    
    public final void paint(final Graphics graphics, int n, final int n2) {
        if (isNonZero((this.panel.slotItems.elementAt(this.index) instanceof Packet2) ? 1 : 0)) {
            final Packet2 packet2 = (Packet2)this.panel.slotItems.elementAt(this.index);
            // Items that are up for sale get a highlighted background
            if (isNonZero(packet2.forSale ? 1 : 0)) {
                graphics.setColor(ItemSlotPainter.constants[0]);
                // The square starts constants[1] pixels up and to the left of the draw point (n,
                // n2) and measures constants[2] pixels on each side. This puts the background
                // under the item drawn next.
                graphics.fillRect(n - ItemSlotPainter.constants[1], n2 - ItemSlotPainter.constants[1], ItemSlotPainter.constants[2], ItemSlotPainter.constants[2]);
            }
            packet2.draw(graphics, n, n2);
        }
        else {
            // Any entry that is not a Packet2 is cast to Cell, so slotItems may hold only these
            // two types.
            Painter2.drawImage(graphics, Painter2.getSprite(((Cell)this.panel.slotItems.elementAt(this.index)).row).icon, n, n2);
        }
    }
    
    private static boolean isNonZero(int left) {
        return left != 0;
    }
    
    public ItemSlotPainter(final Board panel, final String s, final Action action, final int index) {
        super(s, action);
        this.panel = panel;
        this.index = index;
    }
    
    private static void initConstants() {
        (ItemSlotPainter.constants = new int[3])[0] = 36292 + 288736 - 160617 + 317236 << (" ".length() << (" ".length() << " ".length()));
        ItemSlotPainter.constants[1] = 0x1D ^ 0x1A;
        ItemSlotPainter.constants[2] = (" ".length() << (0x79 ^ 0x7C) ^ (0xBE ^ 0x99)) << " ".length();
    }
    
    static {
        initConstants();
    }
}
