package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Actor run by a state number kept in layer: 0 idle, 1 no per-tick action, 2 walking, 3 short
 * brain-driven phase, 4 timed animation ending in idle, 5 sliding by the velocity from onMoved, 6
 * following target, 7 walking back to offsetX/offsetY, 8 waiting to respawn. With mode2 at -1 the
 * actor wanders freely around offsetX/offsetY. Above -1 it walks to the homeX/homeY that moveTo
 * sets instead.
 */
public class Creature extends Actor2 {
    public int mode2;
    public short typeIndex;
    public int spawnIndex;
    public short homeX;
    public short homeY;
    public int sightRange;
    public int offsetX3;
    public int offsetY3;
    public Actor2 target;
    public Actor2 owner;
    public int frameCounter;
    public byte[] frameIndices;
    // Frame numbers per sprite kind, direction and animation step.
    public static final byte[][][] frameTable;
    public short velocityX;
    public short velocityY;
    public short stateTimer;
    public boolean moving;
    public boolean alertSent;
    public long requestTime;
    public long expireTime;
    public int idleTicks;
    public int idleDuration;
    public TileRules brain;
    public byte moveDirX;
    public byte moveDirY;
    public short prevDirection;
    public short wanderRange;
    public boolean stationary;
    public long lastCheckTime;
    public long attackEndTime;
    /**
     * Reads constants4 after the static block has filled it, so this starts false.
     */
    public boolean pinned = Creature.constants4[1] != 0;
    private static int[] constants4;
    
