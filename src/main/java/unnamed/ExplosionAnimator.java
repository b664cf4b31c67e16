/*
 * Drives a burst attack for a Player. onPrepare runs each tick and advances unit.phase by one; at
 * phase 9 it either spawns one World object per tick or queues a single FlyingItem. The burst
 * length comes from scale, which getPriority copies from the inherited stateTable at the slot that
 * onTick stored, so onTick and then getPriority must run before a burst for its length to differ
 * from 1. frame counts the spawns within a burst, goes back to 0 when onPrepare sees phase 16, and
 * indexes both the offset tables and frameTable.
 */
package unnamed;

public final class ExplosionAnimator extends TileRules {

    public int index;
    public int timer;
    public byte scale;
    public byte frame;
    /**
     * Four rows picked by unit.direction, each with 12 values, one per frame; the value for the
     * current frame is the last argument of the spawn call.
     */
    public static short[][] frameTable;
    /**
     * Nine entries indexed by frame: offsetX is 20 at frames 1, 2 and 5 to 8, and offsetY is 20 at
     * frames 3 to 8, so frame 0 adds nothing, frame 1 adds 20 to x only, frame 4 adds 20 to y
     * only, and frame 5 adds 20 to both.
     */
    public static byte[] offsetX;
    public static byte[] offsetY;
    private static int[] constants;
    static {
        // This must come before the table builds, since they all index constants.
        initConstants();
        final byte[] a = new byte[ExplosionAnimator.constants[0]];
        a[ExplosionAnimator.constants[1]] = (byte)ExplosionAnimator.constants[2];
        a[ExplosionAnimator.constants[3]] = (byte)ExplosionAnimator.constants[2];
        a[ExplosionAnimator.constants[4]] = (byte)ExplosionAnimator.constants[2];
        a[ExplosionAnimator.constants[5]] = (byte)ExplosionAnimator.constants[2];
        a[ExplosionAnimator.constants[6]] = (byte)ExplosionAnimator.constants[2];
        a[ExplosionAnimator.constants[7]] = (byte)ExplosionAnimator.constants[2];
        offsetX = a;
        final byte[] b = new byte[ExplosionAnimator.constants[0]];
        b[ExplosionAnimator.constants[8]] = (byte)ExplosionAnimator.constants[2];
        b[ExplosionAnimator.constants[9]] = (byte)ExplosionAnimator.constants[2];
        b[ExplosionAnimator.constants[4]] = (byte)ExplosionAnimator.constants[2];
        b[ExplosionAnimator.constants[5]] = (byte)ExplosionAnimator.constants[2];
        b[ExplosionAnimator.constants[6]] = (byte)ExplosionAnimator.constants[2];
        b[ExplosionAnimator.constants[7]] = (byte)ExplosionAnimator.constants[2];
        offsetY = b;
        // The four local arrays are stored at rows 0, 1, 2 and 3 in build order, so a direction
        // outside 0 to 3 makes the frameTable lookup throw.
        final short[][] frames = new short[ExplosionAnimator.constants[9]][];
        final short[] dir0 = new short[ExplosionAnimator.constants[11]];
        dir0[ExplosionAnimator.constants[10]] = (short)ExplosionAnimator.constants[12];
        dir0[ExplosionAnimator.constants[1]] = (short)ExplosionAnimator.constants[13];
        dir0[ExplosionAnimator.constants[3]] = (short)ExplosionAnimator.constants[14];
        dir0[ExplosionAnimator.constants[8]] = (short)ExplosionAnimator.constants[15];
        dir0[ExplosionAnimator.constants[9]] = (short)ExplosionAnimator.constants[13];
        dir0[ExplosionAnimator.constants[4]] = (short)ExplosionAnimator.constants[14];
        dir0[ExplosionAnimator.constants[5]] = (short)ExplosionAnimator.constants[12];
        dir0[ExplosionAnimator.constants[6]] = (short)ExplosionAnimator.constants[13];
        dir0[ExplosionAnimator.constants[7]] = (short)ExplosionAnimator.constants[14];
        dir0[ExplosionAnimator.constants[0]] = (short)ExplosionAnimator.constants[13];
        dir0[ExplosionAnimator.constants[16]] = (short)ExplosionAnimator.constants[14];
        dir0[ExplosionAnimator.constants[17]] = (short)ExplosionAnimator.constants[14];
        frames[ExplosionAnimator.constants[10]] = dir0;
        final short[] dir2 = new short[ExplosionAnimator.constants[11]];
        dir2[ExplosionAnimator.constants[10]] = (short)ExplosionAnimator.constants[15];
        dir2[ExplosionAnimator.constants[1]] = (short)ExplosionAnimator.constants[18];
        dir2[ExplosionAnimator.constants[3]] = (short)ExplosionAnimator.constants[19];
        dir2[ExplosionAnimator.constants[8]] = (short)ExplosionAnimator.constants[12];
        dir2[ExplosionAnimator.constants[9]] = (short)ExplosionAnimator.constants[18];
        dir2[ExplosionAnimator.constants[4]] = (short)ExplosionAnimator.constants[19];
        dir2[ExplosionAnimator.constants[5]] = (short)ExplosionAnimator.constants[15];
        dir2[ExplosionAnimator.constants[6]] = (short)ExplosionAnimator.constants[18];
        dir2[ExplosionAnimator.constants[7]] = (short)ExplosionAnimator.constants[19];
        dir2[ExplosionAnimator.constants[0]] = (short)ExplosionAnimator.constants[18];
        dir2[ExplosionAnimator.constants[16]] = (short)ExplosionAnimator.constants[19];
        dir2[ExplosionAnimator.constants[17]] = (short)ExplosionAnimator.constants[19];
        frames[ExplosionAnimator.constants[1]] = dir2;
        final short[] dir3 = new short[ExplosionAnimator.constants[11]];
        dir3[ExplosionAnimator.constants[10]] = (short)ExplosionAnimator.constants[20];
        dir3[ExplosionAnimator.constants[1]] = (short)ExplosionAnimator.constants[19];
        dir3[ExplosionAnimator.constants[3]] = (short)ExplosionAnimator.constants[13];
        dir3[ExplosionAnimator.constants[8]] = (short)ExplosionAnimator.constants[20];
        dir3[ExplosionAnimator.constants[9]] = (short)ExplosionAnimator.constants[19];
        dir3[ExplosionAnimator.constants[4]] = (short)ExplosionAnimator.constants[13];
        dir3[ExplosionAnimator.constants[5]] = (short)ExplosionAnimator.constants[20];
        dir3[ExplosionAnimator.constants[6]] = (short)ExplosionAnimator.constants[19];
        dir3[ExplosionAnimator.constants[7]] = (short)ExplosionAnimator.constants[13];
        dir3[ExplosionAnimator.constants[0]] = (short)ExplosionAnimator.constants[19];
        dir3[ExplosionAnimator.constants[16]] = (short)ExplosionAnimator.constants[13];
        dir3[ExplosionAnimator.constants[17]] = (short)ExplosionAnimator.constants[13];
        frames[ExplosionAnimator.constants[3]] = dir3;
        // Slots 0, 3 and 6 of this row are never assigned, so they keep the default value 0.
        final short[] dir4 = new short[ExplosionAnimator.constants[11]];
        dir4[ExplosionAnimator.constants[1]] = (short)ExplosionAnimator.constants[18];
        dir4[ExplosionAnimator.constants[3]] = (short)ExplosionAnimator.constants[14];
        dir4[ExplosionAnimator.constants[9]] = (short)ExplosionAnimator.constants[18];
        dir4[ExplosionAnimator.constants[4]] = (short)ExplosionAnimator.constants[14];
        dir4[ExplosionAnimator.constants[6]] = (short)ExplosionAnimator.constants[18];
        dir4[ExplosionAnimator.constants[7]] = (short)ExplosionAnimator.constants[14];
        dir4[ExplosionAnimator.constants[0]] = (short)ExplosionAnimator.constants[18];
        dir4[ExplosionAnimator.constants[16]] = (short)ExplosionAnimator.constants[14];
        dir4[ExplosionAnimator.constants[17]] = (short)ExplosionAnimator.constants[14];
        frames[ExplosionAnimator.constants[8]] = dir4;
        frameTable = frames;
    }

