/*
 * Runs a boss creature as a small state machine whose animation rows and offsets all come from the
 * constants22 table filled in the static initializer. The constructor builds four frame tables
 * indexed by the facing value in radius and then by stateTimer. setWaypoints stores the targets
 * and starts skill state 3, which strikes once at a fixed tick according to level2 and then hands
 * over to the fire loop of state 2. onMoved switches to state 5, where update adds one sprite per
 * tick to effects4 until spawnCount reaches 15 and removes each sprite once it finishes. render
 * draws the current frame between the inherited effect lists and then effects4, while drawAt
 * paints a fixed portrait with a status icon.
 */
package unnamed;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Boss that cycles through its animation states, strikes its targets and spawns short-lived effects.
 */
public final class LevelScreen extends Creature {

    /**
     * Every numeric literal in the class is read from this table by index, so index and value
     * differ: constants22[1] is 0, [4] is 1, [5] is 2, [6] is 3 and [0] is 4. Changing one entry
     * changes every place that reads it.
     */
    private static int[] constants22;
    /**
     * Fills all 32 entries; the static block calls it first, and the constructor and every method
     * depend on it having run.
     */
    private static void initConstants35() {
        constants22 = new int[32];
        constants22[0] = 4;
        constants22[1] = 0;
        constants22[2] = 8;
        constants22[3] = 11;
        constants22[4] = 1;
        constants22[5] = 2;
        constants22[6] = 3;
        constants22[7] = 12;
        constants22[8] = 5;
        constants22[9] = 6;
        constants22[10] = 7;
        constants22[11] = 19;
        constants22[12] = 20;
        constants22[13] = 16;
        constants22[14] = 13;
        constants22[15] = 14;
        constants22[16] = 9;
        constants22[17] = 10;
        constants22[18] = 15;
        constants22[19] = 21;
        constants22[20] = 22;
        constants22[21] = 23;
        constants22[22] = 18;
        constants22[23] = 17;
        constants22[24] = 35;
        constants22[25] = -5;
        constants22[26] = 50;
        constants22[27] = 30;
        constants22[28] = 2000000;
        constants22[29] = -1;
        constants22[30] = -2;
        constants22[31] = 25;
    }
    static {
        initConstants35();
        // An IOException from loading the resource is printed and swallowed, so class
        // initialization still completes and the constants stay usable.
        try {
            Image.createImage("/m/bosshothanh.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Counts sprites added in state 5; capped at constants22[18] = 15 and set to 0 only in the
     * constructor, so setWaypoints does not allow a second state-5 phase to spawn more.
     */
    public byte spawnCount;
    /**
     * Walking animation used by state 0: four rows chosen by radius, each holding ten frame
     * indices.
     */
    public byte[][] moveFrames;
    /**
     * Fire loop used by state 2: four rows of eight frame indices.
     */
    public byte[][]  fireFrames;
    /**
     * Animation used by state 4: four rows of three frame indices.
     */
    public byte[][] faceFrames;
    /**
     * Skill animations indexed [set][radius][stateTimer]: two sets of four rows of sixteen frames,
     * read by state 3.
     */
    public byte[][][] skillFrames;
    /**
     * Selects the state-3 behaviour: 0 fires at every entry in enemies, 1 strikes owner, 2 only
     * plays the animation; it also picks the skill set, with 2 mapped to set 0.
     */
    public byte level2;
    /**
     * AnimatedSprite instances added in state 5; update advances them and drops finished ones,
     * render paints the rest.
     */
    public Vector effects4;
    /**
     * Targets for the level-0 strike; setWaypoints stores the caller's Vector reference itself, so
     * later changes by the caller are seen here.
     */
    public Vector enemies;

    public LevelScreen() {
        this.effects4 = new Vector();
        this.enemies = new Vector();
        // Fire rows traced from the table: row 0 is four 11s then four 12s, row 1 four 19s then
        // four 20s, rows 2 and 3 four 3s then four 4s. Each is eight long, so state 2 loops every
        // eight ticks.
        byte fire[][] = new byte[constants22[0]][];
        final int fireSlot0 = constants22[1];
        final byte[] fireRow0 = new byte[constants22[2]];
        fireRow0[constants22[1]] = (byte) constants22[3];
        fireRow0[constants22[4]] = (byte) constants22[3];
        fireRow0[constants22[5]] = (byte) constants22[3];
        fireRow0[constants22[6]] = (byte) constants22[3];
        fireRow0[constants22[0]] = (byte) constants22[7];
        fireRow0[constants22[8]] = (byte) constants22[7];
        fireRow0[constants22[9]] = (byte) constants22[7];
        fireRow0[constants22[10]] = (byte) constants22[7];
        fire[fireSlot0] = fireRow0;
        final int fireSlot1 = constants22[4];
        final byte[] fireRow1 = new byte[constants22[2]];
        fireRow1[constants22[1]] = (byte) constants22[11];
        fireRow1[constants22[4]] = (byte) constants22[11];
        fireRow1[constants22[5]] = (byte) constants22[11];
        fireRow1[constants22[6]] = (byte) constants22[11];
        fireRow1[constants22[0]] = (byte) constants22[12];
        fireRow1[constants22[8]] = (byte) constants22[12];
        fireRow1[constants22[9]] = (byte) constants22[12];
        fireRow1[constants22[10]] = (byte) constants22[12];
        fire[fireSlot1] = fireRow1;
        final int fireSlot2 = constants22[5];
        final byte[] fireRow2 = new byte[constants22[2]];
        fireRow2[constants22[1]] = (byte) constants22[6];
        fireRow2[constants22[4]] = (byte) constants22[6];
        fireRow2[constants22[5]] = (byte) constants22[6];
        fireRow2[constants22[6]] = (byte) constants22[6];
        fireRow2[constants22[0]] = (byte) constants22[0];
        fireRow2[constants22[8]] = (byte) constants22[0];
        fireRow2[constants22[9]] = (byte) constants22[0];
        fireRow2[constants22[10]] = (byte) constants22[0];
        fire[fireSlot2] = fireRow2;
        final int fireSlot3 = constants22[6];
        final byte[] fireRow3 = new byte[constants22[2]];
        fireRow3[constants22[1]] = (byte) constants22[6];
        fireRow3[constants22[4]] = (byte) constants22[6];
        fireRow3[constants22[5]] = (byte) constants22[6];
        fireRow3[constants22[6]] = (byte) constants22[6];
        fireRow3[constants22[0]] = (byte) constants22[0];
        fireRow3[constants22[8]] = (byte) constants22[0];
        fireRow3[constants22[9]] = (byte) constants22[0];
        fireRow3[constants22[10]] = (byte) constants22[0];
        fire[fireSlot3] = fireRow3;
        this.fireFrames = fire;
        // Two skill sets with identical content, each four rows of sixteen: row 0 holds eight 13s,
        // two 14s and six 15s; row 1 eight 21s, two 22s and six 23s; rows 2 and 3 eight 5s, two 6s
        // and six 7s. The length of 16 fixes the strike tick in update at 16 - 7 = 9.
        byte skill[][][] = new byte[constants22[5]][][];
        final int skillSlot0 = constants22[1];
        final byte[][] skillSet0 = new byte[constants22[0]][];
        final int skill0Slot0 = constants22[1];
        final byte[] skill0Row0 = new byte[constants22[13]];
        skill0Row0[constants22[1]] = (byte) constants22[14];
        skill0Row0[constants22[4]] = (byte) constants22[14];
        skill0Row0[constants22[5]] = (byte) constants22[14];
        skill0Row0[constants22[6]] = (byte) constants22[14];
        skill0Row0[constants22[0]] = (byte) constants22[14];
        skill0Row0[constants22[8]] = (byte) constants22[14];
        skill0Row0[constants22[9]] = (byte) constants22[14];
        skill0Row0[constants22[10]] = (byte) constants22[14];
        skill0Row0[constants22[2]] = (byte) constants22[15];
        skill0Row0[constants22[16]] = (byte) constants22[15];
        skill0Row0[constants22[17]] = (byte) constants22[18];
        skill0Row0[constants22[3]] = (byte) constants22[18];
        skill0Row0[constants22[7]] = (byte) constants22[18];
        skill0Row0[constants22[14]] = (byte) constants22[18];
        skill0Row0[constants22[15]] = (byte) constants22[18];
        skill0Row0[constants22[18]] = (byte) constants22[18];
        skillSet0[skill0Slot0] = skill0Row0;
        final int skill0Slot1 = constants22[4];
        final byte[] skill0Row1 = new byte[constants22[13]];
        skill0Row1[constants22[1]] = (byte) constants22[19];
        skill0Row1[constants22[4]] = (byte) constants22[19];
        skill0Row1[constants22[5]] = (byte) constants22[19];
        skill0Row1[constants22[6]] = (byte) constants22[19];
        skill0Row1[constants22[0]] = (byte) constants22[19];
        skill0Row1[constants22[8]] = (byte) constants22[19];
        skill0Row1[constants22[9]] = (byte) constants22[19];
        skill0Row1[constants22[10]] = (byte) constants22[19];
        skill0Row1[constants22[2]] = (byte) constants22[20];
        skill0Row1[constants22[16]] = (byte) constants22[20];
        skill0Row1[constants22[17]] = (byte) constants22[21];
        skill0Row1[constants22[3]] = (byte) constants22[21];
        skill0Row1[constants22[7]] = (byte) constants22[21];
        skill0Row1[constants22[14]] = (byte) constants22[21];
        skill0Row1[constants22[15]] = (byte) constants22[21];
        skill0Row1[constants22[18]] = (byte) constants22[21];
        skillSet0[skill0Slot1] = skill0Row1;
        final int skill0Slot2 = constants22[5];
        final byte[] skill0Row2 = new byte[constants22[13]];
        skill0Row2[constants22[1]] = (byte) constants22[8];
        skill0Row2[constants22[4]] = (byte) constants22[8];
        skill0Row2[constants22[5]] = (byte) constants22[8];
        skill0Row2[constants22[6]] = (byte) constants22[8];
        skill0Row2[constants22[0]] = (byte) constants22[8];
        skill0Row2[constants22[8]] = (byte) constants22[8];
        skill0Row2[constants22[9]] = (byte) constants22[8];
        skill0Row2[constants22[10]] = (byte) constants22[8];
        skill0Row2[constants22[2]] = (byte) constants22[9];
        skill0Row2[constants22[16]] = (byte) constants22[9];
        skill0Row2[constants22[17]] = (byte) constants22[10];
        skill0Row2[constants22[3]] = (byte) constants22[10];
        skill0Row2[constants22[7]] = (byte) constants22[10];
        skill0Row2[constants22[14]] = (byte) constants22[10];
        skill0Row2[constants22[15]] = (byte) constants22[10];
        skill0Row2[constants22[18]] = (byte) constants22[10];
        skillSet0[skill0Slot2] = skill0Row2;
        final int skill0Slot3 = constants22[6];
        final byte[] skill0Row3 = new byte[constants22[13]];
        skill0Row3[constants22[1]] = (byte) constants22[8];
        skill0Row3[constants22[4]] = (byte) constants22[8];
        skill0Row3[constants22[5]] = (byte) constants22[8];
        skill0Row3[constants22[6]] = (byte) constants22[8];
        skill0Row3[constants22[0]] = (byte) constants22[8];
        skill0Row3[constants22[8]] = (byte) constants22[8];
        skill0Row3[constants22[9]] = (byte) constants22[8];
        skill0Row3[constants22[10]] = (byte) constants22[8];
        skill0Row3[constants22[2]] = (byte) constants22[9];
        skill0Row3[constants22[16]] = (byte) constants22[9];
        skill0Row3[constants22[17]] = (byte) constants22[10];
        skill0Row3[constants22[3]] = (byte) constants22[10];
        skill0Row3[constants22[7]] = (byte) constants22[10];
        skill0Row3[constants22[14]] = (byte) constants22[10];
        skill0Row3[constants22[15]] = (byte) constants22[10];
        skill0Row3[constants22[18]] = (byte) constants22[10];
        skillSet0[skill0Slot3] = skill0Row3;
        skill[skillSlot0] = skillSet0;
        final int skillSlot1 = constants22[4];
        final byte[][] skillSet1 = new byte[constants22[0]][];
        final int skill1Slot0 = constants22[1];
        final byte[] skill1Row0 = new byte[constants22[13]];
        skill1Row0[constants22[1]] = (byte) constants22[14];
        skill1Row0[constants22[4]] = (byte) constants22[14];
        skill1Row0[constants22[5]] = (byte) constants22[14];
        skill1Row0[constants22[6]] = (byte) constants22[14];
        skill1Row0[constants22[0]] = (byte) constants22[14];
        skill1Row0[constants22[8]] = (byte) constants22[14];
        skill1Row0[constants22[9]] = (byte) constants22[14];
        skill1Row0[constants22[10]] = (byte) constants22[14];
        skill1Row0[constants22[2]] = (byte) constants22[15];
        skill1Row0[constants22[16]] = (byte) constants22[15];
        skill1Row0[constants22[17]] = (byte) constants22[18];
        skill1Row0[constants22[3]] = (byte) constants22[18];
        skill1Row0[constants22[7]] = (byte) constants22[18];
        skill1Row0[constants22[14]] = (byte) constants22[18];
        skill1Row0[constants22[15]] = (byte) constants22[18];
        skill1Row0[constants22[18]] = (byte) constants22[18];
        skillSet1[skill1Slot0] = skill1Row0;
        final int skill1Slot1 = constants22[4];
        final byte[] skill1Row1 = new byte[constants22[13]];
        skill1Row1[constants22[1]] = (byte) constants22[19];
        skill1Row1[constants22[4]] = (byte) constants22[19];
        skill1Row1[constants22[5]] = (byte) constants22[19];
        skill1Row1[constants22[6]] = (byte) constants22[19];
        skill1Row1[constants22[0]] = (byte) constants22[19];
        skill1Row1[constants22[8]] = (byte) constants22[19];
        skill1Row1[constants22[9]] = (byte) constants22[19];
        skill1Row1[constants22[10]] = (byte) constants22[19];
        skill1Row1[constants22[2]] = (byte) constants22[20];
        skill1Row1[constants22[16]] = (byte) constants22[20];
        skill1Row1[constants22[17]] = (byte) constants22[21];
        skill1Row1[constants22[3]] = (byte) constants22[21];
        skill1Row1[constants22[7]] = (byte) constants22[21];
        skill1Row1[constants22[14]] = (byte) constants22[21];
        skill1Row1[constants22[15]] = (byte) constants22[21];
        skill1Row1[constants22[18]] = (byte) constants22[21];
        skillSet1[skill1Slot1] = skill1Row1;
        final int skill1Slot2 = constants22[5];
        final byte[] skill1Row2 = new byte[constants22[13]];
        skill1Row2[constants22[1]] = (byte) constants22[8];
        skill1Row2[constants22[4]] = (byte) constants22[8];
        skill1Row2[constants22[5]] = (byte) constants22[8];
        skill1Row2[constants22[6]] = (byte) constants22[8];
        skill1Row2[constants22[0]] = (byte) constants22[8];
        skill1Row2[constants22[8]] = (byte) constants22[8];
        skill1Row2[constants22[9]] = (byte) constants22[8];
        skill1Row2[constants22[10]] = (byte) constants22[8];
        skill1Row2[constants22[2]] = (byte) constants22[9];
        skill1Row2[constants22[16]] = (byte) constants22[9];
        skill1Row2[constants22[17]] = (byte) constants22[10];
        skill1Row2[constants22[3]] = (byte) constants22[10];
        skill1Row2[constants22[7]] = (byte) constants22[10];
        skill1Row2[constants22[14]] = (byte) constants22[10];
        skill1Row2[constants22[15]] = (byte) constants22[10];
        skill1Row2[constants22[18]] = (byte) constants22[10];
        skillSet1[skill1Slot2] = skill1Row2;
        final int skill1Slot3 = constants22[6];
        final byte[] skill1Row3 = new byte[constants22[13]];
        skill1Row3[constants22[1]] = (byte) constants22[8];
        skill1Row3[constants22[4]] = (byte) constants22[8];
        skill1Row3[constants22[5]] = (byte) constants22[8];
        skill1Row3[constants22[6]] = (byte) constants22[8];
        skill1Row3[constants22[0]] = (byte) constants22[8];
        skill1Row3[constants22[8]] = (byte) constants22[8];
        skill1Row3[constants22[9]] = (byte) constants22[8];
        skill1Row3[constants22[10]] = (byte) constants22[8];
        skill1Row3[constants22[2]] = (byte) constants22[9];
        skill1Row3[constants22[16]] = (byte) constants22[9];
        skill1Row3[constants22[17]] = (byte) constants22[10];
        skill1Row3[constants22[3]] = (byte) constants22[10];
        skill1Row3[constants22[7]] = (byte) constants22[10];
        skill1Row3[constants22[14]] = (byte) constants22[10];
        skill1Row3[constants22[15]] = (byte) constants22[10];
        skill1Row3[constants22[18]] = (byte) constants22[10];
        skillSet1[skill1Slot3] = skill1Row3;
        skill[skillSlot1] = skillSet1;
        this.skillFrames = skill;
        // Face rows are three long: row 0 repeats 10, row 1 repeats 18, rows 2 and 3 repeat 2, so
        // state 4 shows a still image while its timer wraps every three ticks.
        byte face[][] = new byte[constants22[0]][];
        final int faceSlot0 = constants22[1];
        final byte[] faceRow0 = new byte[constants22[6]];
        faceRow0[constants22[1]] = (byte) constants22[17];
        faceRow0[constants22[4]] = (byte) constants22[17];
        faceRow0[constants22[5]] = (byte) constants22[17];
        face[faceSlot0] = faceRow0;
        final int faceSlot1 = constants22[4];
        final byte[] faceRow1 = new byte[constants22[6]];
        faceRow1[constants22[1]] = (byte) constants22[22];
        faceRow1[constants22[4]] = (byte) constants22[22];
        faceRow1[constants22[5]] = (byte) constants22[22];
        face[faceSlot1] = faceRow1;
        final int faceSlot2 = constants22[5];
        final byte[] faceRow2 = new byte[constants22[6]];
        faceRow2[constants22[1]] = (byte) constants22[5];
        faceRow2[constants22[4]] = (byte) constants22[5];
        faceRow2[constants22[5]] = (byte) constants22[5];
        face[faceSlot2] = faceRow2;
        final int faceSlot3 = constants22[6];
        final byte[] faceRow3 = new byte[constants22[6]];
        faceRow3[constants22[1]] = (byte) constants22[5];
        faceRow3[constants22[4]] = (byte) constants22[5];
        faceRow3[constants22[5]] = (byte) constants22[5];
        face[faceSlot3] = faceRow3;
        this.faceFrames = face;
        // Move rows are ten long: row 0 is five 8s then five 9s, row 1 five 16s then five 17s;
        // rows 2 and 3 set only indices 5 to 9 to 1, leaving the first five at the array default
        // of 0.
        byte move[][] = new byte[constants22[0]][];
        final int moveSlot0 = constants22[1];
        final byte[] moveRow0 = new byte[constants22[17]];
        moveRow0[constants22[1]] = (byte) constants22[2];
        moveRow0[constants22[4]] = (byte) constants22[2];
        moveRow0[constants22[5]] = (byte) constants22[2];
        moveRow0[constants22[6]] = (byte) constants22[2];
        moveRow0[constants22[0]] = (byte) constants22[2];
        moveRow0[constants22[8]] = (byte) constants22[16];
        moveRow0[constants22[9]] = (byte) constants22[16];
        moveRow0[constants22[10]] = (byte) constants22[16];
        moveRow0[constants22[2]] = (byte) constants22[16];
        moveRow0[constants22[16]] = (byte) constants22[16];
        move[moveSlot0] = moveRow0;
        final int moveSlot1 = constants22[4];
        final byte[] moveRow1 = new byte[constants22[17]];
        moveRow1[constants22[1]] = (byte) constants22[13];
        moveRow1[constants22[4]] = (byte) constants22[13];
        moveRow1[constants22[5]] = (byte) constants22[13];
        moveRow1[constants22[6]] = (byte) constants22[13];
        moveRow1[constants22[0]] = (byte) constants22[13];
        moveRow1[constants22[8]] = (byte) constants22[23];
        moveRow1[constants22[9]] = (byte) constants22[23];
        moveRow1[constants22[10]] = (byte) constants22[23];
        moveRow1[constants22[2]] = (byte) constants22[23];
        moveRow1[constants22[16]] = (byte) constants22[23];
        move[moveSlot1] = moveRow1;
        final int moveSlot2 = constants22[5];
        final byte[] moveRow2 = new byte[constants22[17]];
        moveRow2[constants22[8]] = (byte) constants22[4];
        moveRow2[constants22[9]] = (byte) constants22[4];
        moveRow2[constants22[10]] = (byte) constants22[4];
        moveRow2[constants22[2]] = (byte) constants22[4];
        moveRow2[constants22[16]] = (byte) constants22[4];
        move[moveSlot2] = moveRow2;
        final int moveSlot3 = constants22[6];
        final byte[] moveRow3 = new byte[constants22[17]];
        moveRow3[constants22[8]] = (byte) constants22[4];
        moveRow3[constants22[9]] = (byte) constants22[4];
        moveRow3[constants22[10]] = (byte) constants22[4];
        moveRow3[constants22[2]] = (byte) constants22[4];
        moveRow3[constants22[16]] = (byte) constants22[4];
        move[moveSlot3] = moveRow3;
        this.moveFrames = move;
        // Both start at 0, so a new boss uses skill set 0 with the level-0 strike and can still
        // spawn its full count of effects.
        this.spawnCount = (byte)constants22[1];
        this.level2 = (byte)constants22[1];
    }

    /**
     * Stores the target list and level and restarts the boss in state 3, the skill animation, with
     * velocity and timer at 0.
     */
    public final void setWaypoints(final Vector vector, final byte level2) {
        this.enemies = vector;
        // State 3 is the skill case in update; with stateTimer at 0 the first update raises it to
        // 1, so skill frame index 0 is not shown on entry.
        this.state = (byte) constants22[6];
        final int start = constants22[1];
        this.velocityY = (short) start;
        this.velocityX = (short) start;
        this.stateTimer = (short) start;
        this.level2 = level2;
        // For level 1 the first element becomes owner, so the Vector must be non-empty and hold an
        // Actor2 there, otherwise elementAt or the cast throws.
        if (this.level2 == constants22[4]) {
            this.owner = (Actor2)vector.elementAt(constants22[1]);
        }
    }

    public final void update() {
        // Each tick advances effects4 first, then the inherited effect update, then the per-state
        // animation, and the widgets last.
        for (int i = constants22[1]; i < this.effects4.size(); ++i) {
            AnimatedSprite animatedSprite;
            if ((animatedSprite = (AnimatedSprite)this.effects4.elementAt(i)) != null) {
                animatedSprite.update();
                if (!animatedSprite.finished) {
                    continue;
                }
                // A finished sprite is dropped here; when that removal leaves the list empty,
                // enabled becomes true (constants22[4] is 1). An effects4 that was already empty
                // never changes enabled.
                this.effects4.removeElement(animatedSprite);
                if (this.effects4.size() != 0) {
                    continue;
                }
                this.enabled = (constants22[4] != 0);
            }
        }
        this.updateEffects();
        // States without a case, such as 1, leave frame untouched; only effects and widgets
        // advance.
        switch (this.state) {
            case 0: {
                ++this.stateTimer;
                // Wraps the timer: with a ten-frame move row, a timer raised to 10 exceeds 10 - 1
                // = 9 and restarts at 0, so frames 0 to 9 cycle. radius must be 0 to 3 because
                // every table has four rows.
                if (this.stateTimer > this.moveFrames[this.radius].length - constants22[4]) {
                    this.stateTimer =(short) constants22[1];
                }
                // frame is the value that render multiplies by frameHeight to pick the sheet row.
                this.frame = this.moveFrames[this.radius][this.stateTimer];
                break;
            }
            case 2: {
                ++this.stateTimer;
                if (this.stateTimer > this.fireFrames[this.radius].length - constants22[4]) {
                    this.stateTimer =(short) constants22[1];
                }
                this.frame = this.fireFrames[this.radius][this.stateTimer];
                // Wandering runs only while solid2 is false; the fire animation advances either
                // way.
                if (!this.solid2) {
                    this.updateWander();
                }
                break;
            }
            case 3: {
                ++this.stateTimer;
                final short timer = this.stateTimer;
                final byte[][][] sets = this.skillFrames;
                // level 2 reuses the first skill animation set
                int set;
                // skillFrames holds only sets 0 and 1, so level 2 borrows set 0; level2 must stay
                // within 0 to 2 or this lookup throws.
                if (this.level2 == constants22[5]) {
                    set = constants22[1];
                }
                else {
                    set = this.level2;
                }
                // The strike fires once per pass, when the timer equals 16 - 7 = 9, which is the
                // ninth update after setWaypoints resets the timer.
                if (timer == sets[set][this.radius].length - constants22[10]) {
                    if (this.level2 == 0) {
                        // Level 0: for each target, three projectiles are spawned from (x - 20, y
                        // - 50), (x, y - 30) and (x - 20, y - 10), each passed that target's
                        // gravity, and the target's jump is then cancelled.
                        for (int j = constants22[1]; j < this.enemies.size(); ++j) {
                            final Actor2 actor = (Actor2)this.enemies.elementAt(j);
                            World.spawn(constants22[10], this, actor, this.x - constants22[12], this.y - constants22[26], actor.gravity, (byte) constants22[5], constants22[2]);
                            World.spawn(constants22[10], this, actor, this.x, this.y - constants22[27], actor.gravity, (byte) constants22[5], constants22[2]);
                            World.spawn(constants22[10], this, actor, this.x - constants22[12], this.y - constants22[17], actor.gravity, (byte) constants22[5], constants22[2]);
                            actor.cancelJump();
                        }
                    }
                    else if (this.level2 == constants22[4]) {
                        // Level 1: sets the world shake to 20 and adds a Projectile7 for owner,
                        // starting at the boss position, to the front effect list.
                        Game.world.shake = constants22[12];
                        EffectList.frontEffects.addElement(new Projectile7(this.owner, this.x, this.y, constants22[4] != 0));
                        // Text appears only when owner.gravity is neither 0 nor 2000000; a gravity
                        // of 12 reads "-12", drawn 15 pixels above owner.
                        if (this.owner.gravity != 0 && this.owner.gravity != constants22[28]) {
                            Game.world.showText(new StringBuffer("-").append(this.owner.gravity).toString(), constants22[1], this.owner.x, this.owner.y - constants22[18], constants22[29], constants22[30]);
                        }
                    }
                }
                final short timerNow = this.stateTimer;
                final byte[][][] setsNow = this.skillFrames;
                int setNow;
                if (this.level2 == constants22[5]) {
                    setNow = constants22[1];
                }
                else {
                    setNow = this.level2;
                }
                // After index 15 the timer reads 16, past 16 - 1, so it resets to 0 and the boss
                // moves to the fire loop of state 2. The break skips the frame assignment, so
                // frame 15 stays on screen for that tick.
                if (timerNow > setsNow[setNow][this.radius].length - constants22[4]) {
                    this.stateTimer =(short) constants22[1];
                    this.state =(byte) constants22[5];
                    break;
                }
                final byte[][][] frameSets = this.skillFrames;
                int frameSet;
                if (this.level2 == constants22[5]) {
                    frameSet = constants22[1];
                }
                else {
                    frameSet = this.level2;
                }
                // The same set choice as above is repeated so the shown frame always comes from
                // the set whose length governs the strike and the wrap.
                this.frame = frameSets[frameSet][this.radius][this.stateTimer];
                break;
            }
            case 4: {
                ++this.stateTimer;
                if (this.stateTimer > this.faceFrames[this.radius].length - constants22[4]) {
                    this.stateTimer =(short) constants22[1];
                }
                // State 4 cycles its three-entry face row the same way as the move loop.
                this.frame = this.faceFrames[this.radius][this.stateTimer];
                break;
            }
            case 5: {
                // The body frame is pinned to 0 throughout state 5.
                this.frame = (byte) constants22[1];
                // spawn a limited number of effects at random spots around the boss
                if (this.spawnCount < constants22[18]) {
                    this.spawnCount += constants22[4];
                    // Each spawn creates a new Random seeded from the current clock time.
                    Random random = new Random(System.currentTimeMillis());
                    // nextInt() % 25 lies in -24 to 24 and nextInt() % 35 in -34 to 34 before
                    // Trig.abs is applied; the sprite is placed at x - 12 and y - 30 plus those
                    // values, with 0 as its last argument.
                    this.effects4.addElement(new AnimatedSprite(this.x - constants22[7]
                            + Trig.abs(random.nextInt() % constants22[31]),
                            this.y - constants22[27] + Trig.abs(random.nextInt() % constants22[24]),
                            constants22[1]));
                }
                break;
            }
        }
        // Widgets update after the state step, so they see this tick's frame and timer.
        this.updateWidgets();
    }

    /**
     * Both coordinates are ignored; any call switches to state 5, the effect-spawning state,
     * without resetting stateTimer.
     */
    public final void onMoved(final int n, final int n2) {
        this.state =(byte) constants22[8];
    }

    /**
     * Left empty, so state, stateTimer and spawnCount keep their values across this call.
     */
    public final void resetState() {
    }

    public final void render(final Graphics graphics) {
        // While solid2 is set, neither the boss nor effects4 is drawn, but the widgets still are.
        if (!this.solid2) {
            // The body needs a loaded sheet for typeIndex; effects4 below is painted even when the
            // sheet is missing.
            if (Painter2.sprites[this.typeIndex] != null && Painter2.sprites[this.typeIndex].image != null) {
                // pendingEffects are painted before the body so they lie behind it, activeEffects
                // after it so they lie in front.
                if (this.pendingEffects != null) {
                    for (int n = constants22[1]; n < this.pendingEffects.size(); ++n) {
                        ((AnimatedSprite2) this.pendingEffects.elementAt(n)).paintAt(graphics, this.x, this.y);
                    }
                }
                // The source row is frame * frameHeight in a vertical strip; transform 2 is
                // Sprite.TRANS_MIRROR, used when radius is 3, and anchor 3 is HCENTER | VCENTER,
                // centering the frame 20 pixels above (x, y).
                graphics.drawRegion(Painter2.sprites[this.typeIndex].image, constants22[1], this.frame * Painter2.sprites[this.typeIndex].frameHeight, Painter2.sprites[this.typeIndex].frameWidth, Painter2.sprites[this.typeIndex].frameHeight, (this.radius == constants22[6]) ? constants22[5] : constants22[1], this.x, this.y - constants22[12], constants22[6]);
                if (this.activeEffects != null) {
                    for (int n2 = constants22[1]; n2 < this.activeEffects.size(); ++n2) {
                        ((AnimatedSprite2) this.activeEffects.elementAt(n2)).paintAt(graphics, this.x, this.y);
                    }
                }
            }
            // The size is read once because painting does not change the list.
            for (int size = this.effects4.size(), i = constants22[1]; i < size; ++i) {
                AnimatedSprite animatedSprite;
                if ((animatedSprite = (AnimatedSprite)this.effects4.elementAt(i)) != null) {
                    animatedSprite.paint(graphics);
                }
            }
        }
        // Widgets are drawn last, on top of everything, regardless of solid2.
        super.drawWidgets(graphics);
    }

    /**
     * Draws a fixed portrait: the sheet region starting at frame row 8, 35 pixels high, at x = n -
     * offsetX and y = -5 with anchor 0, which MIDP treats as TOP | LEFT; then a 16 by 16 icon at
     * (n - 15, 23) with anchor 20, which is TOP | LEFT.
     */
    public final void drawAt(final Graphics graphics, final int n, final int n2) {
        // Any exception, such as an index past the sheet or the icon table, is caught and
        // discarded, so a failure in the icon draw still leaves the body drawn.
        try {
            if (Painter2.sprites[this.typeIndex] != null && Painter2.sprites[this.typeIndex].image != null) {
                graphics.drawRegion(Painter2.sprites[this.typeIndex].image, constants22[1], constants22[2] * Painter2.sprites[this.typeIndex].frameHeight, Painter2.sprites[this.typeIndex].frameWidth, constants22[24], constants22[1], n - Painter2.sprites[this.typeIndex].offsetX, constants22[25], constants22[1]);
                // The icon column is frameIndices[state2] shifted left by 4, i.e. times 16; a
                // value of 3 reads from x = 48.
                graphics.drawRegion(Painter2.iconSheet, frameIndices[this.state2]<<4, constants22[1], constants22[13], constants22[13], constants22[1], n - constants22[18], constants22[21], constants22[12]);
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Passes straight to the inherited alignment with nothing added.
     */
    public final void alignTo(final GameObject gameObject) {
        super.alignTo(gameObject);
    }

    /**
     * Passes the record straight to the inherited handler; none of this class's fields are set
     * from it.
     */
    public final void applyData(final Record record) {
        super.applyData(record);
    }
}
