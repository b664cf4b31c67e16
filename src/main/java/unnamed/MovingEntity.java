/*
 * A projectile that starts beside an Actor2 target and homes on an end point next to it. kind
 * picks one of four start and end layouts, and mode picks the offsets inside each layout. Each
 * update re-aims at the end point, steps along the heading and leaves a front effect. When its box
 * overlaps a box around the end point, it adds a back effect, removes itself from
 * EffectList.backEffects, cancels the target's jump and shows the target's gravity as text. For
 * modes other than constants[4], update also sets state from kind, and draw uses state as the
 * drawRegion transform.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class MovingEntity
extends AnimatedSprite3 {
    public int kind;
    public Actor2 target;
    public int halfSize;
    public int stepY;
    public int endX;
    public int speed;
    public int endY;
    public int distX;
    public int mode;
    private static int[] constants;
    public int stepX;
    public int distY;
    public int angle;
    public int state;

    static {
        MovingEntity.initTable();
    }

    /**
     * kind 0, kind constants[4], kind constants[6] and every other kind each take their own
     * branch. Within a branch, mode 0 selects one set of offsets and any non-zero mode selects the
     * other.
     */
    public MovingEntity(Actor2 target, int kind, int mode, int speed) {
        this.target = target;
        this.kind = kind;
        if (MovingEntity.isZero(kind)) {
            this.posX = target.x - (MovingEntity.isZero(mode) ? constants[0] : constants[1]);
            this.posY = target.y - constants[0] - (MovingEntity.isZero(mode) ? constants[2] : constants[0]);
            this.endX = target.x + (MovingEntity.isZero(mode) ? constants[2] : constants[3]);
        } else if (MovingEntity.isEqual(kind, constants[4])) {
            this.posX = target.x + (MovingEntity.isZero(mode) ? constants[0] : constants[5]);
            this.posY = target.y - constants[0] - (MovingEntity.isZero(mode) ? constants[2] : constants[0]);
            this.endX = target.x + (MovingEntity.isZero(mode) ? constants[2] : constants[5]);
        } else if (MovingEntity.isEqual(kind, constants[6])) {
            this.posX = target.x + (MovingEntity.isZero(mode) ? constants[0] : constants[7]);
            this.posY = target.y + (MovingEntity.isZero(mode) ? constants[0] : constants[8]);
            this.endX = target.x + (MovingEntity.isZero(mode) ? constants[2] : constants[7]);
        } else {
            this.posX = target.x - (MovingEntity.isZero(mode) ? constants[0] : constants[1]);
            this.posY = target.y + (MovingEntity.isZero(mode) ? constants[0] : constants[8]);
            this.endX = target.x + (MovingEntity.isZero(mode) ? constants[2] : constants[1]);
        }
        this.endY = target.y;
        this.mode = mode;
        // The heading aims at a point above target.y by the target height shifted right by
        // constants[4]. The step computed from it holds only until the first update, which
        // recomputes both angle and step from endX and endY before moving.
        this.angle = Trig.angle(this.posX - target.x, target.y - (target.height >> constants[4]) - this.posY);
        this.speed = speed;
        this.stepX = this.speed * Trig.cos(this.angle) >> constants[7];
        this.stepY = this.speed * Trig.sin(this.angle) >> constants[7];
        // Despite its name, halfSize stores the full target.height. The code halves it again where
        // it is used.
        this.halfSize = target.height;
    }

    private static void initTable() {
        // Fills the shared table that every offset, effect id, draw size and transform in this
        // class is read from. It runs once from the static block, before the constructor needs it.
        constants = new int[24];
        constants[0] = (0xd ^ 0x14) << (" ".length() << " ".length());
        constants[1] = ((0x8f ^ 0x8a) << (0xc6 ^ 0xc3) ^ 12 + 74 - -20 + 59) << (" ".length() << " ".length());
        constants[2] = (0x67 ^ 0x3c ^ " ".length() << " ".length()) & (0x21 ^ 0xa ^ (0x14 ^ 0x2d) << " ".length() ^ -" ".length());
        constants[3] = -((0x61 ^ 0x7a) << (" ".length() << " ".length()) ^ (0x9f ^ 0x90) << "   ".length());
        constants[4] = " ".length();
        constants[5] = -(7 ^ 0xd);
        constants[6] = " ".length() << " ".length();
        constants[7] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6f ^ 0x7a)) << " ".length();
        constants[8] = -((0x62 ^ 0xd) + ((0x8e ^ 0x8b) << (" ".length() << (" ".length() << " ".length()))) - ((0x3e ^ 0x2b) << "   ".length()) + (173 + 150 - 180 + 34));
        constants[9] = -(0x1f ^ 0x1b);
        constants[10] = (0x5c ^ 0x7d) << " ".length() ^ (0x70 ^ 0x3d);
        constants[11] = " ".length() << "   ".length();
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = -("   ".length() << " ".length() ^ (0x8a ^ 0x8d) << " ".length());
        constants[14] = " ".length() << (0xc5 ^ 0xc0);
        constants[15] = 0x1a ^ 7;
        constants[16] = (0x33 ^ 0x20) << " ".length();
        constants[17] = (6 + 32 - -37 + 60 ^ (0x52 ^ 0x43) << "   ".length()) << " ".length();
        constants[18] = -"  ".length();
        constants[19] = "   ".length();
        constants[20] = 0x95 ^ 0x92;
        constants[21] = "   ".length() << "   ".length();
        constants[22] = 0x4b ^ 0x4e;
        constants[23] = 0x41 ^ 0x5e;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    @Override
    public final void update() {
        // With a null target, endX and endY keep their last values, so the entity keeps flying to
        // the last known end point.
        if (MovingEntity.isNotNull(this.target)) {
            if (MovingEntity.isZero(this.kind)) {
                this.endX = this.target.x + (MovingEntity.isZero(this.mode) ? constants[9] : constants[3]);
                this.endY = this.target.y;
            } else if (MovingEntity.isEqual(this.kind, constants[4])) {
                this.endX = this.target.x + (MovingEntity.isZero(this.mode) ? constants[11] : constants[5]);
                this.endY = this.target.y;
            } else if (MovingEntity.isEqual(this.kind, constants[6])) {
                this.endX = this.target.x + (MovingEntity.isZero(this.mode) ? constants[12] : constants[7]);
                this.endY = this.target.y;
            } else {
                this.endX = this.target.x + (MovingEntity.isZero(this.mode) ? constants[13] : constants[1]);
                this.endY = this.target.y;
            }
        }
        this.distX = this.endX - this.posX;
        // distY aims above endY by halfSize shifted right by constants[4], matching the
        // constructor's aim above the target.
        this.distY = this.endY - (this.halfSize >> constants[4]) - this.posY;
        this.angle = Trig.angle(this.distX, this.distY);
        this.stepX = this.speed * Trig.cos(this.angle) >> constants[7];
        this.stepY = this.speed * Trig.sin(this.angle) >> constants[7];
        this.posX += this.stepX;
        this.posY += this.stepY;
        // A front effect is added on every update, with the effect id chosen by mode.
        EffectList.addFrontEffect(this.posX, this.posY, MovingEntity.isZero(this.mode) ? constants[14] : constants[15]);
        // hit when our box overlaps the target's box
        if (MovingEntity.isNonZero(Trig.overlaps(this.posX - constants[1], this.posX + constants[1], this.endX - this.halfSize / constants[6], this.endX + this.halfSize / constants[6], this.posY - constants[1], this.posY + constants[1], this.endY - this.halfSize / constants[6], this.endY + this.halfSize / constants[6]) ? 1 : 0)) {
            // The boxes are built from posX and posY plus or minus constants[1] for the entity,
            // and from endX and endY plus or minus halfSize / constants[6] for the target. For
            // example, a height of 40 with a divisor of 2 gives a 20-pixel margin on each side of
            // the end point.
            EffectList.addBackEffect(this.endX, this.endY - constants[7], MovingEntity.isZero(this.mode) ? constants[16] : constants[17]);
            // Removal does not stop this call: the rest of update still runs for this frame.
            EffectList.backEffects.removeElement(this);
            if (MovingEntity.isNotNull(this.target)) {
                // gravity is read before cancelJump, so the text shows the value from before that
                // call.
                int n = this.target.gravity;
                this.target.cancelJump();
                Game.world.showText("-" + n, constants[2], this.target.x, this.target.y + this.target.hitPoints - constants[10], constants[4], constants[18]);
            }
        }
        // When mode equals constants[4], state is left unchanged, because draw then uses a fixed
        // transform, constants[22]. Otherwise state is reset from kind on every update.
        if (MovingEntity.isNotEqual(this.mode, constants[4])) {
            if (MovingEntity.isZero(this.kind)) {
                this.state = constants[2];
            } else if (MovingEntity.isEqual(this.kind, constants[4])) {
                this.state = constants[6];
            } else if (MovingEntity.isEqual(this.kind, constants[19])) {
                this.state = constants[4];
            } else {
                this.state = constants[20];
            }
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    @Override
    public final void draw(Graphics g) {
        // The mode constants[4] draws a square region of size constants[21] from image
        // constants[12]. Other modes draw a constants[1] square from effect image constants[23],
        // rotated or mirrored by state. Each branch skips drawing while its image is null.
        if (MovingEntity.isEqual(this.mode, constants[4])) {
            if (MovingEntity.isNotNull(Painter2.getImage(constants[12]))) {
                g.drawRegion(Painter2.getImage(constants[12]), constants[2], constants[2], constants[21], constants[21], constants[22], this.posX, this.posY, constants[19]);
            }
        } else if (MovingEntity.isNotNull(Painter2.getEffectImage(constants[23]))) {
            g.drawRegion(Painter2.getEffectImage(constants[23]), constants[2], constants[2], constants[1], constants[1], this.state, this.posX, this.posY, constants[19]);
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }
}
