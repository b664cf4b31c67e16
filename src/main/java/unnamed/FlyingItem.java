/*
 * Moves and draws a particle effect that flies from a fixed start point toward an owning actor.
 * Until it arrives, each update advances travelled by 6 and keeps the position pinned 10 above the
 * owner. Arrival comes once travelled exceeds the distance from start to position. At that point
 * it swaps itself for a back effect, resets the owner and shows up to two texts. With leavesMark
 * it also adds a Snowfall, and for variant 2 a Projectile3. draw places the sprite travelled
 * pixels along the angle and cycles three jittered particle frames.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class FlyingItem extends AnimatedSprite3 {
    /**
     * Lookup table read by index everywhere, for example constants[1] is 0, [4] is 1, [13] is 10
     * and [15] is 6.
     */
    private static int[] constants;
    public boolean leavesMark;
    public boolean marked;
    public int startX, startY; //initial position
    public Actor2 owner;
    public int angle;
    public int travelled; //traveled distance
    /**
     * Recomputed each update from start to current position; travelled passing it marks arrival.
     */
    public int targetDistance;
    public int[] offsets; //frame counter of each particle
    public int variant; //effect type
    public static byte[][] frameData; //frame sizes, read at twice the effect type
    public static byte[][] frameIndices; //image index of each effect type
    public int ticks;
    /**
     * Counter limit per variant: 3, 5 and 3 for variants 0 to 2.
     */
    public static byte[] frameLimits;
    public String[] soundNames;
    /**
     * False in flight; set true on arrival, which stops owner tracking and keeps the arrival
     * branch from running again.
     */
    public boolean active;
    private static void initConstants() {
        constants = new int[] {3, 0, 2, 15, 1, 28, 4, 5, 17, 36, 32, 31, 14, 10, 40, 6, 12, -2};
    }
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    private static boolean isZero(final int value) {
        return value == 0;
    }
    public final void update() {
        angle = Trig.angle(posX - startX, -(posY - startY));
        targetDistance = Trig.distance(startX, startY, posX, posY);
        travelled += constants[15];
        ticks += constants[4];
        // Before arrival the position follows the owner, so a moving owner is still reached.
        if(isZero(active ? 1:0)) {
            posX = owner.x;
            posY = owner.y - constants[13];
        }
        // Example: with the position 50 from the start, travelled is 48 after eight updates and 54
        // after nine, so arrival fires on the ninth.
        if(isGreater(travelled, targetDistance)
            && isZero(active ? 1:0)) {
            EffectList.addBackEffect(owner.x, owner.y - constants[13], constants[16]);
            // The back effect added just above takes this item's place in backEffects.
            EffectList.backEffects.removeElement(this);
            owner.resetState();
            active = constants[4] != 0;
            // Each of the two text slots is shown only if set, 15 above the position: slot 0 with
            // argument 1, slot 1 with argument 2.
            if(isNotNull(soundNames[constants[1]]))
                Game.world.showText(soundNames[constants[1]], constants[1], posX, posY - constants[3], constants[4], constants[17]);
            if(isNotNull(soundNames[constants[4]]))
                Game.world.showText(soundNames[constants[4]], constants[1], posX, posY - constants[3], constants[2], constants[17]);
            if(isNonZero(leavesMark ? 1:0)) {
                Snowfall snowfall;
                // Variant 1 gets the smaller Snowfall. The others get the larger one, and variant
                // 2 also launches a Projectile3 offset by owner.radius, with marked copied to
                // paired.
                if(isEqual(variant, constants[4]))
                    snowfall = new Snowfall(posX, posY, constants[6], constants[7], constants[12], constants[12],
                        constants[1] != 0, constants[1] != 0);
                else {
                    snowfall = new Snowfall(posX, posY, constants[5], constants[0], constants[10], constants[11],
                        constants[4] != 0, constants[1] != 0);
                    if(isEqual(variant, constants[2])) {
                        Projectile3 p = new Projectile3(owner.x + TileRules.stateKindC[owner.radius],
                            owner.y + TileRules.stateKindD[owner.radius], owner, owner, (byte)constants[7]);
                        p.paired = marked;
                        EffectList.backEffects.addElement(p);
                    }
                }
                EffectList.frontEffects.addElement(snowfall);
            }
        }
    }
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    public FlyingItem(final int startX, final int startY, final Actor2 owner, final int variant, final boolean leavesMark) {
        this.active = constants[1] != 0;
        this.angle = constants[1];
        this.variant  =  constants[1];
        marked = constants[1] != 0;
        this.leavesMark = leavesMark;
        this.variant = variant;
        posX = owner.x;
        posY = owner.y - constants[13];
        this.startX = startX;
        // The start is raised 40, while the first angle and distance aim 10 left of the owner
        // rather than above it.
        this.startY = startY - constants[14];
        this.owner = owner;
        angle = Trig.angle(owner.x - constants[13] - this.startX, -(owner.y - this.startY));
        targetDistance = Trig.distance(this.startX, this.startY, owner.x - constants[13], owner.y);
        offsets = new int[constants[0]];
        // Each of the three particles starts at its own counter from Painter2.random(6).
        for(int i = constants[1]; !isAtLeast(i, constants[0]); ++i)
            offsets[i] = Painter2.random(constants[15]);
        // Both text slots start null, and update skips null slots.
        soundNames = new String[constants[2]];
    }
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    public final void draw(final Graphics g) {
        // Travelled is scaled by the cosine and shifted right by 10, dividing by 1024. Example:
        // travelled 60 with a cosine of 512 gives dx 30.
        final int dx = travelled * Trig.cos(Trig.normalize(angle)) >> constants[13];
        final int dy = -(travelled * Trig.sin(Trig.normalize(angle))) >> constants[13];
        // Anchor 3 is Graphics.HCENTER|VCENTER, so the image is centred on the point.
        g.drawImage(Painter2.image, startX + dx, startY + dy, constants[0]);
        for(int i = constants[1]; !isAtLeast(i, constants[0]); ++i) {
            // Row variant<<1 of frameData supplies the sizes, and the source offset is
            // offsets[i]/2 times entry 1. Example: variant 1 reads row 2 {14, 14}, so counter 3
            // gives offset 14, and counter values pair up on one frame.
            Painter2.drawFrame(g, FlyingItem.frameIndices[variant][constants[1]], constants[1],
                offsets[i] / constants[2] * FlyingItem.frameData[variant << constants[4]][constants[4]],
                FlyingItem.frameData[variant << constants[4]][constants[1]],
                FlyingItem.frameData[variant << constants[4]][constants[4]],
                startX + dx + Painter2.random(constants[13]) - constants[7],
                startY + dy + Painter2.random(constants[13]) - constants[13], constants[0]);
            final int index = i;
            offsets[index] += constants[4];
            // Counters wrap to 0 at the variant's limit; for variant 1 they run 0 to 4.
            if(isAtLeast(offsets[i], FlyingItem.frameLimits[variant]))
                offsets[i] = constants[1];
        }
    }
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    static {
        // Must run before the tables and any instance, because every lookup reads constants.
        // Variant must be 0 to 2: frameIndices and frameLimits have three rows, and only frameData
        // rows 0, 2 and 4 are read.
        initConstants();
        FlyingItem.frameIndices = new byte[][] { {15, 28},
            {4, 4},
            {15, 28}};
        FlyingItem.frameData = new byte[][] { {17, 36},
            {32, 31},
            {14, 14},
            {17, 36},
            {17, 36}};
        FlyingItem.frameLimits = new byte[] {3, 5, 3};
    }
}
