/*
 * Runs a group of Projectile5 movers that fly from one start point to their own targets, then
 * reports the results on the target actors. The constructor builds steps and adds one mover per
 * entry. Each update pulls every mover halfway toward its target, leaves effects behind it, and
 * drops it once it arrives. When none remain, update sets ready and shows each target's damage, or
 * MISS, above that target.
 */
package unnamed;

import java.util.Vector;

public final class MoverGroup extends AnimatedSprite3 {
    public Vector movers = new Vector();
    /**
     * One entry per mover, passed as the last argument to Projectile5; entries the constructor
     * doesn't assign stay zero.
     */
    public int[] steps;
    /**
     * The caller's own Vector, shared rather than copied; null entries are skipped.
     */
    public Vector targets;
    private static int[] constants;

    static {
        initConstants();
    }

    public final void update() {
        int idx = constants[23];
        while (!isGreaterOrEqual5(idx, movers.size())) {
            Projectile5 proj;
            if (isNotNull23(proj = (Projectile5) movers.elementAt(idx))) {
                Projectile5 cur = proj;
                if (isNotEqual(proj.originX, cur.targetX)) {
                    // Shifting the gap right by one halves it each frame, and once that half
                    // rounds to zero the coordinate snaps to the target; for example, originX 0
                    // with targetX 10 goes 5, 7, 8, 9, then snaps to 10.
                    if (isZero38(cur.targetX - cur.originX >> constants[1])) {
                        cur.originX = cur.targetX;
                        if (-(" ".length() << " ".length() ^ (0xb3 ^ 0xb4)) >= 0) {
                            return;
                        }
                    } else {
                        cur.originX += cur.targetX - cur.originX >> constants[1];
                    }
                }
                if (isNotEqual(cur.originY, cur.targetY)) {
                    if (isZero38(cur.targetY - cur.originY >> constants[1])) {
                        cur.originY = cur.targetY;
                        if (((0x9b ^ 0x88) << " ".length() & ~((0x8b ^ 0x98) << " ".length())) == " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else {
                        cur.originY += cur.targetY - cur.originY >> constants[1];
                    }
                }
                // Arrival on both axes sets active to true, which here means finished: the mover
                // is removed at the end of this same pass.
                if (isEqual23(cur.originX, cur.targetX) && isEqual23(cur.originY, cur.targetY)) {
                    cur.active = constants[1] != 0;
                }
                // A finished mover leaves a scattered burst of addBackEffect calls with
                // constants[24], offset by Painter2.random around its last point; one still moving
                // leaves two effects at its current point.
                if (isNonZero(cur.active ? 1 : 0)) {
                    int k = constants[23];
                    if (" ".length() << " ".length() <= 0) {
                        return;
                    }
                    while (!isGreaterOrEqual5(k, constants[9])) {
                        int px = cur.originX + Painter2.random(constants[19]) - constants[9];
                        int py = cur.originY + Painter2.random(constants[19]) - constants[19];
                        EffectList.addBackEffect(px, py, constants[24]);
                        k++;
                    }
                    if (null != null) {
                        return;
                    }
                } else {
                    EffectList.addBackEffect(cur.originX, cur.originY, constants[25]);
                    EffectList.addBackEffect(cur.originX, cur.originY, constants[26]);
                }
                if (isNonZero(proj.active ? 1 : 0)) {
                    movers.removeElement(proj);
                }
            }
            idx++;
        }
        // This block runs on each update that finds movers empty, not only the first one, and sets
        // ready every time.
        if (isZero38(movers.size())) {
            this.ready = constants[1] != 0;
            int tidx = constants[23];
            if (((0x36 ^ 0x3b) << " ".length() & ~((0xe ^ 3) << " ".length())) > " ".length() << " ".length()) {
                return;
            }
            while (!isGreaterOrEqual5(tidx, targets.size())) {
                Actor2 tgt;
                if (isNotNull23(tgt = (Actor2) targets.elementAt(tidx))) {
                    // gravity is read before cancelJump, so the number shown is the value from
                    // before that call: a positive value shows as a minus sign and the number, and
                    // zero or less shows MISS, so gravity 12 shows "-12".
                    int dmg = tgt.gravity;
                    tgt.cancelJump();
                    if (isPositive(dmg)) {
                        // The text is placed at the target's x and at its y plus hitPoints minus
                        // constants[25].
                        Game.world.showText(new StringBuffer("-").append(dmg).toString(), constants[23], tgt.x, tgt.y + tgt.hitPoints - constants[25], constants[1], constants[27]);
                    } else {
                        Game.world.showText("MISS", constants[23], tgt.x, tgt.y + tgt.hitPoints - constants[25], constants[1], constants[27]);
                    }
                }
                tidx++;
            }
        }
    }

    private static boolean isZero38(int i) {
        return i == 0;
    }

    /**
     * Every mover starts at the same startX, startY and gets its own steps entry, in steps order.
     */
    public MoverGroup(int startX, int startY, Vector tgts) {
        int[] s = new int[constants[0]];
        s[constants[1]] = constants[2];
        s[constants[3]] = constants[4];
        s[constants[5]] = constants[6];
        s[constants[7]] = constants[8];
        s[constants[9]] = constants[10];
        s[constants[11]] = constants[12];
        s[constants[13]] = constants[14];
        s[constants[15]] = constants[16];
        s[constants[17]] = constants[18];
        s[constants[19]] = constants[20];
        s[constants[21]] = constants[22];
        this.steps = s;
        this.movers = new Vector();
        this.targets = new Vector();
        // targets ends up as tgts itself; the empty Vector made on the line before is discarded.
        this.targets = tgts;
        int gi = constants[23];
        if (" ".length() << " ".length() == -" ".length()) {
            throw null;
        }
        while (!isGreaterOrEqual5(gi, this.steps.length)) {
            this.movers.addElement(new Projectile5(this, startX, startY, this.steps[gi]));
            gi++;
        }
    }

    private static boolean isEqual23(int i, int i2) {
        return i == i2;
    }

    private static boolean isNotNull23(Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[28];
        constants[0] = "   ".length() << (" ".length() << " ".length());
        constants[1] = " ".length();
        constants[2] = (0xa5 ^ 0xaa) << " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = (0x42 ^ 0x4d) << (" ".length() << " ".length());
        constants[5] = "   ".length();
        constants[6] = (0x78 ^ 0x55) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = ((7 ^ 0x3a) << " ".length() ^ (0x23 ^ 0x56)) << "   ".length();
        constants[9] = (0xa ^ 0x4f) << " ".length() ^ 78 + 94 - 91 + 62;
        constants[10] = (0x62 ^ 0x29) << " ".length();
        constants[11] = "   ".length() << " ".length();
        constants[12] = (88 + 124 - 162 + 101 ^ (0xd6 ^ 0x8b) << " ".length()) << (" ".length() << " ".length());
        constants[13] = 0x16 ^ 0x2f ^ (0xa1 ^ 0xbe) << " ".length();
        constants[14] = ((0x44 ^ 0x37) << " ".length() ^ 58 + 87 - 38 + 36) << " ".length();
        constants[15] = " ".length() << "   ".length();
        constants[16] = (0xb8 ^ 0xb7) << (" ".length() << (" ".length() << " ".length()));
        constants[17] = 121 + 57 - 73 + 24 ^ (0x14 ^ 5) << "   ".length();
        constants[18] = 13 + 102 - 73 + 87 + ((0x8d ^ 0x86) << " ".length()) - ((0x4d ^ 0x5c) << " ".length()) + ((0xac ^ 0xa5) << " ".length()) << " ".length();
        constants[19] = ((0xe ^ 0x1b) << (" ".length() << " ".length()) ^ (0xd ^ 0x5c)) << " ".length();
        constants[20] = (0xf0 ^ 0xbb) << (" ".length() << " ".length());
        constants[21] = 0x89 ^ 0x82;
        constants[22] = 56 + 122 - 116 + 95 + ("   ".length() << (" ".length() << (" ".length() << " ".length()))) - ((0xb7 ^ 0xae) << "   ".length()) + ((0x26 ^ 0x23) << (0x28 ^ 0x2d)) << " ".length();
        constants[23] = (0xd7 ^ 0xc2) << " ".length() & ~((0xa1 ^ 0xb4) << " ".length());
        constants[24] = ((0x17 ^ 2) << "   ".length() ^ 85 + 1 - 36 + 125) << (" ".length() << " ".length());
        constants[25] = 0x87 ^ 0x88;
        constants[26] = 0x41 ^ 0x70;
        constants[27] = -"  ".length();
    }

    private static boolean isGreaterOrEqual5(int i, int i2) {
        return i >= i2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }
}
