/*
 * Animated sprite whose frames are stacked vertically in one image: update advances frame every
 * third Game.tick and render cuts out the row for that frame. moveTo sets the position that render
 * offsets by 8 pixels on each axis, and the constructor sets actorClass to 100.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FrameSprite2 extends GameObject
{
    private static int[] constants;
    public byte frameHeight;
    public byte frameCount;
    public byte frameWidth;
    public byte frame;
    public Image image;
    
    public final void drawFrame(final Graphics graphics) {
    }
    
    /**
     * The region spans the full image width and this.height rows from y frame*height, so height
     * must equal one frame's height; it is drawn untransformed at (x+8, y+8) with anchor 33, which
     * in MIDP Graphics is bottom plus horizontal centre.
     */
    public final void render(final Graphics graphics) {
        if (isNotNull(this.image)) {
            // frames are stacked vertically in the image
            graphics.drawRegion(this.image, FrameSprite2.constants[1], this.frame * this.height, this.image.getWidth(), this.height,
                    FrameSprite2.constants[1], this.x + FrameSprite2.constants[2], this.y + FrameSprite2.constants[2], FrameSprite2.constants[3]);
        }
    }
    
    public final void update() {
        // Moves one frame every third tick and wraps: with frameCount 4, frame 3 goes to 0; a
        // frameCount of 0 would throw ArithmeticException.
        if (isZero(Game.tick % FrameSprite2.constants[4])) {
            this.frame = (byte)((this.frame + FrameSprite2.constants[5]) % this.frameCount);
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public FrameSprite2() {
        this.actorClass = (byte)FrameSprite2.constants[0];
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (FrameSprite2.constants = new int[6])[0] = (0x75 ^ 0x6C) << (" ".length() << " ".length());
        FrameSprite2.constants[1] = ("   ".length() << " ".length() & ~("   ".length() << " ".length()));
        FrameSprite2.constants[2] = " ".length() << "   ".length();
        FrameSprite2.constants[3] = (0x15 ^ 0x34);
        FrameSprite2.constants[4] = "   ".length();
        FrameSprite2.constants[5] = " ".length();
    }
    
    public final void moveTo(final short n, final short y) {
        this.x = n;
        this.y = y;
    }
}
