package unnamed;

import java.util.Vector;

/**
 * Emitter that keeps spawning effects for targetId at a position that can follow a linked object.
 */
public final class Projectile2 {
    private static int[] constants;

    static {
        initConstants();
        instances = new Vector();
    }

    private static boolean intEquals(final int value, final int other) {
        return value == other;
    }

    /**
     * Looks up an entry of {@link #instances} by its id.
     */
    public static SpriteSheet findById(final short projectileId) {
        // constants[0] is 0, so the scan starts at the first entry. The first entry whose flags
        // equal the id wins; returns null if none does.
        int i = constants[0];
        while (!intGreaterEqual(i, instances.size())) {
            final SpriteSheet p = (SpriteSheet)Projectile2.instances.elementAt(i);
            if (intEquals(p.flags, projectileId)) {
                return p;
            }
            i++;
        }
        return null;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (0x24 ^ 0x15) & ~(0x4d ^ 0x7c);
        constants[1] = ((0x27 ^ 0x22) << (1 << 1) ^ (0x82 ^ 0xbb)) << 3;
        constants[2] = (0xc4 ^ 0xc1) << 1;
        constants[3] = 1;
        constants[4] = -1;
    }

    /**
     * Follows the linked object while mode is 0, emits an effect every
     * cooldownLimit ticks and removes itself from World.projectiles once
     * lifetime emissions have been made (a lifetime of -1 never expires).
     */
    public final void update() {
        SpriteSheet proj;
        // While the id has no entry in instances, nothing is emitted and cooldown does not
        // advance.
        if (isNull(proj = Projectile2.findById(this.targetId))) {
            return;
        }

        // In mode 0 the spawn point is copied from the linked object on every call.
        if (isZero(this.mode)) {
            final GameObject creature = Game.world.findObject(this.spriteId);
            this.spawnX = creature.x;
            this.spawnY = creature.y;
        }
        // Cooldown is reset to 0 and then incremented at the end. After the first emission one
        // follows every cooldownLimit calls; a limit of 3 emits on every third call.
        if (intEquals(this.cooldown, this.cooldownLimit)) {
            this.cooldown = (short) Projectile2.constants[0];
            final AnimatedSprite4 effect = new AnimatedSprite4();
            effect.spriteId = this.targetId;
            effect.parentId = this.spriteId;
            effect.hasParent = this.mode;

            final byte type = this.moveType;
            // The constant is 0. Type 0 places the effect at the spawn point, 1 adds a polar
            // offset and 2 adds the per-step offsets.
            if (intNotEquals(type, 3 << (1 << 1) & ~(3 << (1 << 1)))) {
                if (intNotEquals(type, 1)) {
                    if (intNotEquals(type, 1 << 1)) {
                        // other movement types leave the effect unplaced
                    } else {
                        effect.x = this.spawnX;
                        effect.y = this.spawnY;
                        // Mode 0 keeps the offset in separate fields; other modes add it into x
                        // and y.
                        if (isZero(this.mode)) {
                            effect.offsetX4 = this.offsetX[this.step];
                            effect.offsetY5 = this.offsetY[this.step];
                        } else {
                            effect.x += this.offsetX[this.step];
                            effect.y += this.offsetY[this.step];
                        }
                    }
                } else {
                    // The distance comes from the lookup of direction and the angle from the
                    // lookup of key 360. Both products are shifted right by 10, which divides them
                    // by 1024. Y is negated.
                    final int distance = Painter2.random(this.direction);
                    final int angle = Painter2.random(Projectile2.constants[1]);
                    final int newX = distance * Trig.cos(Trig.normalize(angle)) >> Projectile2.constants[2];
                    final int newY = -(distance * Trig.sin(Trig.normalize(angle))) >> Projectile2.constants[2];
                    effect.x = this.spawnX;
                    effect.y = this.spawnY;
                    effect.offsetX4 = (short) newX;
                    effect.offsetY5 = (short) newY;
                }
            } else {
                effect.x = this.spawnX;
                effect.y = this.spawnY;
            }
            this.elapsed += Projectile2.constants[3];
            this.step += Projectile2.constants[3];
            // Step wraps to 0 at the end of offsetX, so offsetY must be at least as long.
            if (isNotNull(this.offsetX) && intGreaterEqual(step, this.offsetX.length)) {
                this.step = (short) Projectile2.constants[0];
            }
            // Removal does not stop this emission, which is still queued below.
            if (intNotEquals(lifetime, Projectile2.constants[4])
                    && intGreaterEqual(elapsed, lifetime)) {
                World.projectiles.removeElement(this);
            }
            final byte parentMode = this.mode;
            // The constant is 0. Only modes 0 and 1 queue the effect; other modes still count the
            // emission.
            if (intNotEquals(parentMode, 3 << 1 & ~(3 << 1))
                    && intNotEquals(parentMode, 1)) {
                // only modes 0 and 1 queue the effect
            } else {
                Game.world.pending.addElement(effect);
            }
        }
        this.cooldown += Projectile2.constants[3];
    }

    private static boolean intNotEquals(final int value, final int other) {
        return value != other;
    }

    private static boolean intGreaterEqual(final int value, final int other) {
        return value >= other;
    }

    private static boolean isNull(final Object object) {
        return object == null;
    }

    /**
     * Id looked up in {@link #instances} and given to each emitted effect.
     */
    public short targetId;

    /**
     * X offsets, indexed by step.
     */
    public short[] offsetX;

    /**
     * Movement type.
     */
    public byte moveType;

    /**
     * Y position effects are emitted from.
     */
    public short spawnY;

    /**
     * X position effects are emitted from.
     */
    public short spawnX;

    /**
     * Ticks since the last emission.
     */
    public short cooldown;

    /**
     * Ticks between emissions.
     */
    public short cooldownLimit;

    /**
     * Number of emissions before removal, or -1.
     */
    public short lifetime;

    /**
     * Emissions made so far.
     */
    public short elapsed;

    /**
     * If 0, the spawn position follows the linked object.
     */
    public byte mode;

    /**
     * ID of the linked object.
     */
    public short spriteId;

    /**
     * Y offsets, indexed by step.
     */
    public short[] offsetY;

    public short direction;

    /**
     * Current index into the offset arrays.
     */
    public short step;

    public static Vector instances;
}
