/*
 * Animates a projectile-style effect from a start point to a target actor, then applies the hit's
 * visible results to that target. The static initializer first fills the shared constants array
 * and then builds four lookup tables from it: sector angle limits, frame sizes per kind, a
 * drawRegion transform per sector and a frame row per sector. onInteract must be called before
 * update or draw, because it allocates the path arrays and picks the direction sector. After that,
 * update moves one step per call and draw paints the current step. When the last step is reached,
 * update shows damage and message text, changes the target's state, queues follow-up effects in
 * EffectList and sets the inherited active flag.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * onInteract writes the instance fields, update and draw read them, and findSegment links the
 * static boundaries to the per-sector frameTable and rowOffsets entries.
 */
public final class EffectSprite extends Actor {
    /**
     * step indexes xCoords and yCoords, which hold the same number of points. The constants array
     * supplies every index and value used by the static tables and the instance code, so it must
     * be filled before anything else reads it.
     */
    public int step; public int[] xCoords; public int[] yCoords; private static int[] constants;
    /**
     * kind selects the image from Painter2 and the column in sizes. state selects a message and a
     * reaction on the target. score is shown as a negative number when the hit lands.
     */
    public int kind; public byte state; public int score;
    /**
     * pendingKind starts at the constants[53] sentinel, which means no extra AnimatedSprite3 is
     * spawned on impact. frame is the animation row used only by the two kinds that skip
     * directional drawing.
     */
    public static final int[] frameTable; public byte frame; public byte pendingKind; public Actor2 target;
    /**
     * These three are set together in onInteract: segment is the direction sector, altFrame is the
     * image row rowOffsets gives for that sector, and frameOffset is the drawRegion transform
     * frameTable gives for it.
     */
    public int segment; public int altFrame; public int frameOffset;
    public static final byte[][] sizes;
    public static final byte[] rowOffsets;
    /**
     * findSegment reads this array as consecutive [low, high] angle pairs.
     */
    public static int[] boundaries;

