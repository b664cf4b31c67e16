/*
 * A menu entry that carries a Packet2; paint draws a 16-pixel square centred on the item's
 * position when it is selected, then has the item draw itself on top.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class CursorItem2 extends MenuItem
{
    private static int[] XML_TAG2;
    public final Packet2 item;
    
    private static boolean isSet(final int n) {
        return n != 0;
    }
    
    public final void paint(final Graphics graphics, final int n, final int n2) {
        if (isSet(this.item.selected ? 1 : 0)) {
            // The fill is drawn first so the item's own drawing stays visible above the highlight.
            graphics.setColor(CursorItem2.XML_TAG2[0]);
            graphics.fillRect(n - CursorItem2.XML_TAG2[1], n2 - CursorItem2.XML_TAG2[1], CursorItem2.XML_TAG2[2], CursorItem2.XML_TAG2[2]);
        }
        this.item.draw(graphics, n, n2);
    }
    
    static {
        init();
    }
    
    private static void init() {
        (CursorItem2.XML_TAG2 = new int[3])[0] = 0x7596F0;
        CursorItem2.XML_TAG2[1] = 8;
        CursorItem2.XML_TAG2[2] = 16;
    }
    
    public CursorItem2(final Board battle, final String s, final Action action, final Packet2 item) {
        super(s, action);
        this.item = item;
    }
}
