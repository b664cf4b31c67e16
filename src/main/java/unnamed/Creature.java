/*
 * Runs one map creature as a tick-driven state machine whose state is kept in layer. Each update
 * tick refreshes type data, hit points and timers, then dispatches on layer to idle, wander,
 * chase, timed pause, knockback slide or respawn code; render and drawAt then draw the result.
 * Movement goes through updateWander and moveTowards, which step energy pixels along one axis per
 * tick, and through the slide that onMoved starts. Sprite and type data are shared through
 * Painter2.sprites[typeIndex], and a missing entry is requested with MessageSender and asked for
 * again every ten seconds. applyData supplies position, hit points, type and respawn delay, and
 * the static block fills constants4 before frameTable or any instance reads it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Creature extends Actor2 {
    /**
     * -1, set by the constructor, selects free wandering around offsetX/offsetY. Any larger value
     * turns on moveTo and makes updateWander walk toward homeX/homeY instead.
     */
    public int mode2;
    /**
     * Index into Painter2.sprites for this creature's shared sprite and type data. applyData and
     * setSpeed write it, and most drawing and movement code indexes the table with it.
     */
    public short typeIndex;
    // rows of the type's sprite (Sprite.rows), kept apart from offsetY, the spot it wanders around
    public int spriteRows;
    public int spawnIndex;
    /**
     * Walk destination used when mode2 is above -1. moveTo and applyData write it, and a respawn
     * resets it to offsetX/offsetY.
     */
    public short homeX;
    public short homeY;
    /**
     * Chasing stops once the target is within this many pixels on both axes. The constructor sets
     * 12, and applyData then sets a value from 6 to 15.
     */
    public int sightRange;
    /**
     * Added to the target's position while chasing, so the creature stops beside the target rather
     * than on it. applyData picks each of these from 16, 32, 48, -16 or -32.
     */
    public int offsetX3;
    public int offsetY3;
    /**
     * Set by setTarget and cleared by clearTarget. State 6 walks toward it and falls back to idle
     * when it is null.
     */
    public Actor2 target;
    public Actor2 owner;
    public int frameCounter;
    /**
     * Maps state2 to a 16-pixel column of Painter2.iconSheet in drawAt: 0 gives 1, 1 gives 4, 2
     * gives 0, 3 gives 2 and 4 gives 3.
     */
    public byte[] frameIndices;
    // Frame numbers per sprite kind, direction and animation step.
    public static final byte[][][] frameTable;
    /**
     * Knockback velocity from onMoved. State 5 adds it to x/y and halves it every tick.
     */
    public short velocityX;
    public short velocityY;
    /**
     * Ticks spent in the current layer state. Every state change resets it to 0, so timed states
     * start counting from the beginning.
     */
    public short stateTimer;
    /**
     * True during the state-5 slide. Together with expireTime it re-enables the creature if the
     * creature leaves state 5 before the slide reaches its last step.
     */
    public boolean moving;
    /**
     * False until update has seen this type's sprite entry; update then loads step size and sprite
     * rows once and sets it.
     */
    public boolean alertSent;
    /**
     * Earliest time at which update may resend the type-data request. setSpeed and each resend
     * move it 10 seconds ahead.
     */
    public long requestTime;
    /**
     * Deadline in whole seconds, not milliseconds. Every state-5 tick sets it to the current time
     * plus 3 seconds.
     */
    public long expireTime;
    /**
     * Counts ticks in idle state 0. A wander starts when the count passes idleDuration, which is
     * drawn with Painter2.randomBetween(10, 20).
     */
    public int idleTicks;
    public int idleDuration;
    /**
     * Behavior object that state 3 calls through onAttached on every tick. spawn always creates
     * one, and setWaypoints creates one only for type 26.
     */
    public TileRules brain;
    /**
     * Per-tick step for free wandering. Exactly one axis holds plus or minus energy and the other
     * holds 0; both are set when a wander starts and zeroed when it stops.
     */
    public byte moveDirX;
    public byte moveDirY;
    /**
     * Heading at which the last wander or walk stopped, or -100 before there was one. The next
     * wander pick avoids repeating it.
     */
    public short prevDirection;
    /**
     * Half-width in pixels of the square around offsetX/offsetY that free wandering stays inside.
     */
    public short wanderRange;
    /**
     * While false, update asks Game.world for this creature's state every 15 seconds. applyData
     * sets it to true.
     */
    public boolean stationary;
    public long lastCheckTime;
    /**
     * Time in milliseconds after which state 8 respawns the creature. It is set from timer at the
     * fifth tick of a slide and again after each respawn.
     */
    public long attackEndTime;
    /**
     * When true the creature keeps its position: knockback does not move it, applyData writes x/y
     * instead of the walk destination, and resetState skips the jump.
     */
    public boolean pinned = Actor2.constants4[1] != 0;
    
    /**
     * Fills the table the class reads by index instead of writing literals. 111^106 is 5, and the
     * shifts give 4, 2, 6, 8, 12, 16 and 48. Slot 16 (-1) is the unset value for mode2 and timer,
     * and slot 17 (-100) means "no previous heading".
     */
    private static void initConstants4() {
        Actor2.constants4 = new int[32];
        Actor2.constants4[0] = 111 ^ 106;
        Actor2.constants4[1] = 0;
        Actor2.constants4[2] = 1 << (1 << 1);
        Actor2.constants4[3] = 1;
        Actor2.constants4[4] = 1 << 1;
        Actor2.constants4[5] = 3;
        Actor2.constants4[6] = 3 << 1;
        Actor2.constants4[7] = 7;
        Actor2.constants4[8] = 1 << 3;
        Actor2.constants4[9] = 9;
        Actor2.constants4[10] = 10;
        Actor2.constants4[11] = 11;
        Actor2.constants4[12] = 3 << (1 << 1);
        Actor2.constants4[13] = 13;
        Actor2.constants4[14] = 14;
        Actor2.constants4[15] = 15;
        Actor2.constants4[16] = -1;
        Actor2.constants4[17] = -100;
        Actor2.constants4[18] = 60;
        Actor2.constants4[19] = 20;
        Actor2.constants4[20] = 30;
        Actor2.constants4[21] = 1 << (1 << (1 << 1));
        Actor2.constants4[22] = 23;
        Actor2.constants4[23] = 32;
        Actor2.constants4[24] = 50;
        Actor2.constants4[25] = 3 << (1 << (1 << 1));
        Actor2.constants4[26] = -16;
        Actor2.constants4[27] = -32;
        Actor2.constants4[28] = -48;
        Actor2.constants4[29] = 26;
        Actor2.constants4[30] = -3;
        Actor2.constants4[31] = -5;
    }
    
    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
    
    private static boolean isPositive3(final int value) {
        return value > 0;
    }
    
    private static boolean isNegative3(final int value) {
        return value < 0;
    }
    
    private static boolean isZero4(final int value) {
        return value == 0;
    }
    
    private static boolean isTrue(final int value) {
        return value != 0;
    }
    
    private static boolean isSame(final Object first, final Object second) {
        return first == second;
    }
    
    /**
     * Three-way comparison of two longs, and callers test only the sign. For example, comparing
     * the current time with a deadline gives a positive result once the deadline has passed.
     */
    private static int compareLong(final long value, final long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }
    
    private static boolean isNotNull4(final Object value) {
        return value != null;
    }
    
    private static boolean isNull(final Object value) {
        return value == null;
    }
    
    /**
     * Returns the type's label, or an empty string while the sprite table or this type's entry is
     * not loaded.
     */
    public final String describe() {
        if (isNull(Painter2.sprites)) {
            return "";
        }
        if (isNull(Painter2.sprites[this.typeIndex])) {
            return "";
        }
        return Painter2.sprites[this.typeIndex].label;
    }
    
    private static boolean isAtMost2(final int value, final int other) {
        return value <= other;
    }
    
    private static boolean isLess(final int value, final int other) {
        return value < other;
    }
    
    private static boolean isEqual2(final int value, final int other) {
        return value == other;
    }
    
    /**
     * Returns true for every creature, because constants4[3] is 1.
     */
    public final boolean isActive() {
        return Actor2.constants4[3] != 0;
    }
    
    public final boolean isLocked() {
        return this.pinned;
    }
    
    public final void onTick() {
    }
    
    private static boolean isNotEqual(final int value, final int other) {
        return value != other;
    }
    
    private static boolean isGreater2(final int value, final int other) {
        return value > other;
    }
    
    private static boolean isAtLeast2(final int value, final int other) {
        return value >= other;
    }
    
    /**
     * Starts in idle state 0 with free wandering (mode2 -1), a random heading from 0 to 3 in
     * radius and a random idle period of 10 to 20 ticks. Creatures built together therefore start
     * wandering on different ticks and in different directions.
     */
    public Creature() {
        this.mode2 = Actor2.constants4[16];
        // Five icon slots; slot 2 keeps its default value 0.
        final byte[] frameIndices = new byte[Actor2.constants4[0]];
        frameIndices[Actor2.constants4[1]] = (byte)Actor2.constants4[3];
        frameIndices[Actor2.constants4[3]] = (byte)Actor2.constants4[2];
        frameIndices[Actor2.constants4[5]] = (byte)Actor2.constants4[4];
        frameIndices[Actor2.constants4[2]] = (byte)Actor2.constants4[5];
        this.frameIndices = frameIndices;
        this.alertSent = (Actor2.constants4[1] != 0);
        // -100 means no heading has been recorded yet, so the first wander pick is never flipped.
        this.prevDirection = (short)Actor2.constants4[17];
        this.wanderRange = (short)Actor2.constants4[18];
        this.stationary = (Actor2.constants4[1] != 0);
        // Starts the 15-second state-request clock at construction time.
        this.lastCheckTime = System.currentTimeMillis();
        this.sightRange = Actor2.constants4[12];
        this.spawnIndex = Actor2.constants4[1];
        this.frameCounter = Actor2.constants4[1];
        this.moving = (Actor2.constants4[1] != 0);
        this.radius = (byte)Actor2.random.nextInt(Actor2.constants4[2]);
        this.idleDuration = Painter2.randomBetween(Actor2.constants4[10], Actor2.constants4[19]);
        this.layer = (byte)Actor2.constants4[1];
        this.idleTicks = Actor2.constants4[1];
        final int zero = Actor2.constants4[1];
        this.velocityY = (short)zero;
        this.velocityX = (short)zero;
        this.stateTimer = (short)zero;
    }
    
    @Override
    public void setType(final int value) {
        // cooldown starts full. idleTime counts 20 ticks in update before cooldown is clamped
        // to type2.
        this.type2 = value;
        this.cooldown = this.type2;
        this.idleTime = Actor2.constants4[19];
    }
    
    /**
     * Acts only when mode2 is above -1. It stores the target as homeX/homeY and switches to
     * walking state 2, except in state 3, which keeps its timed pause and moves to state 2 by
     * itself afterwards.
     */
    public void moveTo(final short targetX, final short targetY) {
        if (isGreater2(this.mode2, Actor2.constants4[16])) {
            // Already standing on the target: go idle and leave the walk destination unchanged.
            if (isNotEqual(this.layer, Actor2.constants4[5]) && isEqual2(this.x, targetX) && isEqual2(this.y, targetY)) {
                this.layer = (byte)Actor2.constants4[1];
                return;
            }
            this.homeX = targetX;
            // Kind-4 sprites and missing type data use the exact target row.
            if (isNull(Painter2.sprites[this.typeIndex]) || isEqual2(Painter2.sprites[this.typeIndex].flag, Actor2.constants4[2])) {
                this.homeY = targetY;
                " ".length();
                if (" ".length() << " ".length() > "   ".length()) {
                    return;
                }
            }
            else {
                // Scatter the target row a little.
                this.homeY = (short)(targetY - Actor2.constants4[2] + Game.random.nextInt() % Actor2.constants4[8]);
            }
            if (isNotEqual(this.layer, Actor2.constants4[5])) {
                this.layer = (byte)Actor2.constants4[4];
            }
            // The scattered row may match the current spot, so arrival is checked again after the
            // destination is set.
            if (isNotEqual(this.layer, Actor2.constants4[5]) && isEqual2(this.x, this.homeX) && isEqual2(this.y, this.homeY)) {
                this.layer = (byte)Actor2.constants4[1];
            }
        }
    }
    
    /**
     * Draws a compact view at a given x: the type's frame for heading 0, cut from row b of the
     * sprite sheet, and a state icon beside it. Any exception, such as a missing sprite entry or a
     * state2 outside 0 to 4, is caught and the drawing is skipped.
     */
    @Override
    public void drawAt(final Graphics graphics, final int px, final int py) {
        // A running jump forces animation step 3.
        if (isTrue(this.jumpTimer)) {
            this.direction = (byte)Actor2.constants4[5];
        }
        try {
            final byte b = Creature.frameTable[Painter2.sprites[this.typeIndex].flag][Actor2.constants4[1]][this.direction];
            graphics.drawRegion(Painter2.sprites[this.typeIndex].image, Actor2.constants4[1], b * Painter2.sprites[this.typeIndex].frameHeight, Painter2.sprites[this.typeIndex].frameWidth, Painter2.sprites[this.typeIndex].frameHeight, Actor2.constants4[1], px - Painter2.sprites[this.typeIndex].offsetX, Actor2.constants4[1], Actor2.constants4[1]);
            // The icon's x in the sheet is frameIndices[state2] shifted left by 4. For example,
            // state2 1 gives column 4, which is x 64. Anchor 20 is TOP|LEFT.
            graphics.drawRegion(Painter2.iconSheet, this.frameIndices[this.state2] << Actor2.constants4[2], Actor2.constants4[1], Actor2.constants4[21], Actor2.constants4[21], Actor2.constants4[1], px - Actor2.constants4[15], Actor2.constants4[22], Actor2.constants4[19]);
        }
        catch (Exception ex) {}
    }
    
    /**
     * Here cooldown serves as remaining hit points. Once it reaches 0 or less, update moves the
     * creature to respawn state 8 unless timer is -1, and render stops drawing it.
     */
    @Override
    public final void reduceDelay(final int amount) {
        this.cooldown -= amount;
    }
    
    /**
     * Starts the state-5 knockback slide with (dx, dy) as its first step. If an earlier slide is
     * still marked as moving, the world tile is refreshed and the creature is re-enabled first.
     */
    public void onMoved(final int dx, final int dy) {
        this.layer = (byte)Actor2.constants4[0];
        this.stateTimer = (short)Actor2.constants4[1];
        this.velocityX = (short)dx;
        this.velocityY = (short)dy;
        if (isTrue(this.moving ? 1 : 0)) {
            Game.world.refreshAt(this.x, this.y);
            this.enabled = (Actor2.constants4[3] != 0);
        }
    }
    
    // The spawn Record: intE respawn delay, intF hit points (type2), intG flags (restored
    // cooldown), byteI state icon, shortA/shortB position, shortC type, shortD priority.
    public void applyData(final Record keyEvent) {
        // timer is the respawn delay in milliseconds; it is added to the current time when a slide
        // reaches tick 5 and after each respawn. A value of -1 keeps update from ever entering
        // state 8.
        this.timer = keyEvent.intE;
        // Candidate chase offsets. nextInt(length - 1) draws an index from 0 to 4, so each axis
        // gets 16, 32, 48, -16 or -32.
        final int[] signExt = new int[Actor2.constants4[6]];
        signExt[Actor2.constants4[1]] = Actor2.constants4[21];
        signExt[Actor2.constants4[3]] = Actor2.constants4[23];
        signExt[Actor2.constants4[4]] = Actor2.constants4[25];
        signExt[Actor2.constants4[5]] = Actor2.constants4[26];
        signExt[Actor2.constants4[2]] = Actor2.constants4[27];
        signExt[Actor2.constants4[0]] = Actor2.constants4[28];
        final int[] array = signExt;
        this.offsetX3 = array[Actor2.random.nextInt(array.length - Actor2.constants4[3])];
        this.offsetY3 = array[Actor2.random.nextInt(array.length - Actor2.constants4[3])];
        // A pinned creature is placed directly at the point, and any other creature gets the point
        // as its walk destination.
        if (isTrue(this.pinned ? 1 : 0)) {
            this.x = keyEvent.shortA;
            this.y = keyEvent.shortB;
            " ".length();
            if (" ".length() >= " ".length() << " ".length()) {
                return;
            }
        }
        else {
            this.homeX = keyEvent.shortA;
            this.homeY = keyEvent.shortB;
        }
        // Gives a value from 6 to 15 pixels.
        this.sightRange = Actor2.random.nextInt(Actor2.constants4[10]) + Actor2.constants4[6];
        this.type2 = keyEvent.intF;
        this.cooldown = this.type2;
        this.state2 = keyEvent.byteI;
        // Resets to idle with zero velocity, so data that arrives mid-slide or mid-chase restarts
        // the creature from idle.
        this.layer = (byte)Actor2.constants4[1];
        this.stateTimer = (short)Actor2.constants4[1];
        this.velocityX = (short)Actor2.constants4[1];
        this.velocityY = (short)Actor2.constants4[1];
        this.typeIndex = keyEvent.shortC;
        // Step size and sprite rows are copied only when the type entry is already loaded.
        // Otherwise update fills them in later through the alertSent path.
        if (isNotNull4(Painter2.sprites) && isNotNull4(Painter2.sprites[this.typeIndex])) {
            this.energy = Painter2.sprites[this.typeIndex].frameCount;
            this.spriteRows = Painter2.sprites[this.typeIndex].rows;
            if (isNull(Painter2.sprites[this.typeIndex].image)) {
                Painter2.sprites[this.typeIndex].save();
            }
        }
        this.priority = (byte)keyEvent.shortD;
        this.flags = keyEvent.intG;
        // Stops the periodic state requests in update.
        this.stationary = (Actor2.constants4[3] != 0);
    }
    
    /**
     * Enters the timed state 3 with zero velocity. Only type 26 gets a new behavior object fed
     * with the list, and other types keep whatever brain they had.
     */
    public void setWaypoints(final Vector vector, final byte mode) {
        this.layer = (byte)Actor2.constants4[5];
        final int zero = Actor2.constants4[1];
        this.velocityY = (short)zero;
        this.velocityX = (short)zero;
        this.stateTimer = (short)zero;
        if (isEqual2(this.typeIndex, Actor2.constants4[29])) {
            this.brain = Behaviors.create();
            this.brain.onListUpdate(vector);
        }
    }
    
    /**
     * Starts a jump by setting jumpTimer to -3 and jumpStep to -5, unless the creature is pinned.
     * A nonzero jumpTimer forces animation step 3 and is added to the drawn y.
     */
    public void resetState() {
        if (isZero4(this.pinned ? 1 : 0)) {
            this.jumpTimer = Actor2.constants4[30];
            this.jumpStep = Actor2.constants4[31];
        }
    }
    
    /**
     * One game tick. The respawn check and type-data handling run before the state dispatch, so a
     * creature whose hit points just ran out is already in state 8 on this tick. The checks after
     * the dispatch see the positions the states have just written.
     */
    public void update() {
        this.updateParts();
        // energy is the per-tick step in pixels for all movement code. It is refreshed every tick
        // from the type's frameCount.
        this.energy = Painter2.sprites[this.typeIndex].frameCount;
        // If the creature was re-enabled after a slide or has run out of hit points, switch to
        // respawn state 8, unless timer is -1.
        if ((!isZero4(this.enabled ? 1 : 0) || isNonPositive(this.cooldown)) && isNotEqual(this.timer, Actor2.constants4[16]) && isNotEqual(this.layer, Actor2.constants4[8])) {
            this.layer = (byte)Actor2.constants4[8];
        }
        // A positive comparison means more than 15,000 ms have passed.
        if (isZero4(this.stationary ? 1 : 0) && isPositive3(compareLong(System.currentTimeMillis() - this.lastCheckTime, 15000L))) {
            this.lastCheckTime = System.currentTimeMillis();
            Game.world.requestState(this.id);
        }
        if (isNotNull4(Painter2.sprites)) {
            if (isNull(Painter2.sprites[this.typeIndex])) {
                // Type data missing: ask for it again every ten seconds.
                if (isZero4(this.alertSent ? 1 : 0) && isPositive3(compareLong(System.currentTimeMillis(), this.requestTime))) {
                    this.alertSent = (Actor2.constants4[1] != 0);
                    MessageSender.getInstance().sendPair(Actor2.constants4[1], this.typeIndex);
                    this.requestTime = System.currentTimeMillis() + 10000L;
                    " ".length();
                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                        return;
                    }
                }
            }
            else if (isZero4(this.alertSent ? 1 : 0)) {
                // First tick with type data present. setSpeed only refreshes typeIndex and
                // requestTime here, because the entry exists; step size and rows are then loaded
                // once.
                this.setSpeed(this.typeIndex);
                this.alertSent = (Actor2.constants4[3] != 0);
                this.energy = Painter2.sprites[this.typeIndex].frameCount;
                this.spriteRows = Painter2.sprites[this.typeIndex].rows;
                if (isNull(Painter2.sprites[this.typeIndex].image)) {
                    Painter2.sprites[this.typeIndex].save();
                }
            }
        }
        // Clears the mirrored flag once mirroredUntil has passed.
        if (isTrue(this.mirrored ? 1 : 0) && isPositive3(compareLong(System.currentTimeMillis(), this.mirroredUntil))) {
            this.mirrored = (Actor2.constants4[1] != 0);
        }
        this.updateWidgets();
        this.updateEffects();
        super.update();
        // When the countdown ends, a negative type2 becomes 0, and cooldown is lowered to type2 or
        // set to it when type2 is 0. A zero cooldown starts state 4, and at the top of the next
        // tick the creature is moved to state 8 unless timer is -1.
        if (isPositive3(this.idleTime)) {
            --this.idleTime;
            if (isZero4(this.idleTime)) {
                if (isNegative3(this.type2)) {
                    this.type2 = Actor2.constants4[1];
                }
                if (!isAtMost2(this.cooldown, this.type2) || isZero4(this.type2)) {
                    this.cooldown = this.type2;
                }
                if (isZero4(this.cooldown)) {
                    this.layer = (byte)Actor2.constants4[2];
                }
            }
        }
        this.tickTimers();
        // The dispatch tests this copy, so a state that writes this.layer does not also run
        // another state's code on the same tick.
        final byte layer = this.layer;
        // State 1 does nothing here; states 2, 6 and 7 share the movement code below.
        stateDispatch: {
            if (isNotEqual(layer, 0)) {
                if (isNotEqual(layer, Actor2.constants4[3])) {
                    if (isNotEqual(layer, Actor2.constants4[3] << 1)) {
                        // State 3 is a timed pause on step 2. For six ticks the brain runs, if
                        // there is one, and on the seventh tick the creature switches to walking
                        // state 2.
                        if (!isNotEqual(layer, Actor2.constants4[5])) {
                            this.direction = (byte)Actor2.constants4[4];
                            ++this.stateTimer;
                            if (isGreater2(this.stateTimer, Actor2.constants4[6])) {
                                this.stateTimer = (short)Actor2.constants4[1];
                                this.layer = (byte)Actor2.constants4[4];
                                "".length();
                                if ("   ".length() == 0) {
                                    return;
                                }
                            }
                            else if (isNotNull4(this.brain)) {
                                this.brain.onAttached(this);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            break stateDispatch;
                        }
                        else if (!isNotEqual(layer, Actor2.constants4[3] << (1 << 1))) {
                            this.direction = (byte)Actor2.constants4[5];
                            ++this.stateTimer;
                            if (isEqual2(this.stateTimer, Actor2.constants4[0])) {
                                Game.world.refreshAt(this.x, this.y);
                            }
                            if (isGreater2(this.stateTimer, Actor2.constants4[7])) {
                                this.stateTimer = (short)Actor2.constants4[1];
                                this.layer = (byte)Actor2.constants4[1];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            break stateDispatch;
                        }
                        else if (!isNotEqual(layer, 5)) {
                            this.direction = (byte)Actor2.constants4[5];
                            ++this.stateTimer;
                            if (isZero4(this.pinned ? 1 : 0)) {
                                this.x += this.velocityX;
                                this.y += this.velocityY;
                            }
                            this.velocityX >>= Actor2.constants4[3];
                            this.velocityY >>= Actor2.constants4[3];
                            // At tick 5 the respawn deadline attackEndTime is set from timer.
                            if (isEqual2(this.stateTimer, Actor2.constants4[0])) {
                                Game.world.refreshAt(this.x, this.y);
                                this.attackEndTime = System.currentTimeMillis() + this.timer;
                            }
                            this.moving = (Actor2.constants4[3] != 0);
                            this.expireTime = System.currentTimeMillis() / 1000L + 3L;
                            // After tick 7 the slide is over. Setting enabled lets the top of the
                            // next update switch to state 8, unless timer is -1.
                            if (isGreater2(this.stateTimer, Actor2.constants4[7])) {
                                this.moving = (Actor2.constants4[1] != 0);
                                this.enabled = (Actor2.constants4[3] != 0);
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            }
                            break stateDispatch;
                        }
                        else if (isNotEqual(layer, "   ".length() << " ".length()) && isNotEqual(layer, 7)) {
                            if (isNotEqual(layer, Actor2.constants4[3] << "   ".length())) {
                                "".length();
                                if ("   ".length() <= ((0x46 ^ 0x65) << " ".length() & ~((0x57 ^ 0x74) << " ".length()))) {
                                    return;
                                }
                            }
                            else {
                                // Waiting to respawn at the original position.
                                if (isNotNull4(Game.player.focusTarget) && isSame(Game.player.focusTarget, this) && isZero4(Game.world.player.layer)) {
                                    Game.player.focusTarget = null;
                                }
                                // Once attackEndTime has passed, the creature is rebuilt at
                                // offsetX/offsetY: idle, disabled, cooldown restored from flags,
                                // and a new random heading and idle period. The next deadline is
                                // set right away.
                                if (isNegative3(compareLong(this.attackEndTime - System.currentTimeMillis(), 0L))) {
                                    this.enabled = (Actor2.constants4[1] != 0);
                                    this.moving = (Actor2.constants4[1] != 0);
                                    this.radius = (byte)Actor2.random.nextInt(Actor2.constants4[2]);
                                    this.idleDuration = Painter2.randomBetween(Actor2.constants4[10], Actor2.constants4[19]);
                                    this.layer = (byte)Actor2.constants4[1];
                                    this.idleTicks = Actor2.constants4[1];
                                    final int zero = Actor2.constants4[1];
                                    this.velocityY = (short)zero;
                                    this.velocityX = (short)zero;
                                    this.stateTimer = (short)zero;
                                    this.x = this.homeX = this.offsetX;
                                    this.y = this.homeY = this.offsetY;
                                    this.cooldown = this.flags;
                                    Game.world.refreshAt(this.x, this.y);
                                    this.attackEndTime = System.currentTimeMillis() + this.timer;
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                }
                            }
                            break stateDispatch;
                        }
                    }
                    // Shared walking code for states 2, 6 and 7. stateTimer runs 1 to 6 and then
                    // wraps to 0, giving step 0 for counts 0 to 2 and step 1 for counts 3 to 6, a
                    // two-frame walk.
                    this.stateTimer += Actor2.constants4[3];
                    if (isGreater2(this.stateTimer, Actor2.constants4[6])) {
                        this.stateTimer = (short)Actor2.constants4[1];
                    }
                    if (isGreater2(this.stateTimer, Actor2.constants4[4])) {
                        this.direction = (byte)Actor2.constants4[3];
                        "".length();
                        if (" ".length() << " ".length() < 0) {
                            return;
                        }
                    }
                    else {
                        this.direction = (byte)Actor2.constants4[1];
                    }
                    // Movement runs only while isStunned() is true. The first matching case
                    // applies, in this order: a set mode2 walks home, state 7 returns to
                    // offsetX/offsetY, state 2 wanders freely, and state 6 chases.
                    if (isTrue(this.isStunned() ? 1 : 0)) {
                        if (isGreater2(this.mode2, Actor2.constants4[16])) {
                            this.updateWander();
                            "".length();
                            if (((73 ^ 99) << "   ".length() ^ (32 ^ 73)) == 0x0) {
                                return;
                            }
                        }
                        else if (isEqual2(this.layer, Actor2.constants4[7])) {
                            this.moveTowards(this.offsetX, this.offsetY);
                            "".length();
                            if (-" ".length() >= " ".length() << " ".length()) {
                                return;
                            }
                        }
                        else if (isEqual2(this.layer, Actor2.constants4[4])) {
                            this.updateWander();
                            "".length();
                            if (((105 + 67 - 5 + 10 ^ (0x5d ^ 0x48) << "   ".length()) & (78 + 33 - 25 + 105 ^ (0xfb ^ 0xa8) << " ".length() ^ -" ".length())) > " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        }
                        else if (isNull(this.target)) {
                            final int zero = Actor2.constants4[1];
                            this.velocityY = (short)zero;
                            this.velocityX = (short)zero;
                            this.stateTimer = (short)zero;
                            this.layer = (byte)Actor2.constants4[1];
                            this.idleDuration = Painter2.randomBetween(Actor2.constants4[10], Actor2.constants4[19]);
                            final int still = Actor2.constants4[1];
                            this.moveDirY = (byte)still;
                            this.moveDirX = (byte)still;
                            this.prevDirection = this.radius;
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                        else if (isNotNull4(this.target) && isAtMost2(Math.abs(this.x - this.target.x), this.sightRange) && isAtMost2(Math.abs(this.y - this.target.y), this.sightRange)) {
                            final int still = Actor2.constants4[1];
                            this.moveDirY = (byte)still;
                            this.moveDirX = (byte)still;
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        }
                        else {
                            // Walks toward a spot offset from the target by offsetX3/offsetY3.
                            this.moveTowards(this.target.x + this.offsetX3, this.target.y + this.offsetY3);
                        }
                    }
                }
            }
            else {
                // Idle: once the idle time is up, pick a wander direction inside the home area.
                this.direction = (byte)Actor2.constants4[1];
                this.idleTicks += Actor2.constants4[3];
                // Free wandering starts only when mode2 is -1. With a mode set, idle keeps
                // counting until moveTo acts.
                if (isGreater2(this.idleTicks, this.idleDuration) && isEqual2(this.mode2, Actor2.constants4[16])) {
                    // Bounds of the home square; for example, offsetX 200 with wanderRange 60
                    // gives 140 to 260.
                    final int minX = (short)(this.offsetX - this.wanderRange);
                    final short maxX = (short)(this.offsetX + this.wanderRange);
                    final short minY = (short)(this.offsetY - this.wanderRange);
                    final short maxY = (short)(this.offsetY + this.wanderRange);
                    // Heading 0 is down, 1 up, 2 left and 3 right, matching the moveDir values set
                    // below.
                    int nextDirection = (byte)Actor2.random.nextInt(Actor2.constants4[2]);
                    // Picking the heading at which the last wander stopped flips it to the
                    // opposite one (2 and 3 swap, 0 and 1 swap), so the same direction is not
                    // taken twice in a row.
                    if (isNotEqual(this.prevDirection, Actor2.constants4[17]) && isEqual2(this.prevDirection, nextDirection)) {
                        if (isEqual2(nextDirection, Actor2.constants4[4])) {
                            nextDirection = Actor2.constants4[5];
                            "".length();
                            if ((((0x16 ^ 0xf) << " ".length() ^ (0xce ^ 0xa9)) & ((0xd ^ 0x14) << " ".length() ^ (0x28 ^ 0x4f) ^ -" ".length())) > 0) {
                                return;
                            }
                        }
                        else if (isEqual2(nextDirection, Actor2.constants4[5])) {
                            nextDirection = Actor2.constants4[4];
                            "".length();
                            if ((0xc0 ^ 0x8d ^ (0x18 ^ 0x11) << "   ".length()) == 0) {
                                return;
                            }
                        }
                        else if (isEqual2(nextDirection, Actor2.constants4[3])) {
                            nextDirection = Actor2.constants4[1];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                                return;
                            }
                        }
                        else if (isZero4(nextDirection)) {
                            nextDirection = Actor2.constants4[3];
                        }
                    }
                    // Heading toward an edge while less than 32 pixels from it reverses the
                    // heading. For example, x 160 with minX 140 turns a left pick into right.
                    if (isEqual2(nextDirection, Actor2.constants4[4])) {
                        this.moveDirX = (byte)(-this.energy);
                        this.moveDirY = (byte)Actor2.constants4[1];
                        if (isLess(Math.abs(this.x - minX), Actor2.constants4[23])) {
                            nextDirection = Actor2.constants4[5];
                            this.moveDirX = (byte)this.energy;
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return;
                            }
                        }
                    }
                    else if (isEqual2(nextDirection, Actor2.constants4[5])) {
                        this.moveDirX = (byte)this.energy;
                        this.moveDirY = (byte)Actor2.constants4[1];
                        if (isLess(Math.abs(this.x - maxX), Actor2.constants4[23])) {
                            nextDirection = Actor2.constants4[4];
                            this.moveDirX = (byte)(-this.energy);
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        }
                    }
                    else if (isEqual2(nextDirection, Actor2.constants4[3])) {
                        this.moveDirX = (byte)Actor2.constants4[1];
                        this.moveDirY = (byte)(-this.energy);
                        if (isLess(Math.abs(this.y - minY), Actor2.constants4[23])) {
                            nextDirection = Actor2.constants4[1];
                            this.moveDirY = (byte)this.energy;
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        }
                    }
                    else if (isZero4(nextDirection)) {
                        this.moveDirX = (byte)Actor2.constants4[1];
                        this.moveDirY = (byte)this.energy;
                        if (isLess(Math.abs(this.y - maxY), Actor2.constants4[23])) {
                            nextDirection = Actor2.constants4[3];
                            this.moveDirY = (byte)(-this.energy);
                        }
                    }
                    // radius stores the heading, which is the middle frameTable index. State 2
                    // then moves by moveDir every tick.
                    this.radius = (short)nextDirection;
                    this.layer = (byte)Actor2.constants4[4];
                    this.idleTicks = Actor2.constants4[1];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            }
        }
        // Covers a slide that left state 5 early: three seconds after the last slide tick, refresh
        // the tile, re-enable the creature and clear dead.
        if (isTrue(this.moving ? 1 : 0) && isNonPositive(compareLong(this.expireTime - System.currentTimeMillis() / 1000L, 0L)) && isZero4(this.enabled ? 1 : 0)) {
            Game.world.refreshAt(this.x, this.y);
            this.enabled = (Actor2.constants4[3] != 0);
            this.dead = (Actor2.constants4[1] != 0);
        }
        // Out of hit points: drop the player's focus on this creature.
        if (isNonPositive(this.cooldown) && isNotNull4(Game.player.focusTarget) && isSame(Game.player.focusTarget, this)) {
            Game.player.focusTarget = null;
        }
    }
    
    /**
     * Runs one walking step. With mode2 -1 it moves by moveDir inside the home square and may
     * stop; otherwise it steps energy pixels toward homeX/homeY, on the x axis first and then on
     * y.
     */
    public void updateWander() {
        // Creatures without type data, and kind-4 sprites, do not walk; they return to idle.
        if (isNull(Painter2.sprites[this.typeIndex]) || isEqual2(Painter2.sprites[this.typeIndex].flag, Actor2.constants4[2])) {
            final int zero = Actor2.constants4[1];
            this.velocityY = (short)zero;
            this.velocityX = (short)zero;
            this.stateTimer = (short)zero;
            this.layer = (byte)Actor2.constants4[1];
            return;
        }
        if (isEqual2(this.mode2, Actor2.constants4[16])) {
            // The bounds are pulled in by one step, so the next move stays inside the square. For
            // example, offsetX 200, wanderRange 60 and energy 2 give 142 to 258.
            final short minX = (short)(this.offsetX - this.wanderRange + this.energy);
            final short maxX = (short)(this.offsetX + this.wanderRange - this.energy);
            final short minY = (short)(this.offsetY - this.wanderRange + this.energy);
            final int maxY = (short)(this.offsetY + this.wanderRange - this.energy);
            final int leftX = this.x - this.energy;
            final int rightX = this.x + this.energy;
            final int upY = this.y - this.energy;
            final int downY = this.y + this.energy;
            // roll lies between 0 and 49. The value 5 stops the wander, a 1-in-50 chance per tick.
            final int roll = Actor2.random.nextInt(Actor2.constants4[24]);
            // Stop when heading out of the home area, into a blocked tile, or at random.
            if (isAtLeast2(this.x, maxX) && !isNotEqual(this.radius, Actor2.constants4[5])
                    || isAtMost2(this.x, minX) && !isNotEqual(this.radius, Actor2.constants4[4])
                    || isAtMost2(this.y, minY) && !isNotEqual(this.radius, Actor2.constants4[3])
                    || isAtLeast2(this.y, maxY) && !isTrue(this.radius)
                    || isTrue(CollisionMap.isBlocked(leftX, this.y, Actor2.constants4[4]) ? 1 : 0) && !isNotEqual(this.radius, Actor2.constants4[4])
                    || isTrue(CollisionMap.isBlocked(rightX, this.y, Actor2.constants4[4]) ? 1 : 0) && !isNotEqual(this.radius, Actor2.constants4[5])
                    || isTrue(CollisionMap.isBlocked(this.x, upY, Actor2.constants4[4]) ? 1 : 0) && !isNotEqual(this.radius, Actor2.constants4[3])
                    || isTrue(CollisionMap.isBlocked(this.x, downY, Actor2.constants4[4]) ? 1 : 0) && !isTrue(this.radius)
                    || isEqual2(roll, Actor2.constants4[0])) {
                final int zero = Actor2.constants4[1];
                this.velocityY = (short)zero;
                this.velocityX = (short)zero;
                this.stateTimer = (short)zero;
                this.layer = (byte)Actor2.constants4[1];
                this.idleDuration = Painter2.randomBetween(Actor2.constants4[10], Actor2.constants4[19]);
                final int still = Actor2.constants4[1];
                this.moveDirY = (byte)still;
                this.moveDirX = (byte)still;
                this.prevDirection = this.radius;
            }
            // After a stop moveDir is 0, so this adds nothing.
            this.x += this.moveDirX;
            this.y += this.moveDirY;
            return;
        }
        // Each axis snaps to the destination when within one step: x at a distance of energy or
        // less, y only below energy. With energy 2, x 10 and home 12 snaps, while y 10 and home 12
        // first takes a normal step of 2.
        int arrivedX = Actor2.constants4[1];
        int arrivedY = Actor2.constants4[1];
        final int distanceX = Math.abs(this.x - this.homeX);
        final int distanceY = Math.abs(this.y - this.homeY);
        if (isAtMost2(distanceX, this.energy)) {
            this.x = this.homeX;
            arrivedX = Actor2.constants4[3];
        }
        if (isLess(distanceY, this.energy)) {
            this.y = this.homeY;
            arrivedY = Actor2.constants4[3];
        }
        // Arrived on both axes: go idle. Unlike moveTowards, this leaves idleDuration and
        // prevDirection unchanged.
        if (isTrue(arrivedX) && isTrue(arrivedY)) {
            final int zero = Actor2.constants4[1];
            this.velocityY = (short)zero;
            this.velocityX = (short)zero;
            this.stateTimer = (short)zero;
            this.layer = (byte)Actor2.constants4[1];
            return;
        }
        // Only one axis moves per tick, x before y. radius records the heading for the frame
        // table.
        if (isLess(this.x, this.homeX)) {
            this.x += this.energy;
            this.radius = (short)Actor2.constants4[5];
        }
        else if (isGreater2(this.x, this.homeX)) {
            this.x -= this.energy;
            this.radius = (short)Actor2.constants4[4];
        }
        else if (isGreater2(this.y, this.homeY)) {
            this.y -= this.energy;
            this.radius = (short)Actor2.constants4[3];
        }
        else if (isLess(this.y, this.homeY)) {
            this.radius = (short)Actor2.constants4[1];
            this.y += this.energy;
        }
    }
    
    /**
     * Starts chasing; state 6 is handled by the shared walking code in update.
     */
    @Override
    public final void setTarget(final Actor2 target) {
        this.target = target;
        this.layer = (byte)Actor2.constants4[6];
    }
    
    /**
     * Drops the target and switches to state 7, which walks back to offsetX/offsetY. During a
     * knockback slide (state 5) the state is left alone, so the slide finishes first.
     */
    @Override
    public final void clearTarget() {
        this.target = null;
        if (isNotEqual(this.layer, Actor2.constants4[0])) {
            this.layer = (byte)Actor2.constants4[7];
        }
    }
    
    /**
     * Puts a newly spawned creature into the timed state 3 under owner. It gets a behavior object
     * from Behaviors.createSized(8, 4), which state 3 calls for six ticks.
     */
    @Override
    public final void spawn(final Actor2 owner, final int spawnIndex, final byte kind, final byte variant) {
        this.layer = (byte)Actor2.constants4[5];
        final int zero = Actor2.constants4[1];
        this.velocityY = (short)zero;
        this.velocityX = (short)zero;
        this.stateTimer = (short)zero;
        this.spawnIndex = spawnIndex;
        this.owner = owner;
        this.brain = Behaviors.createSized(Actor2.constants4[8], Actor2.constants4[2]);
    }
    
    /**
     * Uses the same one-axis stepping as the homeward branch of updateWander, but toward any
     * point. On arrival it goes idle with a new idle period, clears moveDir and records the
     * heading in prevDirection.
     */
    public final void moveTowards(final int targetX, final int targetY) {
        // Kind-4 sprites never move; this reads the sprite entry without checking it for null.
        if (isEqual2(Painter2.sprites[this.typeIndex].flag, Actor2.constants4[2])) {
            final int zero = Actor2.constants4[1];
            this.velocityY = (short)zero;
            this.velocityX = (short)zero;
            this.stateTimer = (short)zero;
            this.layer = (byte)Actor2.constants4[1];
            return;
        }
        int arrivedX = Actor2.constants4[1];
        int arrivedY = Actor2.constants4[1];
        final int distanceX = Math.abs(this.x - targetX);
        final int distanceY = Math.abs(this.y - targetY);
        if (isAtMost2(distanceX, this.energy)) {
            this.x = (short)targetX;
            arrivedX = Actor2.constants4[3];
        }
        if (isLess(distanceY, this.energy)) {
            this.y = (short)targetY;
            arrivedY = Actor2.constants4[3];
        }
        if (isTrue(arrivedX) && isTrue(arrivedY)) {
            final int zero = Actor2.constants4[1];
            this.velocityY = (short)zero;
            this.velocityX = (short)zero;
            this.stateTimer = (short)zero;
            this.layer = (byte)Actor2.constants4[1];
            this.idleDuration = Painter2.randomBetween(Actor2.constants4[10], Actor2.constants4[19]);
            final int still = Actor2.constants4[1];
            this.moveDirY = (byte)still;
            this.moveDirX = (byte)still;
            this.prevDirection = this.radius;
            return;
        }
        if (isLess(this.x, targetX)) {
            this.x += this.energy;
            this.radius = (short)Actor2.constants4[5];
        }
        else if (isGreater2(this.x, targetX)) {
            this.x -= this.energy;
            this.radius = (short)Actor2.constants4[4];
        }
        else if (isGreater2(this.y, targetY)) {
            this.y -= this.energy;
            this.radius = (short)Actor2.constants4[3];
        }
        else if (isLess(this.y, targetY)) {
            this.radius = (short)Actor2.constants4[1];
            this.y += this.energy;
        }
    }
    
    /**
     * Freezes motion and enters the timed state 3, which returns to walking state 2 after six
     * ticks.
     */
    public final void stop() {
        this.layer = (byte)Actor2.constants4[5];
        final int zero = Actor2.constants4[1];
        this.velocityY = (short)zero;
        this.velocityX = (short)zero;
        this.stateTimer = (short)zero;
    }
    
    /**
     * Ticks each attached Effect2 and removes the ones that report expired. The others stay
     * positioned on the creature, at its x/y, or 12 pixels higher once isFinished() is true.
     */
    public final void updateEffects() {
        int n = Actor2.constants4[1];
        "".length();
        if ((((0x6a ^ 0x63) << "   ".length() ^ (0x2e ^ 0x6f)) << "   ".length() & (((0x57 ^ 0x4e) << (" ".length() << " ".length()) ^ (0x6d ^ 0)) << "   ".length() ^ -" ".length())) != 0) {
            return;
        }
        while (!isAtLeast2(n, this.effects.size())) {
            final Effect2 effect2 = (Effect2)this.effects.elementAt(n);
            effect2.update();
            if (isTrue(effect2.expired ? 1 : 0)) {
                this.effects.removeElementAt(n);
                " ".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            else {
                final short x = this.x;
                int y;
                // Finished effects are lifted 12 pixels above the creature's position.
                if (isTrue(effect2.isFinished() ? 1 : 0)) {
                    y = this.y - constants4[12];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    y = this.y;
                }
                effect2.setPosition(x, y);
            }
            ++n;
        }
    }
    
    /**
     * Sets the type and makes sure a Sprite entry exists, so later reads of Painter2.sprites[type]
     * find one. If the entry was missing, it requests the real data with sendPair(0, type). In
     * every case it starts the 10-second wait before update resends.
     */
    public final void setSpeed(final short type) {
        this.typeIndex = type;
        if (isNotNull4(Painter2.sprites) && isNull(Painter2.sprites[type])) {
            Painter2.sprites[type] = new Sprite();
            MessageSender.getInstance().sendPair(constants4[1], this.typeIndex);
        }
        // update resends the request only after this time, while the entry is still missing.
        this.requestTime = System.currentTimeMillis() + 10000L;
    }
    
    /**
     * Draws the full creature only when it is on screen, not in respawn state 8, and has hit
     * points left.
     */
    @Override
    public void render(final Graphics graphics) {
        final GameObject actor2 = this;
        int n;
        // On-screen test: x within the camera's width, and y from cameraY down to 30 pixels past
        // the bottom edge.
        if (isLess(actor2.x, World.cameraX)) {
            n = Actor2.constants4[1];
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isGreater2(actor2.x, World.cameraX + Game.screenWidth)) {
            n = Actor2.constants4[1];
            "".length();
            if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        else if (isLess(actor2.y, World.cameraY)) {
            n = Actor2.constants4[1];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        else if (isGreater2(actor2.y, World.cameraY + Game.screenHeight + Actor2.constants4[20])) {
            n = Actor2.constants4[1];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                return;
            }
        }
        else {
            n = Actor2.constants4[3];
        }
        // drawParts, drawOverlay and super.render run even when solid2 hides the body.
        if (isTrue(n) && isNotEqual(this.layer, Actor2.constants4[8]) && !isNonPositive(this.cooldown)) {
            this.drawParts(graphics, this.x, this.y, Actor2.constants4[1] != 0);
            if (isZero4(this.solid2 ? 1 : 0)) {
                if (isTrue(this.jumpTimer)) {
                    this.direction = (byte)Actor2.constants4[5];
                }
                if (isNotNull4(Painter2.sprites[this.typeIndex])) {
                    // Frame is frameTable[sprite flag][heading][step]. For example, kind 0,
                    // heading 2 and step 1 give frame 9.
                    final byte b = Creature.frameTable[Painter2.sprites[this.typeIndex].flag][this.radius][this.direction];
                    int level = Actor2.constants4[1];
                    int anchor = Actor2.constants4[1];
                    // Shadow offsets are read only once the image is loaded; until then the shadow
                    // is centred on x/y.
                    if (isNotNull4(Painter2.sprites[this.typeIndex].image)) {
                        level = Painter2.sprites[this.typeIndex].level;
                        anchor = Painter2.sprites[this.typeIndex].anchor;
                    }
                    // pendingEffects are painted first, behind the shadow and the body.
                    if (isNotNull4(this.pendingEffects)) {
                        int index = Actor2.constants4[1];
                        "".length();
                        if ((" ".length() << "   ".length() & ~(" ".length() << "   ".length())) != 0x0) {
                            return;
                        }
                        while (!isAtLeast2(index, this.pendingEffects.size())) {
                            ((AnimatedSprite2)this.pendingEffects.elementAt(index)).paintAt(graphics, this.x, this.y);
                            ++index;
                        }
                    }
                    // Anchor 3 is HCENTER|VCENTER. The body is then drawn at offsetX2/offsetY2,
                    // with hitPoints and jumpTimer added to y.
                    graphics.drawImage(Painter2.shadow, this.x + level, this.y + anchor, Actor2.constants4[5]);
                    Painter2.sprites[this.typeIndex].draw(graphics, this.x + this.offsetX2, this.y + this.offsetY2 + this.hitPoints + this.jumpTimer, Actor2.constants4[1], Actor2.constants4[1], b);
                }
                int effectIndex = Actor2.constants4[1];
                "".length();
                if ((0x51 ^ 0xb ^ (55 ^ 28) << " ".length()) == 0x0) {
                    return;
                }
                // Effects and then activeEffects are drawn over the body.
                while (!isAtLeast2(effectIndex, this.effects.size())) {
                    ((Effect2)this.effects.elementAt(effectIndex)).render(graphics);
                    ++effectIndex;
                }
                if (isNotNull4(this.activeEffects)) {
                    int index = Actor2.constants4[1];
                    "".length();
                    if ((102 + 102 - 97 + 66 ^ (46 ^ 19) << " ".length()) <= 0) {
                        return;
                    }
                    while (!isAtLeast2(index, this.activeEffects.size())) {
                        ((AnimatedSprite2)this.activeEffects.elementAt(index)).paintAt(graphics, this.x, this.y);
                        ++index;
                    }
                }
            }
            this.drawOverlay(graphics, this.x, this.y, constants4[1] != 0);
            super.render(graphics);
        }
    }
    
    static {
        // constants4 must be filled first, because frameTable and every instance field initializer
        // index into it.
        initConstants4();
        // frameTable is [5 kinds][4 headings][4 steps]. Kind 0 gives each heading its own frames,
        // heading*4+step (0 to 15). Kinds 1 and 3 use frames 0 to 3 for headings 0 and 2 and
        // frames 4 to 7 for headings 1 and 3. Kind 2 uses 0 to 3 for every heading, and kind 4 is
        // all 0.
        final byte[][][] table = new byte[Actor2.constants4[0]][][];
        final int type0Index = Actor2.constants4[1];
        final byte[][] type0 = new byte[Actor2.constants4[2]][];
        final int type0Row0Index = Actor2.constants4[1];
        // Slot 0 stays 0 from array allocation, so the row reads 0, 1, 2, 3.
        final byte[] type0Row0 = new byte[Actor2.constants4[2]];
        type0Row0[Actor2.constants4[3]] = (byte)Actor2.constants4[3];
        type0Row0[Actor2.constants4[4]] = (byte)Actor2.constants4[4];
        type0Row0[Actor2.constants4[5]] = (byte)Actor2.constants4[5];
        type0[type0Row0Index] = type0Row0;
        final int type0Row1Index = Actor2.constants4[3];
        final byte[] type0Row1 = new byte[Actor2.constants4[2]];
        type0Row1[Actor2.constants4[1]] = (byte)Actor2.constants4[2];
        type0Row1[Actor2.constants4[3]] = (byte)Actor2.constants4[0];
        type0Row1[Actor2.constants4[4]] = (byte)Actor2.constants4[6];
        type0Row1[Actor2.constants4[5]] = (byte)Actor2.constants4[7];
        type0[type0Row1Index] = type0Row1;
        final int type0Row2Index = Actor2.constants4[4];
        final byte[] type0Row2 = new byte[Actor2.constants4[2]];
        type0Row2[Actor2.constants4[1]] = (byte)Actor2.constants4[8];
        type0Row2[Actor2.constants4[3]] = (byte)Actor2.constants4[9];
        type0Row2[Actor2.constants4[4]] = (byte)Actor2.constants4[10];
        type0Row2[Actor2.constants4[5]] = (byte)Actor2.constants4[11];
        type0[type0Row2Index] = type0Row2;
        final int type0Row3Index = Actor2.constants4[5];
        final byte[] type0Row3 = new byte[Actor2.constants4[2]];
        type0Row3[Actor2.constants4[1]] = (byte)Actor2.constants4[12];
        type0Row3[Actor2.constants4[3]] = (byte)Actor2.constants4[13];
        type0Row3[Actor2.constants4[4]] = (byte)Actor2.constants4[14];
        type0Row3[Actor2.constants4[5]] = (byte)Actor2.constants4[15];
        type0[type0Row3Index] = type0Row3;
        table[type0Index] = type0;
        final int type1Index = Actor2.constants4[3];
        final byte[][] type1 = new byte[Actor2.constants4[2]][];
        final int type1Row0Index = Actor2.constants4[1];
        final byte[] type1Row0 = new byte[Actor2.constants4[2]];
        type1Row0[Actor2.constants4[3]] = (byte)Actor2.constants4[3];
        type1Row0[Actor2.constants4[4]] = (byte)Actor2.constants4[4];
        type1Row0[Actor2.constants4[5]] = (byte)Actor2.constants4[5];
        type1[type1Row0Index] = type1Row0;
        final int type1Row1Index = Actor2.constants4[3];
        final byte[] type1Row1 = new byte[Actor2.constants4[2]];
        type1Row1[Actor2.constants4[1]] = (byte)Actor2.constants4[2];
        type1Row1[Actor2.constants4[3]] = (byte)Actor2.constants4[0];
        type1Row1[Actor2.constants4[4]] = (byte)Actor2.constants4[6];
        type1Row1[Actor2.constants4[5]] = (byte)Actor2.constants4[7];
        type1[type1Row1Index] = type1Row1;
        final int type1Row2Index = Actor2.constants4[4];
        final byte[] type1Row2 = new byte[Actor2.constants4[2]];
        type1Row2[Actor2.constants4[3]] = (byte)Actor2.constants4[3];
        type1Row2[Actor2.constants4[4]] = (byte)Actor2.constants4[4];
        type1Row2[Actor2.constants4[5]] = (byte)Actor2.constants4[5];
        type1[type1Row2Index] = type1Row2;
        final int type1Row3Index = Actor2.constants4[5];
        final byte[] type1Row3 = new byte[Actor2.constants4[2]];
        type1Row3[Actor2.constants4[1]] = (byte)Actor2.constants4[2];
        type1Row3[Actor2.constants4[3]] = (byte)Actor2.constants4[0];
        type1Row3[Actor2.constants4[4]] = (byte)Actor2.constants4[6];
        type1Row3[Actor2.constants4[5]] = (byte)Actor2.constants4[7];
        type1[type1Row3Index] = type1Row3;
        table[type1Index] = type1;
        final int type2Index = Actor2.constants4[4];
        final byte[][] type2 = new byte[Actor2.constants4[2]][];
        final int type2Row0Index = Actor2.constants4[1];
        final byte[] type2Row0 = new byte[Actor2.constants4[2]];
        type2Row0[Actor2.constants4[3]] = (byte)Actor2.constants4[3];
        type2Row0[Actor2.constants4[4]] = (byte)Actor2.constants4[4];
        type2Row0[Actor2.constants4[5]] = (byte)Actor2.constants4[5];
        type2[type2Row0Index] = type2Row0;
        final int type2Row1Index = Actor2.constants4[3];
        final byte[] type2Row1 = new byte[Actor2.constants4[2]];
        type2Row1[Actor2.constants4[3]] = (byte)Actor2.constants4[3];
        type2Row1[Actor2.constants4[4]] = (byte)Actor2.constants4[4];
        type2Row1[Actor2.constants4[5]] = (byte)Actor2.constants4[5];
        type2[type2Row1Index] = type2Row1;
        final int type2Row2Index = Actor2.constants4[4];
        final byte[] type2Row2 = new byte[Actor2.constants4[2]];
        type2Row2[Actor2.constants4[3]] = (byte)Actor2.constants4[3];
        type2Row2[Actor2.constants4[4]] = (byte)Actor2.constants4[4];
        type2Row2[Actor2.constants4[5]] = (byte)Actor2.constants4[5];
        type2[type2Row2Index] = type2Row2;
        final int type2Row3Index = Actor2.constants4[5];
        final byte[] type2Row3 = new byte[Actor2.constants4[2]];
        type2Row3[Actor2.constants4[3]] = (byte)Actor2.constants4[3];
        type2Row3[Actor2.constants4[4]] = (byte)Actor2.constants4[4];
        type2Row3[Actor2.constants4[5]] = (byte)Actor2.constants4[5];
        type2[type2Row3Index] = type2Row3;
        table[type2Index] = type2;
        final int type3Index = Actor2.constants4[5];
        final byte[][] type3 = new byte[Actor2.constants4[2]][];
        final int type3Row0Index = Actor2.constants4[1];
        final byte[] type3Row0 = new byte[Actor2.constants4[2]];
        type3Row0[Actor2.constants4[3]] = (byte)Actor2.constants4[3];
        type3Row0[Actor2.constants4[4]] = (byte)Actor2.constants4[4];
        type3Row0[Actor2.constants4[5]] = (byte)Actor2.constants4[5];
        type3[type3Row0Index] = type3Row0;
        final int type3Row1Index = Actor2.constants4[3];
        final byte[] type3Row1 = new byte[Actor2.constants4[2]];
        type3Row1[Actor2.constants4[1]] = (byte)Actor2.constants4[2];
        type3Row1[Actor2.constants4[3]] = (byte)Actor2.constants4[0];
        type3Row1[Actor2.constants4[4]] = (byte)Actor2.constants4[6];
        type3Row1[Actor2.constants4[5]] = (byte)Actor2.constants4[7];
        type3[type3Row1Index] = type3Row1;
        final int type3Row2Index = Actor2.constants4[4];
        final byte[] type3Row2 = new byte[Actor2.constants4[2]];
        type3Row2[Actor2.constants4[3]] = (byte)Actor2.constants4[3];
        type3Row2[Actor2.constants4[4]] = (byte)Actor2.constants4[4];
        type3Row2[Actor2.constants4[5]] = (byte)Actor2.constants4[5];
        type3[type3Row2Index] = type3Row2;
        final int type3Row3Index = Actor2.constants4[5];
        final byte[] type3Row3 = new byte[Actor2.constants4[2]];
        type3Row3[Actor2.constants4[1]] = (byte)Actor2.constants4[2];
        type3Row3[Actor2.constants4[3]] = (byte)Actor2.constants4[0];
        type3Row3[Actor2.constants4[4]] = (byte)Actor2.constants4[6];
        type3Row3[Actor2.constants4[5]] = (byte)Actor2.constants4[7];
        type3[type3Row3Index] = type3Row3;
        table[type3Index] = type3;
        final int type4Index = Actor2.constants4[2];
        final byte[][] type4 = new byte[Actor2.constants4[2]][];
        // Rows are left all zero, so kind 4 shows frame 0 for every heading and step.
        type4[Actor2.constants4[1]] = new byte[Actor2.constants4[2]];
        type4[Actor2.constants4[3]] = new byte[Actor2.constants4[2]];
        type4[Actor2.constants4[4]] = new byte[Actor2.constants4[2]];
        type4[Actor2.constants4[5]] = new byte[Actor2.constants4[2]];
        table[type4Index] = type4;
        frameTable = table;
    }
}
