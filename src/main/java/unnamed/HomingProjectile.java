/*
 * Moves a projectile toward an Actor2 target. reset places it at a start point, takes its first
 * angle from a kind code and its speed from speedTable by strength, then derives the velocity dx,
 * dy from that angle; setAngle does the same for a new angle. Each update call turns the angle
 * toward the target by a bounded step, may raise the speed, moves the origin, and picks a sprite
 * direction from the actual movement. update sets active to true when it stops, which happens when
 * there is no target, the target is reached, or the projectile is too old.
 */
package unnamed;

public final class HomingProjectile {

    public int originX;
    public int originY;
    public int angle;
    /**
     * Counts frames since reset, since update adds one per call; once it passes constants[3] the
     * projectile stops.
     */
    public int age;
    public int cosine;
    public int dx;
    public int dy;
    public short speed;
    public int sine;
    public Actor2 targetObject;
    /**
     * Shared by all instances and filled once in the static block; reset indexes it by strength,
     * so strength must be a valid index after its one substitution.
     */
    public static short[] speedTable;
    public int direction = constants[1];
    /**
     * While this is false, update accelerates the projectile each frame.
     */
    public boolean turning = constants[1] != 0;
    public boolean active;
    private static int[] constants;

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    public HomingProjectile() {
        this.active = constants[1] != 0;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    /**
     * Speed and position stay as they are; only the heading and the velocity that follows from it
     * change, each axis being speed times Trig.cos or Trig.sin of the angle, shifted right by
     * constants[14] to scale the product down.
     */
    public final void setAngle(int a) {
        this.angle = a;
        this.dx = this.speed * Trig.cos(this.angle) >> constants[14];
        this.dy = this.speed * Trig.sin(this.angle) >> constants[14];
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static void initConstants() {
        constants = new int[25];
        constants[0] = (0x99 ^ 0xbe) << " ".length() ^ (0x4c ^ 9);
        constants[1] = ((0xba ^ 0x87) << " ".length() ^ (0xdb ^ 0x8c)) & ((0xa7 ^ 0xb2) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4e) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = (0x1f ^ 0x10) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = " ".length() << "   ".length();
        constants[6] = "   ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xc3 ^ 0xc6;
        constants[9] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x39 ^ 0x3e;
        constants[12] = (0x22 ^ 0x2b) << " ".length();
        constants[13] = 0xb8 ^ 0xb1;
        constants[14] = (0x34 ^ 0x31) << " ".length();
        constants[15] = (0x79 ^ 0x4c ^ "   ".length() << "   ".length()) << " ".length();
        constants[16] = 41 + 57 - -32 + 5 << " ".length();
        constants[17] = (0xf ^ 0x2a ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[18] = ((0x96 ^ 0x99) << (" ".length() << " ".length()) ^ (0x89 ^ 0xb0)) << (" ".length() << " ".length());
        constants[19] = " ".length() << (" ".length() << "   ".length());
        constants[20] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
        constants[21] = 0x9c ^ 0x93;
        constants[22] = -(82 + 127 - 129 + 100);
        constants[23] = " ".length() << (0xba ^ 0xb7);
        constants[24] = " ".length() << ((3 ^ 6) << " ".length());
    }

    static {
        HomingProjectile.initConstants();
        // Entries not assigned below keep Java's default of zero.
        short[] s = new short[HomingProjectile.constants[0]];
        s[HomingProjectile.constants[1]] = (short) HomingProjectile.constants[2];
        s[HomingProjectile.constants[2]] = (short) HomingProjectile.constants[3];
        s[HomingProjectile.constants[4]] = (short) HomingProjectile.constants[5];
        s[HomingProjectile.constants[6]] = (short) HomingProjectile.constants[2];
        s[HomingProjectile.constants[7]] = (short) HomingProjectile.constants[2];
        s[HomingProjectile.constants[8]] = (short) HomingProjectile.constants[9];
        s[HomingProjectile.constants[10]] = (short) HomingProjectile.constants[3];
        s[HomingProjectile.constants[11]] = (short) HomingProjectile.constants[12];
        s[HomingProjectile.constants[5]] = (short) HomingProjectile.constants[3];
        s[HomingProjectile.constants[13]] = (short) HomingProjectile.constants[2];
        s[HomingProjectile.constants[14]] = (short) HomingProjectile.constants[2];
        speedTable = s;
    }

    /**
     * The target check comes first because every later step reads targetObject, and the angle is
     * settled before dx and dy are rebuilt from it.
     */
    public final void update() {
        if (isNull(this.targetObject)) {
            this.active = constants[2] != 0;
            return;
        }
        int ux = this.targetObject.x - this.originX;
        // Aims at the target's vertical middle: its y minus half its height, measured from the
        // current origin.
        int uy = this.targetObject.y - (this.targetObject.height >> constants[2]) - this.originY;
        this.age += constants[2];
        // Stops when both offsets are under constants[9] in size, a box test rather than a
        // distance, or when age passes constants[3]; the position is left where it is in either
        // case.
        if (isLess(Trig.abs(ux), constants[9]) && !isGreaterOrEqual(Trig.abs(uy), constants[9]) || isGreater(this.age, constants[3])) {
            this.active = constants[2] != 0;
            return;
        }
        // Steering happens only when the heading error is under constants[15] or the squared
        // distance exceeds constants[20]; otherwise the old angle is kept this frame.
        int targetAngle;
        // turn toward the target, by at most one step per frame
        if (!isGreaterOrEqual(Math.abs((targetAngle = Trig.angle(ux, uy)) - this.angle), constants[15]) || isGreater(ux * ux + uy * uy, constants[20])) {
            // An error smaller than one step snaps straight to the target angle, so the last
            // partial turn lands exactly on it.
            if (isLess(Math.abs(targetAngle - this.angle), constants[21])) {
                this.angle = targetAngle;
                if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                    return;
                }
            } else if ((isNonNegative(targetAngle - this.angle) && !isGreaterOrEqual(targetAngle - this.angle, constants[17])) || isLess(targetAngle - this.angle, constants[22])) {
                this.angle = Trig.normalize(this.angle + constants[21]);
                if (null != null) {
                    return;
                }
            } else {
                this.angle = Trig.normalize(this.angle - constants[21]);
            }
        }
        // Adds constants[24] per frame while speed is under constants[23], so the speed can end up
        // to one increment past that bound.
        if (isZero(this.turning ? 1 : 0) && isLess(this.speed, constants[23])) {
            this.speed += constants[24];
        }
        // Velocity is rebuilt every frame from the possibly changed angle and speed.
        this.dx = this.speed * Trig.cos(this.angle) >> constants[14];
        this.dy = this.speed * Trig.sin(this.angle) >> constants[14];
        // The move blends the remaining offset with the velocity before the shift, so the
        // projectile is drawn toward the target even while heading elsewhere; for example ux 40
        // and dx 8 give 48, which the shift then reduces.
        int stepX = (ux + this.dx) >> constants[14];
        this.originX += stepX;
        int stepY = (uy + this.dy) >> constants[14];
        this.originY += stepY;
        // Y is negated before atan2. The fields named cosine and sine receive EffectSprite entries
        // for the found segment.
        this.direction = EffectSprite.findSegment(Trig.angle(stepX, -stepY));
        this.cosine = EffectSprite.rowOffsets[this.direction];
        this.sine = EffectSprite.frameTable[this.direction];
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isGreaterOrEqual(int i, int i2) {
        return i >= i2;
    }

    /**
     * Readies the projectile for another flight by setting position, target, heading, speed and
     * age, except that a kind matching no test keeps the previous angle. Kinds 1 and 2 take
     * constants[16] and constants[17], kind 3 takes constants[1], and the first test compares
     * against its own computed value.
     */
    public final void reset(int strength, int x, int y, int t, Actor2 target) {
        this.originX = x;
        this.originY = y;
        this.targetObject = target;
        int kind = t;
        if (!isNotEqual(kind, (0x86 ^ 0xa5) << " ".length() & ~((0x1f ^ 0x3c) << " ".length()))) {
            this.angle = constants[15];
            if (" ".length() << (" ".length() << " ".length()) < 0) {
                return;
            }
        } else if (!isNotEqual(kind, " ".length())) {
            this.angle = constants[16];
            if (-" ".length() >= " ".length()) {
                return;
            }
        } else if (!isNotEqual(kind, " ".length() << " ".length())) {
            this.angle = constants[17];
            if (" ".length() >= "   ".length()) {
                return;
            }
        } else if (isNotEqual(kind, "   ".length())) {
            if (null != null) {
                return;
            }
        } else {
            this.angle = constants[1];
        }
        // A strength equal to constants[18] is remapped to constants[4] before it indexes
        // speedTable.
        if (isEqual(strength, constants[18])) {
            strength = constants[4];
        }
        // The product is cast to short, so a result beyond the short range wraps.
        this.speed = (short) (constants[19] * speedTable[strength]);
        this.age = constants[1];
        this.dx = this.speed * Trig.cos(this.angle) >> constants[14];
        this.dy = this.speed * Trig.sin(this.angle) >> constants[14];
    }
}
