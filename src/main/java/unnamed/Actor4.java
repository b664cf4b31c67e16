package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A one-shot sprite of PageTimer's list (AnimatedSprite): it is drawn and stepped once a frame
 * until it has played through (finished), and the list then drops it.
 */
public abstract class Actor4 {
    public int x;
    public int y;
    public boolean finished;

    public abstract void paint(Graphics g);

    public abstract void update();
}
