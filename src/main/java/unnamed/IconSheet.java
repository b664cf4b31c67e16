package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** An image holding equal frames one under another; frame n starts at y = n * frameHeight. */
public final class IconSheet {

    public Image image;
    public int frameWidth;
    public int frameHeight;

    public IconSheet(Image image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    /** Draws frame with a Sprite transform (TRANS_*) and a Graphics anchor. */
    public void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics g) {
        int top = frame * this.frameHeight;
        // A frame past the end of the image (e.g. of a blank placeholder) is not drawn.
        if (this.image == null || frame < 0 || top + this.frameHeight > this.image.getHeight()
                || this.frameWidth > this.image.getWidth()) {
            return;
        }
        g.drawRegion(this.image, 0, top, this.frameWidth, this.frameHeight, transform, x, y, anchor);
    }
}
