/*
 * A sprite that draws one frame from a shared blink image only on ticks where Game.tick divides
 * evenly by constants[1]. It keeps the position and frame it was built with and never moves by
 * itself.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class BlinkSprite
extends Snowfall {
    /**
     * Shared lookup table for every offset, size and flag used below. The static block fills it
     * before any constructor runs, so the super call on the constructor's first line can already
     * read it.
     */
    private static int[] constants;

    static {
        BlinkSprite.initTable();
    }

    @Override
    public final void draw(Graphics g) {
        // only drawn on every other tick, which makes the sprite blink
        if (BlinkSprite.isZero(Game.tick % constants[1])) {
            // The source rectangle starts at y = frame * constants[2] with height constants[2], so
            // frames are stacked vertically in the image; for example, frame 3 starts three
            // frame-heights down.
            g.drawRegion(Painter2.getBlinkImage(), constants[0], this.frame * constants[2], constants[3], constants[2], constants[0], this.posX, this.posY, constants[4]);
        }
    }

    public BlinkSprite(int posX, int posY, int frame, int burstCount, int intervalMs, int loopDuration, boolean loop, boolean active) {
        super(posX, posY, frame, constants[0], constants[0], constants[0], constants[0] != 0, constants[0] != 0);
        this.posX = posX;
        this.posY = posY;
        this.frame = frame;
    }

    private static void initTable() {
        constants = new int[5];
        constants[0] = ((0x82 ^ 0xc5) << " ".length() ^ 132 + 109 - 226 + 124) << (" ".length() << " ".length()) & ((5 ^ 0x68 ^ (0x3c ^ 0x31) << "   ".length()) << (" ".length() << " ".length()) ^ -" ".length());
        constants[1] = " ".length() << " ".length();
        constants[2] = "   ".length() << "   ".length();
        constants[3] = 1 + 110 - 10 + 58 ^ (0xa1 ^ 0xb6) << "   ".length();
        constants[4] = "   ".length();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }
}