    /**
     * Values read throughout the class. Index 0 is 5 (111 ^ 106), 2 is 4, 12 is 12, 16 is -1, 17
     * is -100, 19 is 20, 21 is 16, 23 is 32, 24 is 50, and 25 is 48. Most other low indices equal
     * the index itself.
     */
    private static void initConstants4() {
        Creature.constants4 = new int[32];
        Creature.constants4[0] = 111 ^ 106;
        Creature.constants4[1] = 0;
        Creature.constants4[2] = 1 << (1 << 1);
        Creature.constants4[3] = 1;
        Creature.constants4[4] = 1 << 1;
        Creature.constants4[5] = 3;
        Creature.constants4[6] = 3 << 1;
        Creature.constants4[7] = 7;
        Creature.constants4[8] = 1 << 3;
        Creature.constants4[9] = 9;
        Creature.constants4[10] = 10;
        Creature.constants4[11] = 11;
        Creature.constants4[12] = 3 << (1 << 1);
        Creature.constants4[13] = 13;
        Creature.constants4[14] = 14;
        Creature.constants4[15] = 15;
        Creature.constants4[16] = -1;
        Creature.constants4[17] = -100;
        Creature.constants4[18] = 60;
        Creature.constants4[19] = 20;
        Creature.constants4[20] = 30;
        Creature.constants4[21] = 1 << (1 << (1 << 1));
        Creature.constants4[22] = 23;
        Creature.constants4[23] = 32;
        Creature.constants4[24] = 50;
        Creature.constants4[25] = 3 << (1 << (1 << 1));
        Creature.constants4[26] = -16;
        Creature.constants4[27] = -32;
        Creature.constants4[28] = -48;
        Creature.constants4[29] = 26;
        Creature.constants4[30] = -3;
        Creature.constants4[31] = -5;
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
     * Returns -1, 0 or 1 without computing value - other, so the result cannot overflow.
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
    
    public final String describe() {
        // Returns an empty string while the type table or this type's entry is missing. typeIndex
        // must still be inside the table.
        if (isNull(Assets.actorTypes)) {
            return "";
        }
        if (isNull(Assets.actorTypes[this.typeIndex])) {
            return "";
        }
        return Assets.actorTypes[this.typeIndex].label;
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
    
    public final boolean isActive() {
        // Always true, since constants4[3] is 1.
        return Creature.constants4[3] != 0;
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
    
    public Creature() {
        // -1 selects free wandering. moveTo does nothing while mode2 stays at -1.
        this.mode2 = Creature.constants4[16];
        // Maps state2 to a 16-pixel column of Assets.stateIcons; for example, state2 1 maps to 4.
        // A state2 outside 0..4 throws inside drawAt's try block, and the icon is skipped.
        final byte[] frameIndices = new byte[Creature.constants4[0]];
        frameIndices[Creature.constants4[1]] = (byte)Creature.constants4[3];
        frameIndices[Creature.constants4[3]] = (byte)Creature.constants4[2];
        frameIndices[Creature.constants4[5]] = (byte)Creature.constants4[4];
        frameIndices[Creature.constants4[2]] = (byte)Creature.constants4[5];
        this.frameIndices = frameIndices;
        this.alertSent = (Creature.constants4[1] != 0);
        // -100 marks that there is no previous direction, so the first wander pick is never
        // flipped.
        this.prevDirection = (short)Creature.constants4[17];
        this.wanderRange = (short)Creature.constants4[18];
        this.stationary = (Creature.constants4[1] != 0);
        this.lastCheckTime = System.currentTimeMillis();
        // Starts at 12; applyData replaces it with a value in 6..15.
        this.sightRange = Creature.constants4[12];
        this.spawnIndex = Creature.constants4[1];
        this.frameCounter = Creature.constants4[1];
        this.moving = (Creature.constants4[1] != 0);
        // Random facing in 0..3. It indexes the second dimension of frameTable, so it must stay in
        // that range.
        this.radius = (byte)Actor2.random.nextInt(Creature.constants4[2]);
        this.idleDuration = Assets.randomBetween(Creature.constants4[10], Creature.constants4[19]);
        this.layer = (byte)Creature.constants4[1];
        this.idleTicks = Creature.constants4[1];
        final int zero = Creature.constants4[1];
        this.velocityY = (short)zero;
        this.velocityX = (short)zero;
        this.stateTimer = (short)zero;
    }
    
    @Override
    public void setType(final int value) {
        // cooldown starts full. cooldownTimer counts 20 ticks in update before cooldown is clamped
        // to type2.
        this.type2 = value;
        this.cooldown = this.type2;
        this.cooldownTimer = Creature.constants4[19];
    }
    
    public void moveTo(final short targetX, final short targetY) {
        if (isGreater2(this.mode2, Creature.constants4[16])) {
            // If the actor already stands on the target it just goes idle. State 3 is the
            // exception and is left to run out.
            if (isNotEqual(this.layer, Creature.constants4[5]) && isEqual2(this.x, targetX) && isEqual2(this.y, targetY)) {
                this.layer = (byte)Creature.constants4[1];
                return;
            }
            this.homeX = targetX;
            if (isEqual2(Assets.actorTypes[this.typeIndex].flag, Creature.constants4[2])) {
                this.homeY = targetY;
                " ".length();
                if (" ".length() << " ".length() > "   ".length()) {
                    return;
                }
            }
            else {
                // Scatter the target row a little.
                this.homeY = (short)(targetY - Creature.constants4[2] + Game.random.nextInt() % Creature.constants4[8]);
            }
            // State 3 is not interrupted; any other state starts walking toward the new home.
            if (isNotEqual(this.layer, Creature.constants4[5])) {
                this.layer = (byte)Creature.constants4[4];
            }
            // The scattered row can equal the current spot, in which case the walk is cancelled at
            // once.
            if (isNotEqual(this.layer, Creature.constants4[5]) && isEqual2(this.x, this.homeX) && isEqual2(this.y, this.homeY)) {
                this.layer = (byte)Creature.constants4[1];
            }
        }
    }
    
    @Override
    public void drawAt(final Graphics graphics, final int px, final int py) {
        // A running jump forces animation step 3.
        if (isTrue(this.jumpTimer)) {
            this.direction = (byte)Creature.constants4[5];
        }
        try {
            // Facing is fixed at 0 here. A missing type entry or an out-of-range index is caught
            // below, and nothing is drawn.
            final byte b = Creature.frameTable[Assets.actorTypes[this.typeIndex].flag][Creature.constants4[1]][this.direction];
            // The source row is the frame number times frameHeight, reading down a single column
            // at x 0.
            graphics.drawRegion(Assets.actorTypes[this.typeIndex].image, Creature.constants4[1], b * Assets.actorTypes[this.typeIndex].frameHeight, Assets.actorTypes[this.typeIndex].frameWidth, Assets.actorTypes[this.typeIndex].frameHeight, Creature.constants4[1], px - Assets.actorTypes[this.typeIndex].offsetX, Creature.constants4[1], Creature.constants4[1]);
            // The icon's x in the sheet is frameIndices[state2] << 4; for state2 1 that is 4 << 4
            // = 64. Anchor 20 is TOP | LEFT.
            graphics.drawRegion(Assets.stateIcons, this.frameIndices[this.state2] << Creature.constants4[2], Creature.constants4[1], Creature.constants4[21], Creature.constants4[21], Creature.constants4[1], px - Creature.constants4[15], Creature.constants4[22], Creature.constants4[19]);
        }
        catch (Exception ex) {}
    }
    
    @Override
    public final void reduceDelay(final int amount) {
        this.cooldown -= amount;
    }
    
    public void onMoved(final int dx, final int dy) {
        // Enters state 5. Each following tick adds the velocity to x and y, then halves it.
        this.layer = (byte)Creature.constants4[0];
        this.stateTimer = (short)Creature.constants4[1];
        this.velocityX = (short)dx;
        this.velocityY = (short)dy;
        // Runs only while an earlier slide is still marked as moving.
        if (isTrue(this.moving ? 1 : 0)) {
            Game.world.refreshAt(this.x, this.y);
            this.enabled = (Creature.constants4[3] != 0);
        }
    }
    
    public void applyData(final KeyEvent keyEvent) {
        this.timer = keyEvent.delay;
        // Candidate offsets from the target on each axis: 16, 32, 48, -16, -32 and -48.
        final int[] signExt = new int[Creature.constants4[6]];
        signExt[Creature.constants4[1]] = Creature.constants4[21];
        signExt[Creature.constants4[3]] = Creature.constants4[23];
        signExt[Creature.constants4[4]] = Creature.constants4[25];
        signExt[Creature.constants4[5]] = Creature.constants4[26];
        signExt[Creature.constants4[2]] = Creature.constants4[27];
        signExt[Creature.constants4[0]] = Creature.constants4[28];
        final int[] array = signExt;
        // nextInt(5) draws from the first five entries only, so each offset is 16, 32, 48, -16 or
        // -32.
        this.offsetX3 = array[Actor2.random.nextInt(array.length - Creature.constants4[3])];
        this.offsetY3 = array[Actor2.random.nextInt(array.length - Creature.constants4[3])];
        // A pinned actor is placed directly; any other actor records the position as home.
        if (isTrue(this.pinned ? 1 : 0)) {
            this.x = keyEvent.posX;
            this.y = keyEvent.posY;
            " ".length();
            if (" ".length() >= " ".length() << " ".length()) {
                return;
            }
        }
        else {
            this.homeX = keyEvent.posX;
            this.homeY = keyEvent.posY;
        }
        // Range 6..15. Following stops once both axis distances to the target are within it.
        this.sightRange = Actor2.random.nextInt(Creature.constants4[10]) + Creature.constants4[6];
        this.type2 = keyEvent.health;
        this.cooldown = this.type2;
        // Indexes frameIndices in drawAt, so it must be 0..4.
        this.state2 = keyEvent.iconIndex;
        this.layer = (byte)Creature.constants4[1];
        this.stateTimer = (short)Creature.constants4[1];
        this.velocityX = (short)Creature.constants4[1];
        this.velocityY = (short)Creature.constants4[1];
        this.typeIndex = keyEvent.typeId;
        // Type data may not have arrived yet; update fills energy and spriteRows once it does.
        if (isNotNull4(Assets.actorTypes) && isNotNull4(Assets.actorTypes[this.typeIndex])) {
            // energy is the step added to x or y per tick by all the walking code.
            this.energy = Assets.actorTypes[this.typeIndex].frameCount;
            this.spriteRows = Assets.actorTypes[this.typeIndex].rows;
            if (isNull(Assets.actorTypes[this.typeIndex].image)) {
                Assets.actorTypes[this.typeIndex].save();
            }
        }
        this.priority = (byte)keyEvent.priority;
        this.flags = keyEvent.flags;
        // Stops the 15-second state requests in update.
        this.stationary = (Creature.constants4[3] != 0);
    }
    
    public void setWaypoints(final Vector vector, final byte mode) {
        // Enters state 3: six ticks of brain.onAttached, then walking.
        this.layer = (byte)Creature.constants4[5];
        final int zero = Creature.constants4[1];
        this.velocityY = (short)zero;
        this.velocityX = (short)zero;
        this.stateTimer = (short)zero;
        // Only type 26 gets a brain here; other types keep their existing brain.
        if (isEqual2(this.typeIndex, Creature.constants4[29])) {
            this.brain = Behaviors.create();
            this.brain.onListUpdate(vector);
        }
    }
    
    public void resetState() {
        if (isZero4(this.pinned ? 1 : 0)) {
            // Skipped for pinned actors.
            this.jumpTimer = Creature.constants4[30];
            this.jumpStep = Creature.constants4[31];
        }
    }
    
    /**
     * Per-tick driver. It refreshes type data, runs the cooldown, dispatches the state in layer,
     * then runs the 3-second expiry check.
     */
    public void update() {
        this.updateParts();
        // Re-read every tick so a changed type takes effect at once.
        this.energy = Assets.actorTypes[this.typeIndex].frameCount;
        // Being enabled, or having cooldown at or below 0, moves the actor to state 8 (respawn
        // wait). A timer of -1 keeps it out of that state.
        if ((!isZero4(this.enabled ? 1 : 0) || isNonPositive(this.cooldown)) && isNotEqual(this.timer, Creature.constants4[16]) && isNotEqual(this.layer, Creature.constants4[8])) {
            this.layer = (byte)Creature.constants4[8];
        }
        // Requests state once strictly more than 15 s have passed since the last request;
        // stationary actors never ask.
        if (isZero4(this.stationary ? 1 : 0) && isPositive3(compareLong(System.currentTimeMillis() - this.lastCheckTime, 15000L))) {
            this.lastCheckTime = System.currentTimeMillis();
            Game.world.client.requestState(this.id);
        }
        if (isNotNull4(Assets.actorTypes)) {
            if (isNull(Assets.actorTypes[this.typeIndex])) {
                // Type data missing: ask for it again every ten seconds.
                if (isZero4(this.alertSent ? 1 : 0) && isPositive3(compareLong(System.currentTimeMillis(), this.requestTime))) {
                    // Left false so the request repeats every 10 s until the entry exists.
                    this.alertSent = (Creature.constants4[1] != 0);
                    Connection.getInstance().sendPair(Creature.constants4[1], this.typeIndex);
                    this.requestTime = System.currentTimeMillis() + 10000L;
                    " ".length();
                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                        return;
                    }
                }
            }
            else if (isZero4(this.alertSent ? 1 : 0)) {
                // The entry is present here, so setSpeed only resets requestTime and sends
                // nothing.
                this.setSpeed(this.typeIndex);
                this.alertSent = (Creature.constants4[3] != 0);
                this.energy = Assets.actorTypes[this.typeIndex].frameCount;
                this.spriteRows = Assets.actorTypes[this.typeIndex].rows;
                if (isNull(Assets.actorTypes[this.typeIndex].image)) {
                    Assets.actorTypes[this.typeIndex].save();
                }
            }
        }
        // Clears mirrored once the time is strictly after mirroredUntil.
        if (isTrue(this.mirrored ? 1 : 0) && isPositive3(compareLong(System.currentTimeMillis(), this.mirroredUntil))) {
            this.mirrored = (Creature.constants4[1] != 0);
        }
        this.updateWidgets();
        this.updateEffects();
        super.update();
        // Counts down from the 20 set by setType. On reaching 0 it raises a negative type2 to 0
        // and caps cooldown at type2.
        if (isPositive3(this.cooldownTimer)) {
            --this.cooldownTimer;
            if (isZero4(this.cooldownTimer)) {
                if (isNegative3(this.type2)) {
                    this.type2 = Creature.constants4[1];
                }
                // Also resets cooldown when type2 is 0. A zero type2 therefore always leaves
                // cooldown at 0 and the actor in state 4.
                if (!isAtMost2(this.cooldown, this.type2) || isZero4(this.type2)) {
                    this.cooldown = this.type2;
                }
                if (isZero4(this.cooldown)) {
                    this.layer = (byte)Creature.constants4[2];
                }
            }
        }
        this.tickTimers();
        // This is a snapshot, so a state set during this dispatch takes effect next tick. The
        // follow code below reads this.layer directly.
        final byte layer = this.layer;
        // State 1 does nothing here; states 2, 6 and 7 share the movement code below.
        stateDispatch: {
            if (isNotEqual(layer, 0)) {
                if (isNotEqual(layer, Creature.constants4[3])) {
                    if (isNotEqual(layer, Creature.constants4[3] << 1)) {
                        // State 3: step 2, handing ticks 1..6 to brain, then switching to walking
                        // (state 2) on tick 7.
                        if (!isNotEqual(layer, Creature.constants4[5])) {
                            this.direction = (byte)Creature.constants4[4];
                            ++this.stateTimer;
                            if (isGreater2(this.stateTimer, Creature.constants4[6])) {
                                this.stateTimer = (short)Creature.constants4[1];
                                this.layer = (byte)Creature.constants4[4];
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
                        else if (!isNotEqual(layer, Creature.constants4[3] << (1 << 1))) {
                            // State 4: step 3. The world is refreshed on tick 5, and the actor
                            // goes idle on tick 8.
                            this.direction = (byte)Creature.constants4[5];
                            ++this.stateTimer;
                            if (isEqual2(this.stateTimer, Creature.constants4[0])) {
                                Game.world.refreshAt(this.x, this.y);
                            }
                            if (isGreater2(this.stateTimer, Creature.constants4[7])) {
                                this.stateTimer = (short)Creature.constants4[1];
                                this.layer = (byte)Creature.constants4[1];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            break stateDispatch;
                        }
                        else if (!isNotEqual(layer, 5)) {
                            // State 5: move by velocity, then halve it with a shift. A velocity of
                            // 12 moves the actor 12, 6, 3, 1, then 0.
                            this.direction = (byte)Creature.constants4[5];
                            ++this.stateTimer;
                            // Pinned actors keep their place but still run the state-5 timers.
                            if (isZero4(this.pinned ? 1 : 0)) {
                                this.x += this.velocityX;
                                this.y += this.velocityY;
                            }
                            this.velocityX >>= Creature.constants4[3];
                            this.velocityY >>= Creature.constants4[3];
                            if (isEqual2(this.stateTimer, Creature.constants4[0])) {
                                Game.world.refreshAt(this.x, this.y);
                                // The respawn delay counts from tick 5 of the slide.
                                this.attackEndTime = System.currentTimeMillis() + this.timer;
                            }
                            this.moving = (Creature.constants4[3] != 0);
                            // Pushed forward on every state-5 tick, so the check after the
                            // dispatch cannot fire here. If another state takes over while moving
                            // is still set, that check re-enables the actor 3 s later.
                            this.expireTime = System.currentTimeMillis() / 1000L + 3L;
                            // After tick 7, enabled is set. The check at the top of the next
                            // update then switches to state 8, unless timer is -1.
                            if (isGreater2(this.stateTimer, Creature.constants4[7])) {
                                this.moving = (Creature.constants4[1] != 0);
                                this.enabled = (Creature.constants4[3] != 0);
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            }
                            break stateDispatch;
                        }
                        else if (isNotEqual(layer, "   ".length() << " ".length()) && isNotEqual(layer, 7)) {
                            // States outside 0..8 get no per-tick action.
                            if (isNotEqual(layer, Creature.constants4[3] << "   ".length())) {
                                "".length();
                                if ("   ".length() <= ((0x46 ^ 0x65) << " ".length() & ~((0x57 ^ 0x74) << " ".length()))) {
                                    return;
                                }
                            }
                            else {
                                // Waiting to respawn at the original position.
                                if (isNotNull4(Game.world.selected) && isSame(Game.world.selected, this) && isZero4(Game.world.player.layer)) {
                                    Game.world.selected = null;
                                }
                                // Waits until the time is strictly after attackEndTime.
                                if (isNegative3(compareLong(this.attackEndTime - System.currentTimeMillis(), 0L))) {
                                    this.enabled = (Creature.constants4[1] != 0);
                                    this.moving = (Creature.constants4[1] != 0);
                                    this.radius = (byte)Actor2.random.nextInt(Creature.constants4[2]);
                                    this.idleDuration = Assets.randomBetween(Creature.constants4[10], Creature.constants4[19]);
                                    this.layer = (byte)Creature.constants4[1];
                                    this.idleTicks = Creature.constants4[1];
                                    final int zero = Creature.constants4[1];
                                    this.velocityY = (short)zero;
                                    this.velocityX = (short)zero;
                                    this.stateTimer = (short)zero;
                                    // Position and home both return to offsetX/offsetY.
                                    this.x = this.homeX = this.offsetX;
                                    this.y = this.homeY = this.offsetY;
                                    // cooldown restarts from flags, not from type2.
                                    this.cooldown = this.flags;
                                    Game.world.refreshAt(this.x, this.y);
                                    // The next respawn delay starts now.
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
                    // Walking cycle: stateTimer runs 1..6, then wraps to 0. It shows step 1 on
                    // ticks 3..6 and step 0 on ticks 0..2.
                    this.stateTimer += Creature.constants4[3];
                    if (isGreater2(this.stateTimer, Creature.constants4[6])) {
                        this.stateTimer = (short)Creature.constants4[1];
                    }
                    if (isGreater2(this.stateTimer, Creature.constants4[4])) {
                        this.direction = (byte)Creature.constants4[3];
                        "".length();
                        if (" ".length() << " ".length() < 0) {
                            return;
                        }
                    }
                    else {
                        this.direction = (byte)Creature.constants4[1];
                    }
                    // The movement below runs only while isStunned() returns true.
                    if (isTrue(this.isStunned() ? 1 : 0)) {
                        // Actors driven by moveTo walk to homeX/homeY in every walking state.
                        if (isGreater2(this.mode2, Creature.constants4[16])) {
                            this.updateWander();
                            "".length();
                            if (((73 ^ 99) << "   ".length() ^ (32 ^ 73)) == 0x0) {
                                return;
                            }
                        }
                        else if (isEqual2(this.layer, Creature.constants4[7])) {
                            // State 7 heads back to offsetX/offsetY and goes idle on arrival.
                            this.moveTowards(this.offsetX, this.offsetY);
                            "".length();
                            if (-" ".length() >= " ".length() << " ".length()) {
                                return;
                            }
                        }
                        else if (isEqual2(this.layer, Creature.constants4[4])) {
                            this.updateWander();
                            "".length();
                            if (((105 + 67 - 5 + 10 ^ (0x5d ^ 0x48) << "   ".length()) & (78 + 33 - 25 + 105 ^ (0xfb ^ 0xa8) << " ".length() ^ -" ".length())) > " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        }
                        else if (isNull(this.target)) {
                            // State 6 with no target goes idle. It records the facing so the next
                            // wander pick avoids repeating it.
                            final int zero = Creature.constants4[1];
                            this.velocityY = (short)zero;
                            this.velocityX = (short)zero;
                            this.stateTimer = (short)zero;
                            this.layer = (byte)Creature.constants4[1];
                            this.idleDuration = Assets.randomBetween(Creature.constants4[10], Creature.constants4[19]);
                            final int still = Creature.constants4[1];
                            this.moveDirY = (byte)still;
                            this.moveDirX = (byte)still;
                            this.prevDirection = this.radius;
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                        else if (isNotNull4(this.target) && isAtMost2(Math.abs(this.x - this.target.x), this.sightRange) && isAtMost2(Math.abs(this.y - this.target.y), this.sightRange)) {
                            // Within sightRange on both axes it stands still but stays in state 6.
                            final int still = Creature.constants4[1];
                            this.moveDirY = (byte)still;
                            this.moveDirX = (byte)still;
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        }
                        else {
                            // Aims at a point shifted from the target by the offsetX3/offsetY3
                            // chosen in applyData.
                            this.moveTowards(this.target.x + this.offsetX3, this.target.y + this.offsetY3);
                        }
                    }
                }
            }
            else {
                // Idle: once the idle time is up, pick a wander direction inside the home area.
                this.direction = (byte)Creature.constants4[1];
                this.idleTicks += Creature.constants4[3];
                // Only free-wandering actors (mode2 of -1) leave idle on their own.
                if (isGreater2(this.idleTicks, this.idleDuration) && isEqual2(this.mode2, Creature.constants4[16])) {
                    // Bounds are offsetX/offsetY ± wanderRange. With the default 60 and offsetX
                    // 200, x runs 140..260.
                    final int minX = (short)(this.offsetX - this.wanderRange);
                    final short maxX = (short)(this.offsetX + this.wanderRange);
                    final short minY = (short)(this.offsetY - this.wanderRange);
                    final short maxY = (short)(this.offsetY + this.wanderRange);
                    // Direction codes: 0 is +y, 1 is -y, 2 is -x and 3 is +x.
                    int nextDirection = (byte)Actor2.random.nextInt(Creature.constants4[2]);
                    // A repeat of the last direction is turned into its opposite.
                    if (isNotEqual(this.prevDirection, Creature.constants4[17]) && isEqual2(this.prevDirection, nextDirection)) {
                        if (isEqual2(nextDirection, Creature.constants4[4])) {
                            nextDirection = Creature.constants4[5];
                            "".length();
                            if ((((0x16 ^ 0xf) << " ".length() ^ (0xce ^ 0xa9)) & ((0xd ^ 0x14) << " ".length() ^ (0x28 ^ 0x4f) ^ -" ".length())) > 0) {
                                return;
                            }
                        }
                        else if (isEqual2(nextDirection, Creature.constants4[5])) {
                            nextDirection = Creature.constants4[4];
                            "".length();
                            if ((0xc0 ^ 0x8d ^ (0x18 ^ 0x11) << "   ".length()) == 0) {
                                return;
                            }
                        }
                        else if (isEqual2(nextDirection, Creature.constants4[3])) {
                            nextDirection = Creature.constants4[1];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                                return;
                            }
                        }
                        else if (isZero4(nextDirection)) {
                            nextDirection = Creature.constants4[3];
                        }
                    }
                    // Heading within 32 of the bound on that side reverses the direction before
                    // the walk starts.
                    if (isEqual2(nextDirection, Creature.constants4[4])) {
                        this.moveDirX = (byte)(-this.energy);
                        this.moveDirY = (byte)Creature.constants4[1];
                        if (isLess(Math.abs(this.x - minX), Creature.constants4[23])) {
                            nextDirection = Creature.constants4[5];
                            this.moveDirX = (byte)this.energy;
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return;
                            }
                        }
                    }
                    else if (isEqual2(nextDirection, Creature.constants4[5])) {
                        this.moveDirX = (byte)this.energy;
                        this.moveDirY = (byte)Creature.constants4[1];
                        if (isLess(Math.abs(this.x - maxX), Creature.constants4[23])) {
                            nextDirection = Creature.constants4[4];
                            this.moveDirX = (byte)(-this.energy);
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        }
                    }
                    else if (isEqual2(nextDirection, Creature.constants4[3])) {
                        this.moveDirX = (byte)Creature.constants4[1];
                        this.moveDirY = (byte)(-this.energy);
                        if (isLess(Math.abs(this.y - minY), Creature.constants4[23])) {
                            nextDirection = Creature.constants4[1];
                            this.moveDirY = (byte)this.energy;
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        }
                    }
                    else if (isZero4(nextDirection)) {
                        this.moveDirX = (byte)Creature.constants4[1];
                        this.moveDirY = (byte)this.energy;
                        if (isLess(Math.abs(this.y - maxY), Creature.constants4[23])) {
                            nextDirection = Creature.constants4[3];
                            this.moveDirY = (byte)(-this.energy);
                        }
                    }
                    // radius holds the facing used by frameTable and by updateWander's edge
                    // checks.
                    this.radius = (short)nextDirection;
                    // Starts walking; updateWander adds moveDirX/moveDirY each tick.
                    this.layer = (byte)Creature.constants4[4];
                    this.idleTicks = Creature.constants4[1];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            }
        }
        // Fires only when moving is still set, expireTime has passed in whole seconds, and enabled
        // was never set.
        if (isTrue(this.moving ? 1 : 0) && isNonPositive(compareLong(this.expireTime - System.currentTimeMillis() / 1000L, 0L)) && isZero4(this.enabled ? 1 : 0)) {
            Game.world.refreshAt(this.x, this.y);
            this.enabled = (Creature.constants4[3] != 0);
            this.dead = (Creature.constants4[1] != 0);
        }
        if (isNonPositive(this.cooldown) && isNotNull4(Game.world.selected) && isSame(Game.world.selected, this)) {
            Game.world.selected = null;
        }
    }
    
    /**
     * Walking tick for state 2 and for moveTo targets. Sprite kind 4 never walks and goes idle at
     * once.
     */
    public void updateWander() {
        if (isEqual2(Assets.actorTypes[this.typeIndex].flag, Creature.constants4[2])) {
            final int zero = Creature.constants4[1];
            this.velocityY = (short)zero;
            this.velocityX = (short)zero;
            this.stateTimer = (short)zero;
            this.layer = (byte)Creature.constants4[1];
            return;
        }
        if (isEqual2(this.mode2, Creature.constants4[16])) {
            // Bounds shrunk by one step on each side of the wander area.
            final short minX = (short)(this.offsetX - this.wanderRange + this.energy);
            final short maxX = (short)(this.offsetX + this.wanderRange - this.energy);
            final short minY = (short)(this.offsetY - this.wanderRange + this.energy);
            final int maxY = (short)(this.offsetY + this.wanderRange - this.energy);
            // Positions one step ahead, probed with CollisionMap.isBlocked.
            final int leftX = this.x - this.energy;
            final int rightX = this.x + this.energy;
            final int upY = this.y - this.energy;
            final int downY = this.y + this.energy;
            // A roll of 5 in 0..49 stops the walk at random, about once per 50 ticks.
            final int roll = Actor2.random.nextInt(Creature.constants4[24]);
            // Stop when heading out of the home area, into a blocked tile, or at random.
            if (isAtLeast2(this.x, maxX) && !isNotEqual(this.radius, Creature.constants4[5])
                    || isAtMost2(this.x, minX) && !isNotEqual(this.radius, Creature.constants4[4])
                    || isAtMost2(this.y, minY) && !isNotEqual(this.radius, Creature.constants4[3])
                    || isAtLeast2(this.y, maxY) && !isTrue(this.radius)
                    || isTrue(CollisionMap.isBlocked(leftX, this.y, Creature.constants4[4]) ? 1 : 0) && !isNotEqual(this.radius, Creature.constants4[4])
                    || isTrue(CollisionMap.isBlocked(rightX, this.y, Creature.constants4[4]) ? 1 : 0) && !isNotEqual(this.radius, Creature.constants4[5])
                    || isTrue(CollisionMap.isBlocked(this.x, upY, Creature.constants4[4]) ? 1 : 0) && !isNotEqual(this.radius, Creature.constants4[3])
                    || isTrue(CollisionMap.isBlocked(this.x, downY, Creature.constants4[4]) ? 1 : 0) && !isTrue(this.radius)
                    || isEqual2(roll, Creature.constants4[0])) {
                // moveDir is zeroed before the step below, so the stopping tick does not move.
                final int zero = Creature.constants4[1];
                this.velocityY = (short)zero;
                this.velocityX = (short)zero;
                this.stateTimer = (short)zero;
                this.layer = (byte)Creature.constants4[1];
                this.idleDuration = Assets.randomBetween(Creature.constants4[10], Creature.constants4[19]);
                final int still = Creature.constants4[1];
                this.moveDirY = (byte)still;
                this.moveDirX = (byte)still;
                this.prevDirection = this.radius;
            }
            this.x += this.moveDirX;
            this.y += this.moveDirY;
            return;
        }
        // Walks to home one axis at a time, x first, snapping onto it once within one step.
        int arrivedX = Creature.constants4[1];
        int arrivedY = Creature.constants4[1];
        final int distanceX = Math.abs(this.x - this.homeX);
        final int distanceY = Math.abs(this.y - this.homeY);
        // x snaps when the distance is at most energy, y only when it is below energy. An equal y
        // distance takes one more full step, which lands exactly on home.
        if (isAtMost2(distanceX, this.energy)) {
            this.x = this.homeX;
            arrivedX = Creature.constants4[3];
        }
        if (isLess(distanceY, this.energy)) {
            this.y = this.homeY;
            arrivedY = Creature.constants4[3];
        }
        // Arrival goes idle without drawing a new idleDuration.
        if (isTrue(arrivedX) && isTrue(arrivedY)) {
            final int zero = Creature.constants4[1];
            this.velocityY = (short)zero;
            this.velocityX = (short)zero;
            this.stateTimer = (short)zero;
            this.layer = (byte)Creature.constants4[1];
            return;
        }
        if (isLess(this.x, this.homeX)) {
            this.x += this.energy;
            this.radius = (short)Creature.constants4[5];
        }
        else if (isGreater2(this.x, this.homeX)) {
            this.x -= this.energy;
            this.radius = (short)Creature.constants4[4];
        }
        else if (isGreater2(this.y, this.homeY)) {
            this.y -= this.energy;
            this.radius = (short)Creature.constants4[3];
        }
        else if (isLess(this.y, this.homeY)) {
            this.radius = (short)Creature.constants4[1];
            this.y += this.energy;
        }
    }
    
    @Override
    public final void setTarget(final Actor2 target) {
        this.target = target;
        // Enters state 6; update does the following.
        this.layer = (byte)Creature.constants4[6];
    }
    
    @Override
    public final void clearTarget() {
        this.target = null;
        // A slide in state 5 is not interrupted. Any other state walks back to offsetX/offsetY in
        // state 7.
        if (isNotEqual(this.layer, Creature.constants4[0])) {
            this.layer = (byte)Creature.constants4[7];
        }
    }
    
    @Override
    public final void spawn(final Actor2 owner, final int spawnIndex, final byte kind, final byte variant) {
        // Enters state 3 with a new sized brain, which gets onAttached for six ticks before
        // walking.
        this.layer = (byte)Creature.constants4[5];
        final int zero = Creature.constants4[1];
        this.velocityY = (short)zero;
        this.velocityX = (short)zero;
        this.stateTimer = (short)zero;
        this.spawnIndex = spawnIndex;
        this.owner = owner;
        this.brain = Behaviors.createSized(Creature.constants4[8], Creature.constants4[2]);
    }
    
    /**
     * Same stepping as the moveTo branch of updateWander, but toward any point. Arrival also draws
     * a new idle time and records the facing.
     */
    public final void moveTowards(final int targetX, final int targetY) {
        if (isEqual2(Assets.actorTypes[this.typeIndex].flag, Creature.constants4[2])) {
            final int zero = Creature.constants4[1];
            this.velocityY = (short)zero;
            this.velocityX = (short)zero;
            this.stateTimer = (short)zero;
            this.layer = (byte)Creature.constants4[1];
            return;
        }
        int arrivedX = Creature.constants4[1];
        int arrivedY = Creature.constants4[1];
        final int distanceX = Math.abs(this.x - targetX);
        final int distanceY = Math.abs(this.y - targetY);
        if (isAtMost2(distanceX, this.energy)) {
            // The target is cast to short, so points outside that range wrap.
            this.x = (short)targetX;
            arrivedX = Creature.constants4[3];
        }
        if (isLess(distanceY, this.energy)) {
            this.y = (short)targetY;
            arrivedY = Creature.constants4[3];
        }
        if (isTrue(arrivedX) && isTrue(arrivedY)) {
            final int zero = Creature.constants4[1];
            this.velocityY = (short)zero;
            this.velocityX = (short)zero;
            this.stateTimer = (short)zero;
            this.layer = (byte)Creature.constants4[1];
            this.idleDuration = Assets.randomBetween(Creature.constants4[10], Creature.constants4[19]);
            final int still = Creature.constants4[1];
            this.moveDirY = (byte)still;
            this.moveDirX = (byte)still;
            this.prevDirection = this.radius;
            return;
        }
        if (isLess(this.x, targetX)) {
            this.x += this.energy;
            this.radius = (short)Creature.constants4[5];
        }
        else if (isGreater2(this.x, targetX)) {
            this.x -= this.energy;
            this.radius = (short)Creature.constants4[4];
        }
        else if (isGreater2(this.y, targetY)) {
            this.y -= this.energy;
            this.radius = (short)Creature.constants4[3];
        }
        else if (isLess(this.y, targetY)) {
            this.radius = (short)Creature.constants4[1];
            this.y += this.energy;
        }
    }
    
    public final void stop() {
        // Freezes in state 3, which runs out to walking after six ticks.
        this.layer = (byte)Creature.constants4[5];
        final int zero = Creature.constants4[1];
        this.velocityY = (short)zero;
        this.velocityX = (short)zero;
        this.stateTimer = (short)zero;
    }
    
    /**
     * Updates effects. Expired ones are removed; the rest follow the actor.
     */
    public final void updateEffects() {
        int n = Creature.constants4[1];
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
                if (isTrue(effect2.isFinished() ? 1 : 0)) {
                    // Raised 12 above the actor once isFinished() is true.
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
     * If the type table has no entry for this type, installs a new Sprite and requests the data.
     * Later lookups then find a non-null entry. requestTime is reset either way.
     */
    public final void setSpeed(final short type) {
        this.typeIndex = type;
        if (isNotNull4(Assets.actorTypes) && isNull(Assets.actorTypes[type])) {
            Assets.actorTypes[type] = new Sprite();
            Connection.getInstance().sendPair(constants4[1], this.typeIndex);
        }
        this.requestTime = System.currentTimeMillis() + 10000L;
    }
    
    @Override
    public void render(final Graphics graphics) {
        // Visible when x is within viewX..viewX+screenWidth and y is within
        // viewY..viewY+screenHeight+30. Actors up to 30 below the bottom edge are still drawn.
        final BaseSprite2 actor2 = this;
        int n;
        if (isLess(actor2.x, Logger.viewX)) {
            n = Creature.constants4[1];
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isGreater2(actor2.x, Logger.viewX + Game.screenWidth)) {
            n = Creature.constants4[1];
            "".length();
            if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        else if (isLess(actor2.y, Logger.viewY)) {
            n = Creature.constants4[1];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        else if (isGreater2(actor2.y, Logger.viewY + Game.screenHeight + Creature.constants4[20])) {
            n = Creature.constants4[1];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                return;
            }
        }
        else {
            n = Creature.constants4[3];
        }
        // Actors in state 8, or with cooldown at or below 0, are not drawn at all.
        if (isTrue(n) && isNotEqual(this.layer, Creature.constants4[8]) && !isNonPositive(this.cooldown)) {
            this.drawParts(graphics, this.x, this.y, Creature.constants4[1] != 0);
            // solid2 actors draw only parts, the overlay and super.render.
            if (isZero4(this.solid2 ? 1 : 0)) {
                if (isTrue(this.jumpTimer)) {
                    this.direction = (byte)Creature.constants4[5];
                }
                if (isNotNull4(Assets.actorTypes[this.typeIndex])) {
                    // radius and direction must both be in 0..3.
                    final byte b = Creature.frameTable[Assets.actorTypes[this.typeIndex].flag][this.radius][this.direction];
                    // Shadow offsets stay 0 until the type image is loaded.
                    int level = Creature.constants4[1];
                    int anchor = Creature.constants4[1];
                    if (isNotNull4(Assets.actorTypes[this.typeIndex].image)) {
                        level = Assets.actorTypes[this.typeIndex].level;
                        anchor = Assets.actorTypes[this.typeIndex].anchor;
                    }
                    // pendingEffects paint under the shadow and body; effects and activeEffects
                    // paint over them.
                    if (isNotNull4(this.pendingEffects)) {
                        int index = Creature.constants4[1];
                        "".length();
                        if ((" ".length() << "   ".length() & ~(" ".length() << "   ".length())) != 0x0) {
                            return;
                        }
                        while (!isAtLeast2(index, this.pendingEffects.size())) {
                            ((Decoration)this.pendingEffects.elementAt(index)).paintAt(graphics, this.x, this.y);
                            ++index;
                        }
                    }
                    // Anchor 3 is HCENTER | VCENTER, centring the shadow on the offset point.
                    graphics.drawImage(Assets.shadow, this.x + level, this.y + anchor, Creature.constants4[5]);
                    // hitPoints and jumpTimer shift only the body vertically; the shadow stays in
                    // place.
                    Assets.actorTypes[this.typeIndex].draw(graphics, this.x + this.offsetX2, this.y + this.offsetY2 + this.hitPoints + this.jumpTimer, Creature.constants4[1], Creature.constants4[1], b);
                }
                int effectIndex = Creature.constants4[1];
                "".length();
                if ((0x51 ^ 0xb ^ (55 ^ 28) << " ".length()) == 0x0) {
                    return;
                }
                while (!isAtLeast2(effectIndex, this.effects.size())) {
                    ((Effect2)this.effects.elementAt(effectIndex)).render(graphics);
                    ++effectIndex;
                }
                if (isNotNull4(this.activeEffects)) {
                    int index = Creature.constants4[1];
                    "".length();
                    if ((102 + 102 - 97 + 66 ^ (46 ^ 19) << " ".length()) <= 0) {
                        return;
                    }
                    while (!isAtLeast2(index, this.activeEffects.size())) {
                        ((Decoration)this.activeEffects.elementAt(index)).paintAt(graphics, this.x, this.y);
                        ++index;
                    }
                }
            }
            this.drawOverlay(graphics, this.x, this.y, constants4[1] != 0);
            super.render(graphics);
        }
    }
    
    static {
        // Must run first, because every line below indexes into constants4.
        initConstants4();
        // Five sprite kinds, each with four facing rows of four animation steps. Facing follows
        // radius: 0 is +y, 1 is -y, 2 is -x and 3 is +x. Kind 4 rows stay zero-filled, so every
        // lookup for that kind gives frame 0. The walking code never moves that kind.
        final byte[][][] table = new byte[Creature.constants4[0]][][];
        final int type0Index = Creature.constants4[1];
        final byte[][] type0 = new byte[Creature.constants4[2]][];
        final int type0Row0Index = Creature.constants4[1];
        final byte[] type0Row0 = new byte[Creature.constants4[2]];
        type0Row0[Creature.constants4[3]] = (byte)Creature.constants4[3];
        type0Row0[Creature.constants4[4]] = (byte)Creature.constants4[4];
        type0Row0[Creature.constants4[5]] = (byte)Creature.constants4[5];
        type0[type0Row0Index] = type0Row0;
        final int type0Row1Index = Creature.constants4[3];
        final byte[] type0Row1 = new byte[Creature.constants4[2]];
        type0Row1[Creature.constants4[1]] = (byte)Creature.constants4[2];
        type0Row1[Creature.constants4[3]] = (byte)Creature.constants4[0];
        type0Row1[Creature.constants4[4]] = (byte)Creature.constants4[6];
        type0Row1[Creature.constants4[5]] = (byte)Creature.constants4[7];
        type0[type0Row1Index] = type0Row1;
        final int type0Row2Index = Creature.constants4[4];
        final byte[] type0Row2 = new byte[Creature.constants4[2]];
        type0Row2[Creature.constants4[1]] = (byte)Creature.constants4[8];
        type0Row2[Creature.constants4[3]] = (byte)Creature.constants4[9];
        type0Row2[Creature.constants4[4]] = (byte)Creature.constants4[10];
        type0Row2[Creature.constants4[5]] = (byte)Creature.constants4[11];
        type0[type0Row2Index] = type0Row2;
        final int type0Row3Index = Creature.constants4[5];
        final byte[] type0Row3 = new byte[Creature.constants4[2]];
        type0Row3[Creature.constants4[1]] = (byte)Creature.constants4[12];
        type0Row3[Creature.constants4[3]] = (byte)Creature.constants4[13];
        type0Row3[Creature.constants4[4]] = (byte)Creature.constants4[14];
        type0Row3[Creature.constants4[5]] = (byte)Creature.constants4[15];
        type0[type0Row3Index] = type0Row3;
        table[type0Index] = type0;
        final int type1Index = Creature.constants4[3];
        final byte[][] type1 = new byte[Creature.constants4[2]][];
        final int type1Row0Index = Creature.constants4[1];
        final byte[] type1Row0 = new byte[Creature.constants4[2]];
        type1Row0[Creature.constants4[3]] = (byte)Creature.constants4[3];
        type1Row0[Creature.constants4[4]] = (byte)Creature.constants4[4];
        type1Row0[Creature.constants4[5]] = (byte)Creature.constants4[5];
        type1[type1Row0Index] = type1Row0;
        final int type1Row1Index = Creature.constants4[3];
        final byte[] type1Row1 = new byte[Creature.constants4[2]];
        type1Row1[Creature.constants4[1]] = (byte)Creature.constants4[2];
        type1Row1[Creature.constants4[3]] = (byte)Creature.constants4[0];
        type1Row1[Creature.constants4[4]] = (byte)Creature.constants4[6];
        type1Row1[Creature.constants4[5]] = (byte)Creature.constants4[7];
        type1[type1Row1Index] = type1Row1;
        final int type1Row2Index = Creature.constants4[4];
        final byte[] type1Row2 = new byte[Creature.constants4[2]];
        type1Row2[Creature.constants4[3]] = (byte)Creature.constants4[3];
        type1Row2[Creature.constants4[4]] = (byte)Creature.constants4[4];
        type1Row2[Creature.constants4[5]] = (byte)Creature.constants4[5];
        type1[type1Row2Index] = type1Row2;
        final int type1Row3Index = Creature.constants4[5];
        final byte[] type1Row3 = new byte[Creature.constants4[2]];
        type1Row3[Creature.constants4[1]] = (byte)Creature.constants4[2];
        type1Row3[Creature.constants4[3]] = (byte)Creature.constants4[0];
        type1Row3[Creature.constants4[4]] = (byte)Creature.constants4[6];
        type1Row3[Creature.constants4[5]] = (byte)Creature.constants4[7];
        type1[type1Row3Index] = type1Row3;
        table[type1Index] = type1;
        final int type2Index = Creature.constants4[4];
        final byte[][] type2 = new byte[Creature.constants4[2]][];
        final int type2Row0Index = Creature.constants4[1];
        final byte[] type2Row0 = new byte[Creature.constants4[2]];
        type2Row0[Creature.constants4[3]] = (byte)Creature.constants4[3];
        type2Row0[Creature.constants4[4]] = (byte)Creature.constants4[4];
        type2Row0[Creature.constants4[5]] = (byte)Creature.constants4[5];
        type2[type2Row0Index] = type2Row0;
        final int type2Row1Index = Creature.constants4[3];
        final byte[] type2Row1 = new byte[Creature.constants4[2]];
        type2Row1[Creature.constants4[3]] = (byte)Creature.constants4[3];
        type2Row1[Creature.constants4[4]] = (byte)Creature.constants4[4];
        type2Row1[Creature.constants4[5]] = (byte)Creature.constants4[5];
        type2[type2Row1Index] = type2Row1;
        final int type2Row2Index = Creature.constants4[4];
        final byte[] type2Row2 = new byte[Creature.constants4[2]];
        type2Row2[Creature.constants4[3]] = (byte)Creature.constants4[3];
        type2Row2[Creature.constants4[4]] = (byte)Creature.constants4[4];
        type2Row2[Creature.constants4[5]] = (byte)Creature.constants4[5];
        type2[type2Row2Index] = type2Row2;
        final int type2Row3Index = Creature.constants4[5];
        final byte[] type2Row3 = new byte[Creature.constants4[2]];
        type2Row3[Creature.constants4[3]] = (byte)Creature.constants4[3];
        type2Row3[Creature.constants4[4]] = (byte)Creature.constants4[4];
        type2Row3[Creature.constants4[5]] = (byte)Creature.constants4[5];
        type2[type2Row3Index] = type2Row3;
        table[type2Index] = type2;
        final int type3Index = Creature.constants4[5];
        final byte[][] type3 = new byte[Creature.constants4[2]][];
        final int type3Row0Index = Creature.constants4[1];
        final byte[] type3Row0 = new byte[Creature.constants4[2]];
        type3Row0[Creature.constants4[3]] = (byte)Creature.constants4[3];
        type3Row0[Creature.constants4[4]] = (byte)Creature.constants4[4];
        type3Row0[Creature.constants4[5]] = (byte)Creature.constants4[5];
        type3[type3Row0Index] = type3Row0;
        final int type3Row1Index = Creature.constants4[3];
        final byte[] type3Row1 = new byte[Creature.constants4[2]];
        type3Row1[Creature.constants4[1]] = (byte)Creature.constants4[2];
        type3Row1[Creature.constants4[3]] = (byte)Creature.constants4[0];
        type3Row1[Creature.constants4[4]] = (byte)Creature.constants4[6];
        type3Row1[Creature.constants4[5]] = (byte)Creature.constants4[7];
        type3[type3Row1Index] = type3Row1;
        final int type3Row2Index = Creature.constants4[4];
        final byte[] type3Row2 = new byte[Creature.constants4[2]];
        type3Row2[Creature.constants4[3]] = (byte)Creature.constants4[3];
        type3Row2[Creature.constants4[4]] = (byte)Creature.constants4[4];
        type3Row2[Creature.constants4[5]] = (byte)Creature.constants4[5];
        type3[type3Row2Index] = type3Row2;
        final int type3Row3Index = Creature.constants4[5];
        final byte[] type3Row3 = new byte[Creature.constants4[2]];
        type3Row3[Creature.constants4[1]] = (byte)Creature.constants4[2];
        type3Row3[Creature.constants4[3]] = (byte)Creature.constants4[0];
        type3Row3[Creature.constants4[4]] = (byte)Creature.constants4[6];
        type3Row3[Creature.constants4[5]] = (byte)Creature.constants4[7];
        type3[type3Row3Index] = type3Row3;
        table[type3Index] = type3;
        final int type4Index = Creature.constants4[2];
        final byte[][] type4 = new byte[Creature.constants4[2]][];
        type4[Creature.constants4[1]] = new byte[Creature.constants4[2]];
        type4[Creature.constants4[3]] = new byte[Creature.constants4[2]];
        type4[Creature.constants4[4]] = new byte[Creature.constants4[2]];
        type4[Creature.constants4[5]] = new byte[Creature.constants4[2]];
        table[type4Index] = type4;
        frameTable = table;
    }
}
