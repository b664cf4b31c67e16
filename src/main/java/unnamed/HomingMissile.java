/*
 * A projectile that flies at a fixed speed toward an Actor2 target and re-aims at the target's
 * current position on every update. update advances an animation cursor through frameTable,
 * computes a heading with Trig.angle, and steps along it using scaled Trig.cos and Trig.sin. It
 * then snaps any axis that is within one step of the target. On arrival it adds a back effect,
 * sets the inherited ready flag, shows the target's gravity value as floating text and calls
 * resetState on the target. draw picks its image and frame size by kind.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HomingMissile
extends AnimatedSprite3 {
    public int offsetY;
    public boolean blockedY;
    public short stepY;
    public int targetX;
    public int remainingY;
    public short stepX;
    public int remainingX;
    public int targetY;
    public byte frameCursor;
    public Actor2 target;
    public int angle;
    /**
     * Shared by all instances and filled once by initTable from the static block. The frame table,
     * speeds, shifts and effect ids all come from these entries.
     */
    private static int[] constants;
    public short speed;
    public int frame;
    public boolean blockedX;
    public int deltaX;
    public short turnRate;
    public byte[] frameTable;
    public int kind;

    static {
        HomingMissile.initTable();
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    public HomingMissile(int posX, int posY, Actor2 target) {
        // Each animation frame appears three times in a row, so the drawn frame changes only every
        // third update; for example, cursor values 0, 1 and 2 all show frame 0.
        this.frameTable = new byte[]{0, 0, 0, (byte)constants[2], (byte)constants[2], (byte)constants[2], (byte)constants[6], (byte)constants[6], (byte)constants[6], (byte)constants[1], (byte)constants[1], (byte)constants[1]};
        this.posX = posX;
        this.posY = posY;
        this.target = target;
        this.targetX = target.x;
        this.targetY = target.y;
        this.kind = constants[12];
        this.speed = (short)constants[0];
        // This vertical offset holds only until the first update with a non-null target, which
        // overwrites targetY with the plain target.y.
        this.targetY += constants[4];
        this.turnRate = (short)constants[2];
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    @Override
    public final void update() {
        ++this.frameCursor;
        // The cursor is incremented first and then wrapped to constants[13] once it passes length
        // minus constants[2], so the byte cursor keeps indexing inside frameTable.
        if (HomingMissile.isGreater(this.frameCursor, this.frameTable.length - constants[2])) {
            this.frameCursor = (byte)constants[13];
        }
        this.frame = this.frameTable[this.frameCursor];
        if (HomingMissile.isNotNull(this.target)) {
            this.targetX = this.target.x;
            this.targetY = this.target.y;
        }
        // Both differences are cast to short, so they are only meaningful while the missile and
        // the aim point are within the short range of each other. The vertical aim point is raised
        // by turnRate shifted right by constants[2].
        this.deltaX = (short)(this.targetX - this.posX);
        this.offsetY = (short)(this.targetY - (this.turnRate >> constants[2]) - this.posY);
        this.angle = Trig.angle(this.deltaX, this.offsetY);
        // speed times the trig value is shifted right by constants[10] bits, which scales Trig.cos
        // and Trig.sin back down to a per-update pixel step along the heading.
        this.stepX = (short)(this.speed * Trig.cos(this.angle) >> constants[10]);
        this.stepY = (short)(this.speed * Trig.sin(this.angle) >> constants[10]);
        this.posX += this.stepX;
        this.posY += this.stepY;
        // These distances are measured after the step has been applied, so they are compared
        // against the step that was just taken.
        this.remainingX = Trig.abs(this.posX - this.targetX);
        this.remainingY = Trig.abs(this.posY - this.targetY);
        // snap to the target once the next step would overshoot it
        if (HomingMissile.isAtMost(this.remainingX, this.stepX)) {
            this.posX = (short)this.targetX;
            this.blockedX = constants[2] != 0;
        }
        if (HomingMissile.isLess(this.remainingY, this.stepY)) {
            this.posY = (short)this.targetY;
            this.blockedY = constants[2] != 0;
        }
        // Arrival happens when both axes have snapped, or when Trig.distance to the aim point is
        // at most constants[10]. The position is then forced exactly onto the aim point so the hit
        // effect lands there.
        if (HomingMissile.isNonZero(this.blockedX ? 1 : 0) && !HomingMissile.isZero(this.blockedY ? 1 : 0) || HomingMissile.isAtMost(Trig.distance(this.posX, this.posY, this.targetX, this.targetY), constants[10])) {
            this.posX = this.targetX;
            this.posY = this.targetY;
            EffectList.addBackEffect(this.posX, this.posY, constants[14]);
            this.ready = constants[2] != 0;
            // The damage text is placed at the target's head, using hitPoints minus
            // constants[15].
            Game.world.showText("-" + this.target.gravity, constants[13], this.target.x, this.target.y + this.target.hitPoints - constants[15], constants[2], constants[16]);
            // resetState runs after the text is queued, so the text uses the target's values from
            // before the reset.
            this.target.resetState();
        }
        // While neither coordinate sits on the target, a trail effect is drawn slightly above the
        // missile on every tick that is a multiple of constants[6].
        if (HomingMissile.isNotEqual(this.posX, this.targetX) && HomingMissile.isNotEqual(this.posY, this.targetY) && HomingMissile.isZero(Game.tick % constants[6])) {
            EffectList.addFrontEffect(this.posX, this.posY - constants[4], constants[15]);
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    @Override
    public final void draw(Graphics g) {
        if (HomingMissile.isNotNull(Painter2.getImage(this.kind))) {
            // The drawRegion call reads width from row constants[13] and frame height from row
            // constants[2] of EffectSprite.sizes, indexed by kind. The null check skips drawing
            // while that image is not available.
            g.drawRegion(Painter2.getImage(this.kind), constants[13], this.frame * EffectSprite.sizes[constants[2]][this.kind], EffectSprite.sizes[constants[13]][this.kind], EffectSprite.sizes[constants[2]][this.kind], constants[13], this.posX, this.posY, constants[1]);
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void initTable() {
        constants = new int[17];
        constants[0] = "   ".length() << (" ".length() << " ".length());
        constants[1] = "   ".length();
        constants[2] = " ".length();
        constants[3] = " ".length() << (" ".length() << " ".length());
        constants[4] = 0xbe ^ 0x8b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[5] = "   ".length() << " ".length();
        constants[6] = " ".length() << " ".length();
        constants[7] = 0xe8 ^ 0x85 ^ (0x70 ^ 0x45) << " ".length();
        constants[8] = " ".length() << "   ".length();
        constants[9] = 0x19 ^ 0x10;
        constants[10] = ((0x24 ^ 0x11) << " ".length() ^ (0x33 ^ 0x5c)) << " ".length();
        constants[11] = 0x72 ^ 0x79;
        constants[12] = 18 + 34 - -62 + 37 ^ (0x1f ^ 0x5c) << " ".length();
        constants[13] = (0xaf ^ 0xaa) << (" ".length() << " ".length()) & ~((0x72 ^ 0x77) << (" ".length() << " ".length()));
        constants[14] = (" ".length() << (" ".length() << " ".length()) ^ " ".length() << " ".length()) << (0xa7 ^ 0xa4);
        constants[15] = 0x58 ^ 0x57;
        constants[16] = -"  ".length();
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }
}