    public ExplosionAnimator(final int index) {
        this.timer = 0;
        // With scale at 1, each burst is a single spawn at full power until getPriority changes
        // it.
        this.scale = (byte)(1 << 0);
    }

    public final void onAttached(Creature owner) {
        

    }

    public final void onPrepare(Player unit) {
        super.onPrepare(unit);
        // A zero-health unit returns before the phase increment, so its phase stops advancing.
        if (isZero(unit.health)) {
            return;
        }
        // constants[21] is 16; resetting frame here lets the next pass through phase 9 start a
        // fresh burst from frame 0.
        if (isEqual(unit.phase, ExplosionAnimator.constants[21])) {
            this.frame = (byte)ExplosionAnimator.constants[10];
        }
        updateSpeed(unit);
        if (isEqual(unit.phase, ExplosionAnimator.constants[0])) {
            // Any exception from the spawn or effect code is dropped, so a bad index costs only
            // that tick's output; if the spawn call throws, frame is not advanced.
            try {
                // A timer of 0 takes the burst path; any other timer value takes the single-effect
                // path below.
                if (isZero(this.timer)) {
                    // Power is split evenly across the burst unless it equals 2000000, which is
                    // passed on whole. With power 90 and scale 3, each of the three spawns gets
                    // 30; integer division drops the remainder, so power 100 gives 33 each.
                    World.spawn(ExplosionAnimator.constants[9], unit, unit.target, unit.x + ExplosionAnimator.stateKindC[unit.direction] + ExplosionAnimator.offsetX[this.frame], unit.y + ExplosionAnimator.stateKindD[unit.direction] + ExplosionAnimator.offsetY[this.frame], notEqual(unit.power, ExplosionAnimator.constants[22]) ? (unit.power / this.scale) : unit.power, unit.messageIndex, ExplosionAnimator.frameTable[unit.direction][this.frame]);
                    // Trace with scale 3: three ticks at phase 9 spawn frames 0, 1 and 2, and
                    // after the third tick frame is 3, the phase is not stepped back, and it moves
                    // on to 10. frame must stay below 9 for the offset tables, so scale above 9
                    // makes later frames throw.
                    this.frame += (byte)ExplosionAnimator.constants[1];
                    // Step the phase back so the next frame plays on the following tick
                    if (isLessThan(this.frame, this.scale)) {
                        unit.phase = (short)ExplosionAnimator.constants[7];
                    }
                }
                else {
                    // The effect is placed at the unit's x with y shifted by 30, aimed at the
                    // unit's target.
                    final FlyingItem eft = new FlyingItem(unit.x, unit.y + ExplosionAnimator.constants[23], unit.target, ExplosionAnimator.constants[3], ExplosionAnimator.constants[1] != 0);
                    // marked is false only for index 1 to 6; an index of 0, 7 or more, or below 0
                    // leaves it true.
                    if (isPositive(this.index) && isLessThan(this.index, ExplosionAnimator.constants[6])) {
                        eft.marked = (ExplosionAnimator.constants[10] != 0);
                    }
                    else {
                        eft.marked = (ExplosionAnimator.constants[1] != 0);
                    }
                    // A nonzero power other than 2000000 becomes the first string with a leading
                    // minus sign; power 25 gives "-25".
                    if (isNonZero(unit.power) && notEqual(unit.power, ExplosionAnimator.constants[22])) {
                        eft.soundNames[ExplosionAnimator.constants[10]] = new StringBuffer("-").append(unit.power).toString();
                    }
                    // A messageIndex of 0 is skipped, and an index at or past the end of the table
                    // is ignored instead of throwing.
                    if (isNonZero(unit.messageIndex) && isLessThan(unit.messageIndex, Messages.messages.length)) {
                        eft.soundNames[ExplosionAnimator.constants[1]] = Messages.messages[unit.messageIndex];
                    }
                    EffectList.backEffects.addElement(eft);
                }
            }
            catch (Exception ex) {}
        }
        // This runs even after the try block fails, so an exception never stalls the phase.
        unit.phase += (short)ExplosionAnimator.constants[1];
    }

