package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Screen extends Widget {
    public void handleKey(int key) {
    }

    @Override
    public void paint(Graphics graphics) {
        super.paint(graphics);
    }

    @Override
    public void update() {
        super.update();
    }
}
