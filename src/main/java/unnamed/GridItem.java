package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An entry of GridScreen (the lucky-number grid): status 1 shows and opens it, its text or lines
 * are shown when it is opened.
 */
public final class GridItem {
    public int status;
    public String text = "";
    public String[] lines;
    public int icon;

    public void draw(Graphics g, int x, int y) {
        Painter2.drawIcon(g, this.icon, x, y);
    }
}
