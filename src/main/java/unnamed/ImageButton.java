package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class ImageButton extends Widget {
    public final Image image;
    public final int x;
    public final FlagHolder layer;

    @Override
    public final void handleKey(int key) {
        this.layer.handleKey(key);
    }

    @Override
    public final void update() {
        this.layer.update();
    }

    public ImageButton(Notifier screen, FlagHolder layer, Image image, int x) {
        this.layer = layer;
        this.image = image;
        this.x = x;
    }

    @Override
    public final void paint(Graphics g) {
        g.drawImage(this.image, this.x / 2, 30, 1 | 16);
        this.layer.paint(g);
    }
}
