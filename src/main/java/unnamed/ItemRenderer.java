/*
 * Menu entry that paints an item as its sprite icon followed by its price drawn as text. The name
 * and action go to MenuItem; the Board argument is not kept.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemRenderer extends MenuItem
{
    public final Item item;
    private static int[] constants;

    
    public ItemRenderer(Board owner, String name, Action action, Item item)
    {
        super(name, action);
        this.item = item;
    }

    
    public final void paint(Graphics graphics, int x, int y)
    {
        Painter2.drawIcon(graphics, Painter2.getSprite(item.id).icon, x, y, constants[0]);
        Fonts.fonts[constants[0]].drawString(graphics, (String) (new StringBuffer(String.valueOf(item.price))).toString(), x + constants[1], y + constants[2], constants[2]);
    }

    
    static
    {
        initConstants();
    }

    
    private static void initConstants()
    {
        constants = new int[3];
        constants[0] = 3;
        // Worked values: constants[0] is 3 (the anchor for the icon and the font index),
        // constants[1] is 1 << 3 = 8 pixels from x to the price, and constants[2] is 1, used both
        // as the y offset and as the text anchor.
        constants[1] = 1 << "   ".length();
        constants[2] = 1 << 0;
    }
}
