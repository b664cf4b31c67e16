package unnamed;

import javax.microedition.lcdui.Graphics;

final class FrameSprite extends MenuItem {
    public final short[] frames;
    public final int frameIndex;

    @Override
    public final void paint(Graphics g, int x, int y) {
        Painter2.drawIcon(g, (short) (this.frames[this.frameIndex] + 1000), x, y);
    }

    public FrameSprite(Notifier screen, String name, Action action, short[] frames, int frameIndex) {
        super(name, action);
        this.frames = frames;
        this.frameIndex = frameIndex;
    }
}
