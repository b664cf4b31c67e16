package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SparkleEffect extends AnimatedSprite3
{
    public int y;
    /**
     * Frame counter for kind 0; draw shows nothing while it is 0.
     */
    public int timer;
    /**
     * Vertical step for kind 1, added to y and then grown by 2 on each update.
     */
    public int speed;
    /**
     * Lower limit taken from the actor's y at construction; the effect retires once y goes beyond
     * it.
     */
    public int maxY;
    /**
     * Passed as the transform argument of drawRegion for kind 0.
     */
    public int palette;
    public int x;
    private static int[] constants;
    
    public final void update() {
        if (isZero(this.animationId)) {
            // Counts up by 1; after the 51st update the timer is above 50, the effect is removed
            // and the timer goes back to 0.
            this.timer += constants[2];
            if (isGreaterThan(this.timer, constants[3])) {
                EffectList.backEffects.removeElement(this);
                EffectList.frontEffects.removeElement(this);
                this.timer = constants[1];
            }
        }
        else {
            // Starting at y 100 with speed 0, successive updates give y 100, 102, 106 and 112,
            // since speed rises by 2 after each move.
            this.y += this.speed;
            this.speed += constants[4];
            if (isGreaterThan(this.y, this.maxY)) {
                this.speed = constants[1];
                // Only the back list is searched here, unlike the kind 0 branch, which removes
                // from both lists.
                EffectList.backEffects.removeElement(this);
            }
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Kind 1: keeps the exact point and starts with speed 0.
     */
    public SparkleEffect(final int x, final int y, final Actor2 actor) {
        this.x = x;
        this.y = y;
        this.maxY = actor.y;
        this.animationId = (short)constants[2];
    }
    
    public final void draw(final Graphics graphics) {
        if (isZero(this.animationId)) {
            final Image c;
            // Skips drawing while the image at index 7 is not loaded yet, or before the first
            // update.
            if (isPositive(this.timer) && isNotNull(c = Painter2.getImage(constants[5]))) {
                // Cuts the 20 by 18 region at (0, 38) and centres it on (x, y); anchor 3 is
                // HCENTER | VCENTER.
                graphics.drawRegion(c, constants[1], constants[6], constants[7], constants[8], this.palette, this.x, this.y, constants[9]);
            }
        }
        else {
            final Image f;
            if (isNotNull(f = Painter2.getEffectImage(constants[10]))) {
                // Draws the upper and lower 32 by 32 halves of effect image 5 at (x, y) with no
                // transform, then draws both again offset by 2 pixels right and down.
                graphics.drawRegion(f, constants[1], constants[1], constants[11], constants[11], constants[1], this.x, this.y, constants[9]);
                graphics.drawRegion(f, constants[1], constants[11], constants[11], constants[11], constants[1], this.x, this.y, constants[9]);
                graphics.drawRegion(f, constants[1], constants[1], constants[11], constants[11], constants[1], this.x + constants[4], this.y + constants[4], constants[9]);
                graphics.drawRegion(f, constants[1], constants[11], constants[11], constants[11], constants[1], this.x + constants[4], this.y + constants[4], constants[9]);
            }
        }
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Kind 0: x and y are drawn from the range n - 10 to n + 10 via Game.random.
     */
    public SparkleEffect(final int n, final int n2, final int palette) {
        this.x = Game.random(n - constants[0], n + constants[0]);
        this.y = Game.random(n2 - constants[0], n2 + constants[0]);
        this.palette = palette;
        this.animationId = (short)constants[1];
    }
    
    private static void initConstants() {
        constants = new int[12];
        // 0x5d ^ 0x58 is 5, shifted left once, so 10: the random spread.
        constants[0] = (0x5b ^ 0x6 ^ (0xa8 ^ 0xa3) << "   ".length()) << " ".length();
        constants[1] = (0x53 ^ 0x4a) & ~(0x1e ^ 0x7);
        constants[2] = " ".length();
        // 130 ^ 155 is 25, shifted left once, so 50: the kind 0 lifetime in updates.
        constants[3] = ((0x2a ^ 0x6b) << " ".length() ^ 151 + 141 - 244 + 107) << " ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = (0xdd ^ 0x8c) << " ".length() ^ 96 + 20 - 95 + 144;
        constants[6] = (0x57 ^ 0x44) << " ".length();
        constants[7] = (0x60 ^ 0x65) << (" ".length() << " ".length());
        constants[8] = (0xa6 ^ 0xaf) << " ".length();
        constants[9] = "   ".length();
        constants[10] = 0x79 ^ 0x7c;
        // 14 ^ 11 is 5, so 1 << 5 gives 32: the region size.
        constants[11] = " ".length() << ((0x53 ^ 0x54) << " ".length() ^ (0xb0 ^ 0xbb));
    }
    
    static {
        initConstants();
    }
}