    public final int getPriority() {
        // This also sets the burst length: scale takes the stateTable entry for the index from
        // onTick, cut to a byte, so scale and the return value agree only for entries from -128 to
        // 127.
        this.scale = (byte)super.stateTable[this.index];
        return super.stateTable[this.index];
    }
    
    public final void onTick(final int index) {
        // The stored index is read by getPriority and by the marked test in onPrepare; it stays 0
        // until this is called.
        this.index = index;
    }
    
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }
    
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    private static boolean isPositive(final int a) {
        return a > 0;
    }
    
    /**
     * constants[21] works out as 1 << (1 << 2) = 16; constants[2] = 20 is the offset step, and
     * constants[23] = 30 is the y shift for FlyingItem.
     */
    private static void initConstants() {
        (constants = new int[24])[0] = 9;
        ExplosionAnimator.constants[1] = 1 << 0;
        ExplosionAnimator.constants[2] = 20;
        ExplosionAnimator.constants[3] = 1 << 1;
        ExplosionAnimator.constants[4] = 5;
        ExplosionAnimator.constants[5] = 6;
        ExplosionAnimator.constants[6] = 7;
        ExplosionAnimator.constants[7] = 8;
        ExplosionAnimator.constants[8] = 3;
        ExplosionAnimator.constants[9] = 4;
        ExplosionAnimator.constants[10] = 0;
        ExplosionAnimator.constants[11] = 12;
        ExplosionAnimator.constants[12] = 90;
        ExplosionAnimator.constants[13] = 315;
        ExplosionAnimator.constants[14] = 225;
        ExplosionAnimator.constants[15] = 270;
        ExplosionAnimator.constants[16] = 10;
        ExplosionAnimator.constants[17] = 11;
        ExplosionAnimator.constants[18] = 135;
        ExplosionAnimator.constants[19] = 45;
        ExplosionAnimator.constants[20] = 180;
        ExplosionAnimator.constants[21] = 1 << (1 << (1 << 1));
        ExplosionAnimator.constants[22] = 2000000;
        ExplosionAnimator.constants[23] = 30;
    }
}
