package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base with no-op hooks; subclasses override only what they need.
 */
public class Widget {
    public void handleKey(int key) {
    }

    public void update() {
    }

    public void paint(Graphics g) {
    }
}
