/*
 * Plays a frame animation at the actor's x, y from static tables that give one entry: sprite 15
 * with the step sequence 0,1,2,1,0,1,2,0. update moves one step on every second call, and paint
 * draws the current step of that sprite through Painter2. Passing the last step wraps back to the
 * first and sets finished, so one full pass takes 16 updates.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AnimatedSprite extends Actor4 {

    private static int[] constants;
    public static byte[] spriteIds;
    public static final byte[][] frameSequences;
    public byte frame;
    public int index;
    public int tick;

    static {
        // Must run first, because the table setup below indexes into constants.
        initArrays();
        byte[] spriteIdsArray = new byte[constants[0]];
        spriteIdsArray[constants[1]] = (byte) constants[2];
        spriteIds = spriteIdsArray;

        byte[][] seqArray = new byte[constants[0]][];
        // Eight steps, and the slots left unset stay 0, which gives 0,1,2,1,0,1,2,0.
        byte[] firstSeq = new byte[constants[3]];
        firstSeq[constants[0]] = (byte) constants[0];
        firstSeq[constants[4]] = (byte) constants[4];
        firstSeq[constants[5]] = (byte) constants[0];
        firstSeq[constants[6]] = (byte) constants[0];
        firstSeq[constants[7]] = (byte) constants[4];
        seqArray[constants[1]] = firstSeq;
        frameSequences = seqArray;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isAtLeast(int v, int threshold) {
        return v >= threshold;
    }

    public AnimatedSprite(int x, int y, int frame) {
        this.x = x;
        this.y = y;
        // Always starts on entry 0, the only one in the tables.
        this.frame = (byte) constants[1];
    }

    public final void paint(Graphics g) {
        // The fourth argument is the step value times the sprite height, so a step value of 2
        // passes twice spriteHeights[15].
        Painter2.drawFrame(g, spriteIds[frame], constants[1],
                frameSequences[frame][index] * AnimatedSprite3.spriteHeights[spriteIds[frame]],
                AnimatedSprite3.spriteWidths[spriteIds[frame]],
                AnimatedSprite3.spriteHeights[spriteIds[frame]], x, y, constants[8]);
    }

    public final void update() {
        tick += constants[0];
        // Only even ticks advance, so each step stays on screen for two updates.
        if (isZero(tick % constants[4])) {
            index += constants[0];
            if (isAtLeast(index, frameSequences[frame].length)) {
                index = constants[1];
                // finished stays true after the first full pass while the steps keep looping.
                finished = (constants[0] != 0);
            }
        }
    }

    private static void initArrays() {
        constants = new int[9];
        constants[0] = 1 << 0;
        constants[1] = 1 << 1 & ~(1 << 1);
        constants[2] = 15;
        constants[3] = 1 << 3;
        constants[4] = 1 << 1;
        constants[5] = (72 ^ 75) << 0;
        constants[6] = 5;
        constants[7] = 3 << 1;
        constants[8] = 33;
    }
}