    static {
        // Every array size, index and value below comes from constants, so this call has to run
        // before any table is built.
        initConstants();
        // angle limits of the direction sectors
        int[] bounds = new int[constants[0]];
        bounds[constants[1]] = constants[2];
        bounds[constants[3]] = constants[4];
        bounds[constants[5]] = constants[6];
        bounds[constants[7]] = constants[8];
        bounds[constants[9]] = constants[10];
        bounds[constants[11]] = constants[12];
        bounds[constants[13]] = constants[14];
        bounds[constants[15]] = constants[16];
        bounds[constants[17]] = constants[18];
        bounds[constants[19]] = constants[20];
        bounds[constants[21]] = constants[22];
        bounds[constants[23]] = constants[24];
        bounds[constants[25]] = constants[26];
        bounds[constants[27]] = constants[28];
        bounds[constants[2]] = constants[29];
        bounds[constants[30]] = constants[31];
        bounds[constants[32]] = constants[33];
        boundaries = bounds;
        // frame widths (row 0) and heights (row 1) per kind
        byte[][] rows = new byte[constants[3]][];
        int widthRow = constants[34];
        byte[] widths = new byte[constants[35]];
        widths[constants[34]] = (byte) constants[30];
        widths[constants[1]] = (byte) constants[36];
        widths[constants[3]] = (byte) constants[37];
        widths[constants[5]] = (byte) constants[36];
        widths[constants[7]] = (byte) constants[36];
        widths[constants[9]] = (byte) constants[37];
        widths[constants[11]] = (byte) constants[32];
        widths[constants[13]] = (byte) constants[38];
        widths[constants[15]] = (byte) constants[38];
        widths[constants[17]] = (byte) constants[39];
        widths[constants[19]] = (byte) constants[40];
        widths[constants[21]] = (byte) constants[27];
        widths[constants[23]] = (byte) constants[41];
        widths[constants[25]] = (byte) constants[42];
        widths[constants[27]] = (byte) constants[42];
        widths[constants[2]] = (byte) constants[43];
        widths[constants[30]] = (byte) constants[44];
        widths[constants[32]] = (byte) constants[36];
        widths[constants[0]] = (byte) constants[45];
        widths[constants[46]] = (byte) constants[40];
        rows[widthRow] = widths;
        int heightRow = constants[1];
        byte[] heights = new byte[constants[35]];
        heights[constants[34]] = (byte) constants[30];
        heights[constants[1]] = (byte) constants[36];
        heights[constants[3]] = (byte) constants[37];
        heights[constants[5]] = (byte) constants[36];
        heights[constants[7]] = (byte) constants[36];
        heights[constants[9]] = (byte) constants[37];
        heights[constants[11]] = (byte) constants[32];
        heights[constants[13]] = (byte) constants[38];
        heights[constants[15]] = (byte) constants[38];
        heights[constants[17]] = (byte) constants[39];
        heights[constants[19]] = (byte) constants[40];
        heights[constants[21]] = (byte) constants[25];
        heights[constants[23]] = (byte) constants[30];
        heights[constants[25]] = (byte) constants[47];
        heights[constants[27]] = (byte) constants[47];
        heights[constants[2]] = (byte) constants[48];
        heights[constants[30]] = (byte) constants[49];
        heights[constants[32]] = (byte) constants[36];
        heights[constants[0]] = (byte) constants[38];
        heights[constants[46]] = (byte) constants[40];
        rows[heightRow] = heights;
        sizes = rows;
        // drawRegion transform per direction sector
        int[] transforms = new int[constants[30]];
        transforms[constants[5]] = constants[13];
        transforms[constants[7]] = constants[11];
        transforms[constants[9]] = constants[11];
        transforms[constants[11]] = constants[11];
        transforms[constants[13]] = constants[3];
        transforms[constants[15]] = constants[3];
        transforms[constants[17]] = constants[5];
        transforms[constants[19]] = constants[5];
        transforms[constants[21]] = constants[7];
        transforms[constants[23]] = constants[9];
        transforms[constants[25]] = constants[9];
        transforms[constants[27]] = constants[9];
        transforms[constants[2]] = constants[1];
        frameTable = transforms;
        // frame row per direction sector
        byte[] offsets = new byte[constants[50]];
        offsets[constants[1]] = (byte) constants[1];
        offsets[constants[3]] = (byte) constants[3];
        offsets[constants[5]] = (byte) constants[1];
        offsets[constants[9]] = (byte) constants[1];
        offsets[constants[11]] = (byte) constants[3];
        offsets[constants[13]] = (byte) constants[1];
        offsets[constants[17]] = (byte) constants[1];
        offsets[constants[19]] = (byte) constants[3];
        offsets[constants[21]] = (byte) constants[1];
        offsets[constants[25]] = (byte) constants[1];
        offsets[constants[27]] = (byte) constants[3];
        offsets[constants[2]] = (byte) constants[1];
        offsets[constants[32]] = (byte) constants[1];
        offsets[constants[0]] = (byte) constants[3];
        offsets[constants[46]] = (byte) constants[1];
        offsets[constants[41]] = (byte) constants[1];
        offsets[constants[51]] = (byte) constants[3];
        offsets[constants[52]] = (byte) constants[1];
        rowOffsets = offsets;
    }
    
    /**
     * Only kind is set here. xCoords and yCoords stay null until onInteract, so calling update or
     * draw earlier would fail on the null arrays.
     */
    public EffectSprite(final int kind_) {
        this.pendingKind = (byte) constants[53];
        this.kind = kind_;
    }
    
