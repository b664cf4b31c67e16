package unnamed;

import javax.microedition.lcdui.Graphics;

final class FrameSprite extends MenuItem {
    public final short[] frames;
    public final int frameIndex;

    @Override
    public final void paint(Graphics g, int x, int y) {
        Renderer.drawSprite(g, (short) (this.frames[this.frameIndex] + 1000), x, y);
    }

    public FrameSprite(Notifier screen, String name, Action action, short[] frames, int frameIndex) {
        super(name, action);
        this.frames = frames;
        this.frameIndex = frameIndex;
    }
}
