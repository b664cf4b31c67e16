/*
 * Moves an effect along a straight line from a start point to an end point, one precomputed step
 * per update call. At the end it marks itself ready and can float a damage-style text over the
 * target actor. The constructor fills the xs/ys path, and update walks index through it.
 */
package unnamed;

public final class LinePlotter extends AnimatedSprite3 {
    public int endX;

    public int endY;

    public int dx;

    public int dy;

    public int[] xs;

    public int[] ys;

    public int index;

    public Actor2 target;

    private static int[] constants;

    public LinePlotter(final int n, final int n2, final int endX, final int endY, final Actor2 target) {
        this.target = null;
        this.target = target;
        this.x = n;
        this.y = n2;
        this.endX = endX;
        this.endY = endY;
        this.dx = this.endX - this.x;
        this.dy = this.endY - this.y;
        Trig.angle(this.dx, this.dy);
        // There is one step per 30 units of Manhattan distance, with at least 2 steps. For
        // example, going from (0,0) to (90,30) gives 120/30 = 4 steps.
        int i = (Math.abs(this.dx) + Math.abs(this.dy)) / constants[0];
        if (isLess(i, constants[1])) {
            i = constants[1];
        }
        this.xs = new int[i];
        this.ys = new int[i];
        for (int j = constants[2]; !isAtLeast(j, i); ++j) {
            // The multiplication happens before the division, so each step rounds down from the
            // exact fraction. With 4 steps to (90,30), xs is 0,22,45,67 and ys is 0,7,15,22. The
            // end point itself is filled in by update.
            this.xs[j] = this.x + j * this.dx / i;
            this.ys[j] = this.y + j * this.dy / i;
        }
    }

    public final void update() {
        // Index 0 is the start point and is never drawn. Each drawn step puts frame 52 offset by
        // (+3,+15) plus frame 51 on the point.
        if (isAtLeast(this.index, constants[3])) {
            plot(this.xs[this.index] + constants[4], this.ys[this.index] + constants[5], constants[6]);
            plot(this.xs[this.index], this.ys[this.index], constants[7]);
        }
        if (isLess(this.index, this.xs.length)) {
            this.index += constants[3];
        }
        // Once index passes the last slot it is clamped back to it, and that slot is replaced by
        // the exact end point. On the final call the last interpolated point and the end point are
        // therefore both plotted. Because index stays at the last slot, any later call comes
        // through this branch again.
        if (isAtLeast(this.index, this.xs.length)) {
            this.index = this.xs.length - constants[3];
            this.xs[this.index] = this.endX;
            this.ys[this.index] = this.endY;
            plot(this.xs[this.index] + constants[4], this.ys[this.index] + constants[5], constants[6]);
            plot(this.xs[this.index], this.ys[this.index], constants[7]);
            this.ready = (constants[3] != 0);
            if (isNotNull32(this.target) && isNonZero(this.target.gravity)) {
                final Actor2 target;
                // The text is skipped when gravity is zero or equals constants[8]. Otherwise
                // "-gravity" appears 15 units below target.y + hitPoints.
                if (notEqual((target = this.target).gravity, constants[8])) {
                    Game.world.showText(new StringBuffer("-").append(target.gravity).toString(), constants[2], target.x, target.y + target.hitPoints - constants[5], constants[3], constants[9]);
                }
            }
        }
    }

    public static void plot(final int n, final int n2, final int n3) {
        final AnimatedSprite3 animatedSprite3;
        // The sprite is added to the front effect list and the reference is kept only in the local
        // variable.
        EffectList.addFrontEffect(animatedSprite3 = new AnimatedSprite3(n, n2, n3));
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull32(final Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = ((0x12 ^ 0x1D) << " ".length());
        constants[1] = " ".length() << " ".length();
        constants[2] = ((0x17 ^ 0x34) & ~(0x71 ^ 0x52));
        constants[3] = " ".length();
        constants[4] = "   ".length();
        constants[5] = 60 + 100 - 15 + 2 ^ (0xA3 ^ 0x84) << (" ".length() << " ".length());
        constants[6] = (78 + 88 - 51 + 62 ^ (0x26 ^ 0x9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[7] = 0xBF ^ 0x8C;
        constants[8] = (144 + 274 - 126 + 179 << (0xA2 ^ 0xA7)) + (6696 + 5838 - 7313 + 1630) - (8335 + 7993 - 3143 + 2618) + (1390 + 6673 - 4496 + 5938) << ("   ".length() << (" ".length() << " ".length()) ^ (0x6B ^ 0x60));
        constants[9] = -"  ".length();
    }

    static {
        initConstants();
    }
}
