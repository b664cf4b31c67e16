package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Represents a particle with bounce and drop physics.
 * Extends AnimatedSprite3 and is drawn as a small filled rectangle.
 */
public final class Particle2 extends AnimatedSprite3 {

    public int timer;
    public int cooldown;
    public int targetY;
    public int speedY;
    public byte speedX;
    public byte[] jitterOffsets;

    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Creates a particle with the given initial state.
     *
     * @param x        initial X position
     * @param y        initial Y position
     * @param cooldown initial cooldown timer
     * @param targetY  Y position at which the particle stops
     * @param mode     if -1, gives a random bounce and horizontal speed
     */
    public Particle2(int x, int y, int cooldown, int targetY, int mode) {
        byte[] baseOffsets = new byte[constants[0]];
        baseOffsets[constants[1]] = (byte) constants[1];
        baseOffsets[constants[2]] = (byte) constants[2];
        baseOffsets[constants[3]] = (byte) constants[3];
        timer = constants[1];
        // Jitter ends up as {-2, -1, 0, 1, 2}; slot 2 keeps its default of 0.
        byte[] jitter = new byte[constants[4]];
        jitter[constants[5]] = (byte) constants[6];
        jitter[constants[1]] = (byte) constants[7];
        jitter[constants[3]] = (byte) constants[1];
        jitter[constants[0]] = (byte) constants[2];
        this.jitterOffsets = jitter;
        byte[] extraOffsets = new byte[constants[3]];
        extraOffsets[constants[5]] = (byte) constants[2];
        extraOffsets[constants[1]] = (byte) constants[8];
        extraOffsets[constants[2]] = (byte) constants[9];
        this.x = x;
        this.y = y;
        this.cooldown = cooldown;
        this.targetY = targetY;
        state = (short) constants[7];
        // Otherwise timer stays 1 and speedX stays 0, so the first update gives only a launch of
        // speed 1.
        if (isEqual(mode, constants[7])) {
            timer = Game.random(constants[4], constants[10]);
            // Math.abs keeps the index in 0..4 even when nextInt is negative.
            speedX = jitterOffsets[Math.abs(Game.random.nextInt() % jitterOffsets.length)];
        }
    }

    /**
     * Draws the particle as a small filled rectangle.
     *
     * @param g the Graphics context to draw onto
     */
    public final void draw(Graphics g) {
        g.setColor(constants[11]);
        // Draws a 2x2 square in colour 0xE8F7F9.
        g.fillRect(x, y, constants[2], constants[2]);
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 1 << (1 << 1);
        constants[1] = 1;
        constants[2] = 1 << 1;
        constants[3] = 2 | 1;
        constants[4] = 0x9f ^ 0x9a;
        constants[5] = 0;
        constants[6] = -(1 << 1);
        constants[7] = -1;
        constants[8] = (0x9d ^ 0x98) << 1;
        constants[9] = 3 << 1;
        constants[10] = 15;
        constants[11] = 0xE8F7F9;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    /**
     * Advances one tick: counts down cooldown, moves position, applies
     * gravity, launches upward while the bounce timer is set, and marks
     * the particle ready once it reaches targetY.
     */
    public final void update() {
        // y stays frozen until cooldown drops below zero; a cooldown of 0 moves on the first tick.
        // speedY keeps changing meanwhile. For example, a launch of 15 with cooldown 30 has
        // already reached 10 before y moves.
        if (isNonNegative(cooldown)) {
            cooldown -= constants[1];
        }
        if (isNegative(cooldown)) {
            y += speedY;
        }
        x += speedX;
        // Gravity adds 1 per tick and stops at a downward speed of 10.
        if (isLess(speedY, constants[8])) {
            speedY += constants[1];
        }
        // One-shot launch: timer is cleared, so this fires only on the first update. Because it
        // runs after gravity, it overwrites that tick's increment.
        if (isNonZero(timer)) {
            x += jitterOffsets[Math.abs(Game.random.nextInt() % jitterOffsets.length)];
            speedY = -timer;
            timer = constants[5];
        }
        // Once set, ready is never cleared here.
        if (isAtLeast(y, targetY)) {
            ready = constants[1] != 0;
        }
    }
}
