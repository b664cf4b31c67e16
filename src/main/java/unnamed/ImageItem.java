/*
 * Menu entry that leaves all of its painting to an ItemInfo, which draws itself at the point the
 * menu supplies.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ImageItem extends MenuItem
{

    public final ItemInfo image;

    public ImageItem(Board board, String itemText, Action action, ItemInfo photo)
    {
        super(itemText, action);
        image = photo;
    }

    public final void paint(Graphics graphics, int x, int y)
    {
        image.draw(graphics, x, y);
    }
}