    public final void draw(final Graphics graphics) {
        final Image imageFor;
        // Painter2.getImage may return null for a kind; in that case nothing is drawn this frame.
        if (isNotNull(imageFor = Painter2.getImage(this.kind))) {
            // Kinds constants[0] and constants[30] use the cycling frame row with no transform.
            // Every other kind uses the direction row altFrame and the transform frameOffset. The
            // source rectangle is one frame tall: its top is row times that kind's height, and its
            // width and height come from sizes.
            if (!isNotEqual(this.kind, constants[0]) || isEqual(this.kind, constants[30])) {
                graphics.drawRegion(imageFor, constants[34], this.frame * sizes[constants[1]][this.kind], sizes[constants[34]][this.kind], sizes[constants[1]][this.kind], constants[34], this.xCoords[this.step], this.yCoords[this.step], constants[5]);
                return;
            }
            graphics.drawRegion(imageFor, constants[34], this.altFrame * sizes[constants[1]][this.kind], sizes[constants[34]][this.kind], sizes[constants[1]][this.kind], this.frameOffset, this.xCoords[this.step], this.yCoords[this.step], constants[5]);
        }
    }
    
    /**
     * Stores the hit details, then aims at the point (target.x, target.y + target.hitPoints). Mode
     * constants[13] moves that point right by constants[19]. Mode constants[15] moves it left and
     * up by the same amount. Any other mode keeps the plain point.
     */
    public final void onInteract(final int mode, final int startX, final int startY, final int score_, final byte state_, final Actor2 source, final Actor2 target) {
        this.state = state_;
        this.target = target;
        this.score = score_;
        int spareX = constants[34];
        int spareY = constants[34];
        int dx = target.x - startX;
        int dy = target.y + target.hitPoints - startY;
        if (isEqual(mode, constants[13])) {
            dx = target.x + constants[19] - startX;
            dy = target.y + target.hitPoints - startY;
            "".length();
            if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        else if (isEqual(mode, constants[15])) {
            dx = target.x - constants[19] - startX;
            dy = target.y - constants[19] + target.hitPoints - startY;
        }
        // path length in steps, at least two
        int count;
        // The step count is the Manhattan distance divided by constants[35]. For example, dx = 30
        // and dy = -40 give a distance of 70, which is then divided and raised to the minimum if
        // it is too small.
        if (isLess(count = (Trig.abs(dx) + Trig.abs(dy)) / constants[35], constants[3])) {
            count = constants[3];
        }
        this.xCoords = new int[count];
        this.yCoords = new int[count];
        // The loop starts at constants[1], so element 0 of each new array is not written here and
        // keeps its default 0.
        int i = constants[1];
        "".length();
        if (-(0x58 ^ 0x5C) > 0) {
            return;
        }
        for (; !isAtLeast(i, count); i++) {
            // Point i is start + i*d/count, with integer division truncating toward zero, so the
            // path stops one step short of the aim point. For example, dx = 10 and count = 4 give
            // x offsets 2, 5 and 7 for i = 1, 2 and 3.
            this.xCoords[i] = startX + i * dx / count;
            this.yCoords[i] = startY + i * dy / count;
        }
        // dy is negated so that moving up the screen counts as a positive vertical component.
        // Screen y grows downward in the Graphics coordinate system.
        this.segment = findSegment(Trig.angle(dx, -dy));
        this.altFrame = rowOffsets[this.segment];
        this.frameOffset = frameTable[this.segment];
    }
    
    /**
     * Returns the first n where boundaries[n] <= angle <= boundaries[n+1]. Both limits are
     * inclusive, so an angle equal to a shared limit goes to the lower sector. A match at or above
     * constants[30] folds back to sector constants[34], and so does an angle no pair contains.
     * This keeps the result a valid frameTable index.
     */
    public static int findSegment(final int angle) {
        int n = constants[34];
        "".length();
        if (" ".length() < 0) {
            return (0x2C ^ 0x21) << " ".length() & ~((0x22 ^ 0x2F) << " ".length());
        }
        // The loop stops one short of the array length, so boundaries[n + constants[1]] stays
        // within bounds.
        for (; !isAtLeast(n, boundaries.length - constants[1]); n++) {
            if (isAtLeast(angle, boundaries[n]) && isAtMost(angle, boundaries[n + constants[1]])) {
                if (isAtLeast(n, constants[30])) {
                    return constants[34];
                }
                return n;
            }
        }
        return constants[34];
    }
    
    /**
     * Commands are ignored; the body is empty.
     */
    public final void onCommand(final int n) {
    }
    
    /**
     * Called once per tick. It advances the path and performs the impact once the step count
     * reaches the end of the path.
     */
    public final void update() {
        if (isEqual(this.kind, constants[0])) {
            // Only kind constants[0] animates, cycling frame through 0 to constants[7] - 1. draw
            // then uses that value as the image row.
            this.frame = (byte)((this.frame + constants[1]) % constants[7]);
        }
        this.step += constants[1];
        // Clamping keeps step from passing the path length, so the equality test below holds once
        // the end is reached.
        if (isAtLeast(this.step, this.xCoords.length)) {
            this.step = this.xCoords.length;
        }
        // end of the path reached: apply the hit to the target
        if (isEqual(this.step, this.xCoords.length)) {
            // Zero and the constants[54] sentinel show no damage text. Otherwise a score of 12,
            // for example, appears as "-12" above the target.
            if (isNonZero(this.score) && isNotEqual(this.score, constants[54])) {
                Game.world.showText(new StringBuffer("-").append(this.score).toString(), constants[34], this.target.x,
                        this.target.y + this.target.hitPoints - constants[2], constants[1], constants[55]);
            }
            // Shows Messages.messages[state] only for a nonzero state below the table length.
            if (isNonZero(this.state) && isLess(this.state, Messages.messages.length)) {
                Game.world.showText(Messages.messages[this.state], constants[34], this.target.x, this.target.y + this.target.hitPoints - constants[2], constants[3],
                        constants[55]);
            }
            this.target.idleTime = constants[3];
            // Only a target whose actorClass equals constants[1] is cast to Creature. State zero
            // resets it and adds effect constants[21]. State constants[3] cancels its jump and
            // adds effect constants[23].
            if (isEqual(this.target.actorClass, constants[1])) {
                if (isZero(this.state)) {
                    ((Creature)this.target).resetState();
                    EffectList.addBackEffect(this.target.x, this.target.y + this.target.hitPoints - constants[19], constants[21]);
                    "".length();
                    if (((0x7A ^ 0x23) & ~(0xE7 ^ 0xBE)) >= " ".length() << " ".length()) {
                        return;
                    }
                }
                else if (isEqual(this.state, constants[3])) {
                    ((Creature)this.target).cancelJump();
                    EffectList.addBackEffect(this.target.x, this.target.y + this.target.hitPoints - constants[19], constants[23]);
                }
            }
            // State constants[1] skips every kind-based follow-up effect below. Otherwise each
            // matching kind queues its own effects in EffectList.
            if (isNotEqual(this.state, constants[1])) {
                if (isEqual(this.kind, constants[1])) {
                    EffectList.addBackEffect(this.target.x, this.target.y + this.target.hitPoints - constants[19], constants[17]);
                }
                if (isEqual(this.kind, constants[3])) {
                    // Kind constants[3] adds four copies of effect constants[30]: one to the left
                    // of the target, one to the right, and two at the same raised centre point.
                    EffectList.addBackEffect(this.target.x - constants[19], this.target.y + this.target.hitPoints, constants[30]);
                    EffectList.addBackEffect(this.target.x + constants[19], this.target.y + this.target.hitPoints, constants[30]);
                    EffectList.addBackEffect(this.target.x, this.target.y + this.target.hitPoints - constants[19], constants[30]);
                    EffectList.addBackEffect(this.target.x, this.target.y + this.target.hitPoints - constants[19], constants[30]);
                }
                if (isEqual(this.kind, constants[9])) {
                    EffectList.addBackEffect(this.target.x, this.target.y + this.target.hitPoints - constants[19], constants[56]);
                }
                if (isEqual(this.kind, constants[13])) {
                    // A single SparkleEffect is added to both the back and front lists. It takes
                    // frameOffset, so it gets the same transform as the projectile's final
                    // direction.
                    final SparkleEffect sparkleEffect = new SparkleEffect(this.target.x, this.target.y + this.target.hitPoints, this.frameOffset);
                    EffectList.backEffects.addElement(sparkleEffect);
                    EffectList.frontEffects.addElement(sparkleEffect);
                }
                if (isEqual(this.kind, constants[15])) {
                    EffectList.addBackEffect(this.target.x, this.target.y + this.target.hitPoints - constants[19], constants[21]);
                }
                if (isEqual(this.kind, constants[25])) {
                    EffectList.addBackEffect(this.target.x, this.target.y + this.target.hitPoints - constants[19], constants[49]);
                }
                if (isEqual(this.kind, constants[0])) {
                    EffectList.addBackEffect(this.target.x, this.target.y + this.target.hitPoints - constants[19], constants[49]);
                }
                // A spare sprite is spawned only when pendingKind was changed from its sentinel.
                // It sits at target.y minus half of offsetY when constants[3] is two. Kind
                // constants[56] gets delayTimer constants[34]; every other kind gets constants[1].
                if (isNotEqual(this.pendingKind, constants[53])) {
                    final AnimatedSprite3 animatedSprite3 = new AnimatedSprite3(this.target.x, this.target.y - this.target.offsetY / constants[3], this.pendingKind);
                    int delayTimer;
                    if (isEqual(this.pendingKind, constants[56])) {
                        delayTimer = constants[34];
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    }
                    else {
                        delayTimer = constants[1];
                    }
                    animatedSprite3.delayTimer = (byte) delayTimer;
                    EffectList.backEffects.addElement(animatedSprite3);
                }
            }
            // The inherited active flag is assigned only after every impact effect above has been
            // queued.
            this.active = (constants[1] != 0);
        }
    }
    
    /**
     * Fills all 57 entries. Entries 53 and 55 are negative, from the negated string lengths; 53
     * serves as the pendingKind sentinel.
     */
    private static void initConstants() {
        constants = new int[57];
        constants[0] = (61 + 46 - 46 + 76 ^ " ".length() << (0x14 ^ 0x13)) << " ".length();
        constants[1] = " ".length();
        constants[2] = 0x27 ^ 0x28;
        constants[3] = " ".length() << " ".length();
        constants[4] = 0x6e ^ 0x41 ^ (0x32 ^ 0x37) << " ".length();
        constants[5] = "   ".length();
        constants[6] = (125 + 1 - 63 + 120 ^ (0x63 ^ 0x3e) << " ".length()) << (" ".length() << " ".length());
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0x16 ^ 0x11) << (" ".length() << (" ".length() << " ".length())) ^ (0xa9 ^ 0x92);
        constants[9] = (0x20 ^ 0x29) << "   ".length() ^ (0xfe ^ 0xb3);
        constants[10] = (0x6c ^ 0x5d) << (" ".length() << " ".length()) ^ 29 + 95 - 71 + 120;
        constants[11] = "   ".length() << " ".length();
        constants[12] = ((0x92 ^ 0x83) << " ".length()) + (0xc7 ^ 0x86) - -(0x2b ^ 0x37)
                + ((0x3f ^ 0x74) & ~(0x74 ^ 0x3f));
        constants[13] = 127 + 44 - 121 + 81 ^ (0x1a ^ 0x3b) << (" ".length() << " ".length());
        constants[14] = ((0xa5 ^ 0x8a) << " ".length() ^ (0xa2 ^ 0xbb)) << " ".length();
        constants[15] = " ".length() << "   ".length();
        constants[16] = 99 + 107 - 75 + 34;
        constants[17] = 0x85 ^ 0x8c;
        constants[18] = 183 + 121 - 131 + 22;
        constants[19] = (0xd7 ^ 0x98 ^ (0x29 ^ 0xc) << " ".length()) << " ".length();
        constants[20] = 103 + 52 - -32 + 30;
        constants[21] = (0x1c ^ 0x17) << " ".length() ^ (0x97 ^ 0x8a);
        constants[22] = (0x32 ^ 0x2f) << "   ".length();
        constants[23] = "   ".length() << (" ".length() << " ".length());
        constants[24] = 91 + 47 - 124 + 241;
        constants[25] = 0xbb ^ 0xb6;
        constants[26] = (0x4e ^ 0x2b) + (94 + 117 - 116 + 40) - ((0x9a ^ 0x9d) << " ".length()) + (0x5c ^ 0x63);
        constants[27] = (0x58 ^ 0x5f) << " ".length();
        constants[28] = 206 + 9 - 123 + 215;
        constants[29] = (0xa ^ 0x35) + ((0x32 ^ 0x1f) << " ".length()) - (" ".length() << "   ".length())
                + (" ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[30] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[31] = ((0x3c ^ 0x75) << " ".length()) + ((0xba ^ 0xa7) << (" ".length() << " ".length()))
                - ((0xae ^ 0xc5) << " ".length()) + (38 + 273 - 143 + 129);
        constants[32] = 0x99 ^ 0x88;
        constants[33] = 136 + 59 - 51 + 37 + (111 + 94 - 94 + 54) - ((0xb8 ^ 0x91) << (" ".length() << " ".length()))
                + "   ".length() << " ".length();
        constants[34] = (0x33 ^ 0xc) & ~(0xb7 ^ 0x88);
        constants[35] = (91 + 148 - 153 + 67 ^ (5 ^ 0x22) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[36] = "   ".length() << "   ".length();
        constants[37] = (2 ^ 0xb) << (" ".length() << " ".length());
        constants[38] = (0x46 ^ 0x41) << (" ".length() << " ".length());
        constants[39] = 165 + 122 - 177 + 113 ^ (0xeb ^ 0xa0) << " ".length();
        constants[40] = " ".length() << (0x69 ^ 0x6c);
        constants[41] = 0x99 ^ 0x8c;
        constants[42] = ((0xdd ^ 0x8c) << " ".length() ^ 11 + 155 - 128 + 127) << "   ".length();
        constants[43] = ((0xb8 ^ 0xb1) << (" ".length() << (" ".length() << " ".length())) ^ 33 + 24 - -57 + 19)
                << " ".length();
        constants[44] = (0xba ^ 0xad) << " ".length();
        constants[45] = (0x4b ^ 0x60) << " ".length() ^ (0x7b ^ 0x30);
        constants[46] = 73 + 35 - 6 + 33 ^ (0x8d ^ 0xa8) << (" ".length() << " ".length());
        constants[47] = (0x58 ^ 0x43) << " ".length();
        constants[48] = (0x49 ^ 0x5e) << " ".length() ^ (0x2d ^ 0x2a);
        constants[49] = ((0x86 ^ 0xb7) << " ".length() ^ (0x22 ^ 0x59)) << " ".length();
        constants[50] = 0x2a ^ 1 ^ (0x19 ^ 0) << " ".length();
        constants[51] = (0xb4 ^ 0xa9 ^ (0x37 ^ 0x3c) << " ".length()) << " ".length();
        constants[52] = 0x23 ^ 0x34;
        constants[53] = -" ".length();
        constants[54] = 5890 + 1252 - 7105 + 15588 << (0x14 ^ 0x13);
        constants[55] = -"  ".length();
        constants[56] = (0x29 ^ 0x26) << " ".length();
    }
    
    /**
     * These one-line predicates wrap a single comparison each, and every condition in the class
     * reads through them.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
}
