/*
 * Plays a looping effect animation at a fixed map point: update steps a counter that picks one of
 * five 24-pixel frames, and render draws that frame from Painter2.effectImage only while the point
 * is inside the camera view.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AnimatedSprite5 extends GameObject
{
    public int timer3;
    private static int[] constants;
    public int frame;
    
    @Override
    public final void update() {
        // constants[3] is 1, so each update adds one step; one cycle is nine updates, and timer3
        // >> 1 gives frames 0,1,1,2,2,3,3,4,4.
        this.timer3 += AnimatedSprite5.constants[3];
        if (this.timer3 > AnimatedSprite5.constants[6]) {
            this.timer3 = AnimatedSprite5.constants[0];
            // The wrap leaves the sprite enabled, because the constant tested is 1.
            this.enabled = (AnimatedSprite5.constants[3] != 0);
        }
        this.frame = this.timer3 >> AnimatedSprite5.constants[3];
    }
    
    public final void moveTo(final short x, final short y) {
        this.x = x;
        this.y = y;
    }
    
    @Override
    public final void render(final Graphics graphics) {
        final GameObject gameObject = this;
        // skip drawing when outside the visible area
        int n;
        if (gameObject.x < World.cameraX) {
            n = AnimatedSprite5.constants[0];
        }
        else if (gameObject.x > World.cameraX + Game.screenWidth) {
            n = AnimatedSprite5.constants[0];
        }
        else if (gameObject.y < World.cameraY) {
            n = AnimatedSprite5.constants[0];
        }
        else if (gameObject.y > World.cameraY + Game.screenHeight + AnimatedSprite5.constants[2]) {
            n = AnimatedSprite5.constants[0];
        }
        else {
            n = AnimatedSprite5.constants[3];
        }
        if (n == 0) {
            return;
        }
        // The frame is read from row frame*24 of a 24-pixel-wide strip, and drawn top-left at
        // x-12, y-24, which centres it on x with its bottom edge at y.
        graphics.drawRegion(Painter2.effectImage, AnimatedSprite5.constants[0], this.frame * AnimatedSprite5.constants[4], AnimatedSprite5.constants[4], AnimatedSprite5.constants[4], AnimatedSprite5.constants[0], this.x - AnimatedSprite5.constants[5], this.y - AnimatedSprite5.constants[4], AnimatedSprite5.constants[0]);
    }
    
    public AnimatedSprite5(final short x, final short y) {
        this.frame = AnimatedSprite5.constants[0];
        this.actorClass = (byte)AnimatedSprite5.constants[1];
        this.x = x;
        this.y = y;
        this.timer3 = AnimatedSprite5.constants[0];
    }
    
    static {
        init();
    }
    
    private static void init() {
        (AnimatedSprite5.constants = new int[7])[0] = 0;
        AnimatedSprite5.constants[1] = 126;
        AnimatedSprite5.constants[2] = 30;
        AnimatedSprite5.constants[3] = " ".length();
        AnimatedSprite5.constants[4] = 24;
        AnimatedSprite5.constants[5] = 12;
        AnimatedSprite5.constants[6] = 8;
    }
}
