/*
 * Animates and draws a creature whose behavior mode is the inherited layer field, using
 * per-direction frame tables built in the constructor. In modes 0, 2, 3 and 4, update advances
 * stateTimer through that mode's table to pick the sprite-sheet frame. Mode 3 (started by
 * setWaypoints) strikes every target in the given vector at one fixed step, then falls back to
 * mode 2. Mode 5 (started by onMoved) spawns up to 15 randomly placed particle sprites that update
 * retires when finished. render draws the chosen frame with the inherited effect lists around it
 * and then the particles, while drawAt draws a fixed preview plus an icon; every index and offset
 * comes from constants14, which the static initializer fills once.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Creature2 extends Creature {
    /**
     * Lookup table of small ints that every method reads by index. It is filled by the static
     * initializer, so it is ready before any constructor or method runs.
     */
    private static int[] constants14;

    /**
     * AnimatedSprite particles added while in mode 5. update advances them and removes finished
     * ones, and render paints them.
     */
    public Vector effects3 = new Vector();

    /**
     * Mode 0 frame indices, one row per direction (4 rows of 10). update indexes this with
     * direction and stateTimer.
     */
    public byte[][] idleFrames;

    /**
     * Mode 4 frame indices, 4 direction rows of 3 entries each, looped by update.
     */
    public byte[][] attackFrames;

    /**
     * Mode 3 sequences: two sets, each with 4 direction rows of 16 frames. The set is picked by
     * variant, with variant 2 reading set 0, so only variants 0, 1 and 2 index an existing set.
     */
    public byte[][][] frameSets;

    /**
     * Mode 2 frame indices, 4 direction rows of 8, looped by update while the creature wanders.
     */
    public byte[][] moveFrames;

    /**
     * Number of mode-5 particles spawned so far. Spawning stops once it reaches 15, and this class
     * only increments it after the constructor zeroes it.
     */
    public byte burstCount;

    /**
     * Targets hit during mode 3; update casts each element to Actor2 when it passes them to
     * Game.world.strike.
     */
    public Vector projectiles = new Vector();

    /**
     * Selects the mode-3 frame set and the strike value. Variant 2 behaves like 0 for both, so 0
     * and 2 give strike value 3 and 1 gives 4.
     */
    public byte variant;

    static {
        // Must run before any instance is built, because the constructor sizes and fills its
        // arrays from constants14.
        initConstants21();
    }

    /**
     * Starts a mode-3 sequence (layer 3) from its first step by zeroing stateTimer and both
     * offsets. The vector is stored, not copied, so later changes to it affect which targets are
     * struck.
     */
    public final void setWaypoints(Vector vec, byte variant) {
        this.projectiles = vec;
        this.layer = (byte)(constants14[6]);
        this.offsetY = this.offsetX = (short)((short)constants14[1]);
        this.stateTimer = (short)((short)constants14[1]);
        this.variant = variant;
    }

    private static boolean isNotEqual6(int param1, int param2) {
        return param1 != param2;
    }

    private static boolean isNonZero9(int param1) {
        return param1 != 0;
    }

    /**
     * Draws a preview at x only when the sprite entry for typeIndex and its image both exist. The
     * y argument is not read: both draws use fixed vertical positions. Any exception, such as an
     * out-of-range typeIndex or state, is swallowed, so the call just draws nothing or only part
     * of the preview.
     */
    public final void drawAt(Graphics g, int x, int y) {
        try {
            if(!isNotNull18(Painter2.sprites[(int)this.typeIndex])) {
                return;
            }

            if(!isNotNull18(Painter2.sprites[(int)this.typeIndex].image)) {
                return;
            }

            // Copies the top frame (source y = 0 × frameHeight), frameWidth wide and 40 tall, to x
            // minus the sprite's offsetX and y = -10, untransformed, with anchor 0, which MIDP
            // treats as top-left.
            g.drawRegion(Painter2.sprites[(int)this.typeIndex].image, (int)(constants14[1]), (int)(int)(constants14[1]) * (int)(int)(Painter2.sprites[(int)this.typeIndex].frameHeight), (int)((int)Painter2.sprites[(int)this.typeIndex].frameWidth), (int)((int)(constants14[28])), (int)constants14[1], (int)((int)x - (int)Painter2.sprites[(int)this.typeIndex].offsetX), (int)((int)(constants14[29])), (int)(constants14[1]));
            // Cuts a 16×16 icon from iconSheet at column frameIndices[state] × 16 (for example,
            // index 3 gives source x 48) and draws it top-left anchored (20 = TOP|LEFT) at (x −
            // 15, 23).
            g.drawRegion(Painter2.iconSheet, ((this.frameIndices[this.state] << constants14[0])), (int)constants14[1], (int)constants14[13], (int)constants14[13], (int)constants14[1], (int)((int)x - (int)constants14[15]), (int)constants14[23], (int)constants14[12]);
        } catch(Exception e) {
        }

    }

    private static boolean isLess3(int param1, int param2) {
        return param1 < param2;
    }

    /**
     * Builds the four frame tables in the order move, mode-3 sets, attack, idle. Each table has
     * one row per direction, indexed 0 to 3, and each row lists sheet frame numbers that update
     * steps through one entry per call. Rows 2 and 3 hold equal values in every table, but each is
     * its own array.
     */
    public Creature2() {
        // Mode 2 rows have 8 entries: the first four show one frame and the last four the next.
        // For example, row 0 is 10,10,10,10,11,11,11,11, which holds each frame for four updates.
        byte[][] frames = new byte[constants14[0]][];
        byte[] row = new byte[constants14[2]];
        row[constants14[1]] = (byte)((byte)constants14[3]);
        row[constants14[4]] = (byte)((byte)constants14[3]);
        row[constants14[5]] = (byte)((byte)constants14[3]);
        row[constants14[6]] = (byte)((byte)constants14[3]);
        row[constants14[0]] = (byte)((byte)constants14[7]);
        row[constants14[8]] = (byte)((byte)constants14[7]);
        row[constants14[9]] = (byte)((byte)constants14[7]);
        row[constants14[10]] = (byte)((byte)constants14[7]);
        frames[constants14[1]] = row;
        row = new byte[constants14[2]];
        row[constants14[1]] = (byte)((byte)constants14[11]);
        row[constants14[4]] = (byte)((byte)constants14[11]);
        row[constants14[5]] = (byte)((byte)constants14[11]);
        row[constants14[6]] = (byte)((byte)constants14[11]);
        row[constants14[0]] = (byte)((byte)constants14[12]);
        row[constants14[8]] = (byte)((byte)constants14[12]);
        row[constants14[9]] = (byte)((byte)constants14[12]);
        row[constants14[10]] = (byte)((byte)constants14[12]);
        frames[constants14[4]] = row;
        row = new byte[constants14[2]];
        row[constants14[1]] = (byte)((byte)constants14[4]);
        row[constants14[4]] = (byte)((byte)constants14[4]);
        row[constants14[5]] = (byte)((byte)constants14[4]);
        row[constants14[6]] = (byte)((byte)constants14[4]);
        row[constants14[0]] = (byte)((byte)constants14[5]);
        row[constants14[8]] = (byte)((byte)constants14[5]);
        row[constants14[9]] = (byte)((byte)constants14[5]);
        row[constants14[10]] = (byte)((byte)constants14[5]);
        frames[constants14[5]] = row;
        row = new byte[constants14[2]];
        row[constants14[1]] = (byte)((byte)constants14[4]);
        row[constants14[4]] = (byte)((byte)constants14[4]);
        row[constants14[5]] = (byte)((byte)constants14[4]);
        row[constants14[6]] = (byte)((byte)constants14[4]);
        row[constants14[0]] = (byte)((byte)constants14[5]);
        row[constants14[8]] = (byte)((byte)constants14[5]);
        row[constants14[9]] = (byte)((byte)constants14[5]);
        row[constants14[10]] = (byte)((byte)constants14[5]);
        frames[constants14[6]] = row;
        this.moveFrames = frames;
        // Each mode-3 row has 16 entries: 8 of a wind-up frame, 2 of a second frame, then 6 of a
        // third. For example, set 0, row 0 is eight 12s, two 15s and six 16s.
        byte[][][] sets = new byte[constants14[5]][][];
        frames = new byte[constants14[0]][];
        row = new byte[constants14[13]];
        row[constants14[1]] = (byte)((byte)constants14[14]);
        row[constants14[4]] = (byte)((byte)constants14[14]);
        row[constants14[5]] = (byte)((byte)constants14[14]);
        row[constants14[6]] = (byte)((byte)constants14[14]);
        row[constants14[0]] = (byte)((byte)constants14[14]);
        row[constants14[8]] = (byte)((byte)constants14[14]);
        row[constants14[9]] = (byte)((byte)constants14[14]);
        row[constants14[10]] = (byte)((byte)constants14[14]);
        // Indices 8 and 9 of this row get frame 15, and indices 10 to 15 get 16.
        row[constants14[2]] = (byte)((byte)constants14[15]);
        row[constants14[16]] = (byte)((byte)constants14[15]);
        row[constants14[3]] = (byte)((byte)constants14[13]);
        row[constants14[7]] = (byte)((byte)constants14[13]);
        row[constants14[14]] = (byte)((byte)constants14[13]);
        row[constants14[17]] = (byte)((byte)constants14[13]);
        row[constants14[18]] = (byte)((byte)constants14[13]);
        row[constants14[15]] = (byte)((byte)constants14[13]);
        frames[constants14[1]] = row;
        row = new byte[constants14[13]];
        row[constants14[1]] = (byte)((byte)constants14[19]);
        row[constants14[4]] = (byte)((byte)constants14[19]);
        row[constants14[5]] = (byte)((byte)constants14[19]);
        row[constants14[6]] = (byte)((byte)constants14[19]);
        row[constants14[0]] = (byte)((byte)constants14[19]);
        row[constants14[8]] = (byte)((byte)constants14[19]);
        row[constants14[9]] = (byte)((byte)constants14[19]);
        row[constants14[10]] = (byte)((byte)constants14[19]);
        row[constants14[2]] = (byte)((byte)constants14[20]);
        row[constants14[16]] = (byte)((byte)constants14[20]);
        row[constants14[3]] = (byte)((byte)constants14[21]);
        row[constants14[7]] = (byte)((byte)constants14[21]);
        row[constants14[14]] = (byte)((byte)constants14[21]);
        row[constants14[17]] = (byte)((byte)constants14[21]);
        row[constants14[18]] = (byte)((byte)constants14[21]);
        row[constants14[15]] = (byte)((byte)constants14[21]);
        frames[constants14[4]] = row;
        row = new byte[constants14[13]];
        row[constants14[1]] = (byte)((byte)constants14[6]);
        row[constants14[4]] = (byte)((byte)constants14[6]);
        row[constants14[5]] = (byte)((byte)constants14[6]);
        row[constants14[6]] = (byte)((byte)constants14[6]);
        row[constants14[0]] = (byte)((byte)constants14[6]);
        row[constants14[8]] = (byte)((byte)constants14[6]);
        row[constants14[9]] = (byte)((byte)constants14[6]);
        row[constants14[10]] = (byte)((byte)constants14[6]);
        row[constants14[2]] = (byte)((byte)constants14[9]);
        row[constants14[16]] = (byte)((byte)constants14[9]);
        row[constants14[3]] = (byte)((byte)constants14[10]);
        row[constants14[7]] = (byte)((byte)constants14[10]);
        row[constants14[14]] = (byte)((byte)constants14[10]);
        row[constants14[17]] = (byte)((byte)constants14[10]);
        row[constants14[18]] = (byte)((byte)constants14[10]);
        row[constants14[15]] = (byte)((byte)constants14[10]);
        frames[constants14[5]] = row;
        row = new byte[constants14[13]];
        row[constants14[1]] = (byte)((byte)constants14[6]);
        row[constants14[4]] = (byte)((byte)constants14[6]);
        row[constants14[5]] = (byte)((byte)constants14[6]);
        row[constants14[6]] = (byte)((byte)constants14[6]);
        row[constants14[0]] = (byte)((byte)constants14[6]);
        row[constants14[8]] = (byte)((byte)constants14[6]);
        row[constants14[9]] = (byte)((byte)constants14[6]);
        row[constants14[10]] = (byte)((byte)constants14[6]);
        row[constants14[2]] = (byte)((byte)constants14[9]);
        row[constants14[16]] = (byte)((byte)constants14[9]);
        row[constants14[3]] = (byte)((byte)constants14[10]);
        row[constants14[7]] = (byte)((byte)constants14[10]);
        row[constants14[14]] = (byte)((byte)constants14[10]);
        row[constants14[17]] = (byte)((byte)constants14[10]);
        row[constants14[18]] = (byte)((byte)constants14[10]);
        row[constants14[15]] = (byte)((byte)constants14[10]);
        frames[constants14[6]] = row;
        sets[constants14[1]] = frames;
        // Set 1 keeps the same 8-entry lead frames as set 0 but uses different frames for its last
        // 8 entries, for example 13 and 14 instead of 15 and 16 in row 0.
        frames = new byte[constants14[0]][];
        row = new byte[constants14[13]];
        row[constants14[1]] = (byte)((byte)constants14[14]);
        row[constants14[4]] = (byte)((byte)constants14[14]);
        row[constants14[5]] = (byte)((byte)constants14[14]);
        row[constants14[6]] = (byte)((byte)constants14[14]);
        row[constants14[0]] = (byte)((byte)constants14[14]);
        row[constants14[8]] = (byte)((byte)constants14[14]);
        row[constants14[9]] = (byte)((byte)constants14[14]);
        row[constants14[10]] = (byte)((byte)constants14[14]);
        row[constants14[2]] = (byte)((byte)constants14[17]);
        row[constants14[16]] = (byte)((byte)constants14[17]);
        row[constants14[3]] = (byte)((byte)constants14[18]);
        row[constants14[7]] = (byte)((byte)constants14[18]);
        row[constants14[14]] = (byte)((byte)constants14[18]);
        row[constants14[17]] = (byte)((byte)constants14[18]);
        row[constants14[18]] = (byte)((byte)constants14[18]);
        row[constants14[15]] = (byte)((byte)constants14[18]);
        frames[constants14[1]] = row;
        row = new byte[constants14[13]];
        row[constants14[1]] = (byte)((byte)constants14[19]);
        row[constants14[4]] = (byte)((byte)constants14[19]);
        row[constants14[5]] = (byte)((byte)constants14[19]);
        row[constants14[6]] = (byte)((byte)constants14[19]);
        row[constants14[0]] = (byte)((byte)constants14[19]);
        row[constants14[8]] = (byte)((byte)constants14[19]);
        row[constants14[9]] = (byte)((byte)constants14[19]);
        row[constants14[10]] = (byte)((byte)constants14[19]);
        row[constants14[2]] = (byte)((byte)constants14[22]);
        row[constants14[16]] = (byte)((byte)constants14[22]);
        row[constants14[3]] = (byte)((byte)constants14[23]);
        row[constants14[7]] = (byte)((byte)constants14[23]);
        row[constants14[14]] = (byte)((byte)constants14[23]);
        row[constants14[17]] = (byte)((byte)constants14[23]);
        row[constants14[18]] = (byte)((byte)constants14[23]);
        row[constants14[15]] = (byte)((byte)constants14[23]);
        frames[constants14[4]] = row;
        row = new byte[constants14[13]];
        row[constants14[1]] = (byte)((byte)constants14[6]);
        row[constants14[4]] = (byte)((byte)constants14[6]);
        row[constants14[5]] = (byte)((byte)constants14[6]);
        row[constants14[6]] = (byte)((byte)constants14[6]);
        row[constants14[0]] = (byte)((byte)constants14[6]);
        row[constants14[8]] = (byte)((byte)constants14[6]);
        row[constants14[9]] = (byte)((byte)constants14[6]);
        row[constants14[10]] = (byte)((byte)constants14[6]);
        row[constants14[2]] = (byte)((byte)constants14[0]);
        row[constants14[16]] = (byte)((byte)constants14[0]);
        row[constants14[3]] = (byte)((byte)constants14[8]);
        row[constants14[7]] = (byte)((byte)constants14[8]);
        row[constants14[14]] = (byte)((byte)constants14[8]);
        row[constants14[17]] = (byte)((byte)constants14[8]);
        row[constants14[18]] = (byte)((byte)constants14[8]);
        row[constants14[15]] = (byte)((byte)constants14[8]);
        frames[constants14[5]] = row;
        row = new byte[constants14[13]];
        row[constants14[1]] = (byte)((byte)constants14[6]);
        row[constants14[4]] = (byte)((byte)constants14[6]);
        row[constants14[5]] = (byte)((byte)constants14[6]);
        row[constants14[6]] = (byte)((byte)constants14[6]);
        row[constants14[0]] = (byte)((byte)constants14[6]);
        row[constants14[8]] = (byte)((byte)constants14[6]);
        row[constants14[9]] = (byte)((byte)constants14[6]);
        row[constants14[10]] = (byte)((byte)constants14[6]);
        row[constants14[2]] = (byte)((byte)constants14[0]);
        row[constants14[16]] = (byte)((byte)constants14[0]);
        row[constants14[3]] = (byte)((byte)constants14[8]);
        row[constants14[7]] = (byte)((byte)constants14[8]);
        row[constants14[14]] = (byte)((byte)constants14[8]);
        row[constants14[17]] = (byte)((byte)constants14[8]);
        row[constants14[18]] = (byte)((byte)constants14[8]);
        row[constants14[15]] = (byte)((byte)constants14[8]);
        frames[constants14[6]] = row;
        sets[constants14[4]] = frames;
        this.frameSets = sets;
        // Mode 4 rows repeat one frame three times, for example 17,17,17 for direction 0, so the
        // loop shows a steady pose.
        frames = new byte[constants14[0]][];
        row = new byte[constants14[6]];
        row[constants14[1]] = (byte)((byte)constants14[24]);
        row[constants14[4]] = (byte)((byte)constants14[24]);
        row[constants14[5]] = (byte)((byte)constants14[24]);
        frames[constants14[1]] = row;
        row = new byte[constants14[6]];
        row[constants14[1]] = (byte)((byte)constants14[25]);
        row[constants14[4]] = (byte)((byte)constants14[25]);
        row[constants14[5]] = (byte)((byte)constants14[25]);
        frames[constants14[4]] = row;
        row = new byte[constants14[6]];
        row[constants14[1]] = (byte)((byte)constants14[2]);
        row[constants14[4]] = (byte)((byte)constants14[2]);
        row[constants14[5]] = (byte)((byte)constants14[2]);
        frames[constants14[5]] = row;
        row = new byte[constants14[6]];
        row[constants14[1]] = (byte)((byte)constants14[2]);
        row[constants14[4]] = (byte)((byte)constants14[2]);
        row[constants14[5]] = (byte)((byte)constants14[2]);
        frames[constants14[6]] = row;
        this.attackFrames = frames;
        // Idle rows have 10 entries: five of one frame, then five of the next. Rows 2 and 3 leave
        // entries 0 to 4 at the array default of 0, so they show frame 0 then frame 1.
        frames = new byte[constants14[0]][];
        row = new byte[constants14[3]];
        row[constants14[1]] = (byte)((byte)constants14[16]);
        row[constants14[4]] = (byte)((byte)constants14[16]);
        row[constants14[5]] = (byte)((byte)constants14[16]);
        row[constants14[6]] = (byte)((byte)constants14[16]);
        row[constants14[0]] = (byte)((byte)constants14[16]);
        row[constants14[8]] = (byte)((byte)constants14[3]);
        row[constants14[9]] = (byte)((byte)constants14[3]);
        row[constants14[10]] = (byte)((byte)constants14[3]);
        row[constants14[2]] = (byte)((byte)constants14[3]);
        row[constants14[16]] = (byte)((byte)constants14[3]);
        frames[constants14[1]] = row;
        row = new byte[constants14[3]];
        row[constants14[1]] = (byte)((byte)constants14[26]);
        row[constants14[4]] = (byte)((byte)constants14[26]);
        row[constants14[5]] = (byte)((byte)constants14[26]);
        row[constants14[6]] = (byte)((byte)constants14[26]);
        row[constants14[0]] = (byte)((byte)constants14[26]);
        row[constants14[8]] = (byte)((byte)constants14[11]);
        row[constants14[9]] = (byte)((byte)constants14[11]);
        row[constants14[10]] = (byte)((byte)constants14[11]);
        row[constants14[2]] = (byte)((byte)constants14[11]);
        row[constants14[16]] = (byte)((byte)constants14[11]);
        frames[constants14[4]] = row;
        row = new byte[constants14[3]];
        row[constants14[8]] = (byte)((byte)constants14[4]);
        row[constants14[9]] = (byte)((byte)constants14[4]);
        row[constants14[10]] = (byte)((byte)constants14[4]);
        row[constants14[2]] = (byte)((byte)constants14[4]);
        row[constants14[16]] = (byte)((byte)constants14[4]);
        frames[constants14[5]] = row;
        row = new byte[constants14[3]];
        row[constants14[8]] = (byte)((byte)constants14[4]);
        row[constants14[9]] = (byte)((byte)constants14[4]);
        row[constants14[10]] = (byte)((byte)constants14[4]);
        row[constants14[2]] = (byte)((byte)constants14[4]);
        row[constants14[16]] = (byte)((byte)constants14[4]);
        frames[constants14[6]] = row;
        this.idleFrames = frames;
        // Spawning starts from zero, and the home position is taken from whatever x and y hold at
        // construction time.
        this.burstCount = (byte)((byte)constants14[1]);
        this.homeX = this.x;
        this.homeY = this.y;
    }

    /**
     * Runs one tick in this order: particles, inherited effects, mode step, inherited widgets.
     * Most mode branches advance stateTimer by one and wrap it past the row's last index.
     */
    public final void update() {
        int index = 0;

        // The size is re-read on every pass because elements can be removed inside the loop.
        while(!isAtLeast6(index, this.effects3.size())) {
            AnimatedSprite particle;
            if(isNotNull18(particle = (AnimatedSprite)this.effects3.elementAt(index))) {
                particle.update();
                // A finished particle is dropped here. If it was the last one, enabled is set to
                // true.
                if(isNonZero9(particle.finished?1:0)) {
                    this.effects3.removeElement(particle);
                    if(isZero31(this.effects3.size())) {
                        this.enabled = constants14[4] != 0;
                    }
                }
            }

            ++index;
        }

        // Inherited effects are stepped before the mode logic, every tick, whatever the mode.
        this.updateEffects();
        byte currentLayer;
        // Chooses the branch by layer: 0 idle, 2 move, 3 strike sequence, 4 attack loop, 5
        // particle burst. Layer 1 and any other value match no branch, so frame and stateTimer
        // stay unchanged.
        if(isNotEqual6(currentLayer = this.layer, constants14[1])) {
            if(isNotEqual6(currentLayer, (constants14[4]))) {
                if(isNotEqual6(currentLayer, (constants14[5]))) {
                    if(isNotEqual6(currentLayer, (constants14[6]))) {
                        // The shifted expression is 1 << 1 << 1 = 4, which routes layer 4 to the
                        // else branch below.
                        if(isNotEqual6(currentLayer, (constants14[4] << constants14[4] << constants14[4]))) {
                            // Layer 5 holds frame 0 and adds one particle per update until
                            // burstCount reaches 15. The mode does not end on its own.
                            if(!isNotEqual6(currentLayer, constants14[8])) {
                                this.frame = (byte)((byte)constants14[1]);
                                Creature2 creature = this;
                                if(isLess3(this.burstCount, constants14[15])) {
                                    creature.burstCount = (byte)((byte)(creature.burstCount + constants14[4]));
                                    // A new generator is seeded from the clock on each spawn. Two
                                    // spawns within the same millisecond therefore get the same
                                    // offsets.
                                    Random random = new Random(System.currentTimeMillis());
                                    // Each remainder of nextInt lies within ±24 (mod 25) or ±34
                                    // (mod 35) before Trig.abs is applied. It is then added to x −
                                    // 12 and y − 30, so particles cluster above and around the
                                    // creature. The last argument is 0.
                                    creature.effects3.addElement(new AnimatedSprite((creature.x - constants14[14] + Trig.abs(random.nextInt() % constants14[21])), (creature.y - constants14[30] + Trig.abs(random.nextInt() % constants14[31])), (constants14[1])));
                                }
                            }
                        } else {
                            // Mode 4 loops through its 3-entry row: the timer runs 1, 2, then
                            // wraps to 0, and never leaves the mode.
                            this.stateTimer = (short)((short)(this.stateTimer + constants14[4]));
                            if(isGreater5(this.stateTimer, this.attackFrames[this.direction].length - constants14[4])) {
                                this.stateTimer = (short)((short)constants14[1]);
                            }

                            this.frame = (byte)(this.attackFrames[this.direction][(int)this.stateTimer]);
                        }
                    } else {
                        // Mode 3 plays the 16-step row once. When stateTimer reaches length − 7
                        // (16 − 7 = 9, the last of the two middle frames), each stored target is
                        // struck once.
                        this.stateTimer = (short)((short)(this.stateTimer + constants14[4]));
                        if(isEqual17(this.stateTimer, this.frameSets[isEqual17(this.variant, constants14[5])?constants14[1]:this.variant][this.direction].length - constants14[10])) {
                            for(int targetIndex = 0; !isAtLeast6(targetIndex, projectiles.size()); ++targetIndex) {
                                Actor2 target = (Actor2)projectiles.elementAt(targetIndex);
                                // The strike value is the set index plus 3: variant 1 gives 4, and
                                // variants 0 and 2 give 3. An empty vector means no strikes.
                                Game.world.strike(this, target, (isEqual17(this.variant, constants14[5])?constants14[1]:this.variant) + constants14[6]);
                            }
                        }

                        // After the step that reaches 16 (past index 15), the timer resets and the
                        // creature switches to mode 2. That step keeps the previous frame instead
                        // of indexing past the row.
                        if(isGreater5(this.stateTimer, this.frameSets[isEqual17(this.variant, constants14[5])?constants14[1]:this.variant][this.direction].length - constants14[4])) {
                            this.stateTimer = (short)((short)constants14[1]);
                            this.layer = (byte)((byte)constants14[5]);
                        } else {
                            this.frame = (byte)(this.frameSets[isEqual17(this.variant, constants14[5])?constants14[1]:this.variant][this.direction][(int)this.stateTimer]);
                        }
                    }
                } else {
                    // Mode 2 loops its 8-entry row: the timer wraps after 7, so each half of the
                    // row shows for four updates.
                    this.stateTimer = (short)((short)(this.stateTimer + constants14[4]));
                    if(isGreater5(this.stateTimer, this.moveFrames[this.direction].length - constants14[4])) {
                        this.stateTimer = (short)((short)constants14[1]);
                    }

                    this.frame = (byte)(this.moveFrames[this.direction][(int)this.stateTimer]);
                    // Wandering runs only while the creature is not solid, the same condition
                    // render uses for drawing the body.
                    if(isZero31(this.solid?1:0)) {
                        this.updateWander();
                    }
                }
            }
        } else {
            // Mode 0 loops its 10-entry idle row, wrapping the timer after index 9.
            this.stateTimer = (short)((short)(this.stateTimer + constants14[4]));
            if(isGreater5(this.stateTimer, this.idleFrames[this.direction].length - constants14[4])) {
                this.stateTimer = (short)((short)constants14[1]);
            }

            this.frame = (byte)(this.idleFrames[this.direction][(int)this.stateTimer]);
        }

        // Widgets are updated last, after frame and position changes for this tick.
        this.updateWidgets();
    }

    /**
     * Any move switches to mode 5, the particle burst, whatever the target coordinates are. The
     * coordinates are not used.
     */
    public final void onMoved(int targetX, int targetY) {
        this.layer = (byte)((byte)constants14[8]);
    }

    private static boolean isGreater5(int param1, int param2) {
        return param1 > param2;
    }

    private static boolean isZero31(int param1) {
        return param1 == 0;
    }

    // Small integer constants used throughout this class.
    private static void initConstants21() {
        // The array has 32 entries; indices 0 to 31 are assigned below.
        constants14 = new int[32];
        constants14[0] = 4;
        constants14[1] = 0;
        constants14[2] = 8;
        constants14[3] = 10;
        constants14[4] = 1;
        constants14[5] = 2;
        constants14[6] = 3;
        constants14[7] = 11;
        constants14[8] = 5;
        constants14[9] = 6;
        constants14[10] = 7;
        constants14[11] = 19;
        constants14[12] = 20;
        constants14[13] = 16;
        constants14[14] = 12;
        constants14[15] = 15;
        constants14[16] = 9;
        constants14[17] = 13;
        constants14[18] = 14;
        constants14[19] = 21;
        constants14[20] = 24;
        constants14[21] = 25;
        constants14[22] = 22;
        constants14[23] = 23;
        constants14[24] = 17;
        constants14[25] = 26;
        constants14[26] = 18;
        constants14[27] = 33;
        constants14[28] = 40;
        constants14[29] = -10;
        constants14[30] = 30;
        constants14[31] = 35;
    }

    /**
     * Draws nothing of the creature while it is solid. Otherwise it paints pending effects, the
     * body if its sprite and image exist, active effects, and then the particles. Inherited
     * widgets are drawn in every case.
     */
    public final void render(Graphics g) {
        if(isZero31(this.solid?1:0)) {
            if(isNotNull18(Painter2.sprites[(int)this.typeIndex]) && isNotNull18(Painter2.sprites[(int)this.typeIndex].image)) {
                Image image;
                // Pending effects paint before the body and active effects after it, which sets their
                // stacking order.
                if(isNotNull18(this.pendingEffects)) {
                    int widgetIndex = 0;
                    while(!isAtLeast6(widgetIndex, this.pendingEffects.size())) {
                        ((AnimatedSprite2)this.pendingEffects.elementAt(widgetIndex)).paintAt(g, this.x, this.y);
                        ++widgetIndex;
                    }
                }

                // Frames are stacked vertically on the sheet. For example, frame 12 with a
                // frameHeight of 40 starts at source y 480.
                image = Painter2.sprites[(int)this.typeIndex].image;
                byte srcX = (byte)((byte)constants14[1]);
                int srcY = ((int)this.frame) * ((int)Painter2.sprites[(int)this.typeIndex].frameHeight);
                byte width = (byte)(Painter2.sprites[(int)this.typeIndex].frameWidth);
                byte height = (byte)(Painter2.sprites[(int)this.typeIndex].frameHeight);
                // Direction 3 uses transform 2 (Sprite.TRANS_MIRROR), which flips the frame
                // horizontally. All other directions draw it unflipped.
                int transform = isEqual17(this.direction, constants14[6])?constants14[5]:constants14[1];
                // Anchor 33 is HCENTER|BOTTOM, so (x, y + 10) marks the middle of the frame's
                // bottom edge, 10 pixels below the creature's y.
                byte anchor = (byte)constants14[27];
                g.drawRegion(image, srcX, srcY, width, height, transform, this.x, this.y + constants14[3], anchor);
                if(isNotNull18(this.activeEffects)) {
                    int widgetIndex = 0;
                    while(!isAtLeast6(widgetIndex, this.activeEffects.size())) {
                        ((AnimatedSprite2)this.activeEffects.elementAt(widgetIndex)).paintAt(g, this.x, this.y);
                        ++widgetIndex;
                    }
                }
            }

            // Particles are painted after the body and both effect lists, so they appear on top.
            // They are drawn even when the sprite or its image is missing.
            Graphics graphics = g;
            Creature2 creature = this;
            int count = effects3.size();

            for(int index = 0; !isAtLeast6(index, count); ++index) {
                AnimatedSprite particle;
                if(isNotNull18(particle = (AnimatedSprite)creature.effects3.elementAt(index))) {
                    particle.paint(graphics);
                }
            }

        }

        // Widgets are drawn even when the creature is solid and nothing else was painted.
        super.drawWidgets(g);
    }

    /**
     * Has no body, so calling it leaves every field, including layer and stateTimer, unchanged.
     */
    public final void resetState() {
    }

    private static boolean isNotNull18(Object param1) {
        return param1 != null;
    }

    /**
     * Adds nothing to the superclass behavior; layer and stateTimer are untouched.
     */
    public final void alignTo(GameObject targetObj) {
        super.alignTo(targetObj);
    }

    private static boolean isEqual17(int param1, int param2) {
        return param1 == param2;
    }

    /**
     * Passes the record straight to the superclass; none of this class's frame tables or fields
     * are read from it.
     */
    public final void applyData(Record data) {
        super.applyData(data);
    }

    private static boolean isAtLeast6(int param1, int param2) {
        return param1 >= param2;
    }
}
