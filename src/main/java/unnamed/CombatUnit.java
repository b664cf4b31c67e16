/*
 * Drives one combat unit through a frame-based animation and a small state machine kept in the
 * byte field layer: idle wandering, walking or following, an attack sequence, a play-out state,
 * removal from the world list, and a timed respawn. setWaypoints hands it a Vector of Actor2
 * targets and a mode byte and switches it to the attack state. update then advances the frame
 * index and fires effects through World.spawn, World.splash, World.chain, World.applyEffect or the
 * EffectList when the animation reaches a fixed frame before the end of its bank, and returns to
 * idle on the last frame. Sprite data comes from the shared Painter2.sprites array, and a missing
 * entry is requested through MessageSender until it arrives. render draws pending effects, the
 * current frame and active effects in that order, using the frameRow, frameCol and direction
 * values that aimAt, moveTo and updateFacing maintain.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Each instance keeps its own target list, animation position and state, while sprite data and the
 * numeric table constants32 are shared by all units; most thresholds, state numbers and loop
 * bounds below are read from that table.
 */
public final class CombatUnit extends Creature {
    /**
     * Table of 31 ints filled once by initConstants54 in the static initializer, so it is ready
     * before any constructor runs; index 0 evaluates to 0, 3 to 1, 4 to 2, 6 to 3, 1 to 4, 7 to 8
     * and 15 to -1, and these small entries serve as state numbers, directions, array indices and
     * loop bounds throughout the class.
     */
    private static int[] constants32;
    /**
     * Sprite sheets loaded from Painter2.sprites; element 0 supplies the bank lengths that update
     * uses to wrap and test the animation, while render draws from the element at frameRow, so
     * frameRow has to stay below frames.size().
     */
    public Vector frames;
    /**
     * Index into frames and into the sprite's frame images; aimAt and moveTo set it to 1 when the
     * unit's y is greater than the other point's y and 0 otherwise, and updateFacing may override
     * that from radius.
     */
    public byte frameRow;
    /**
     * Passed to drawFrame in render; aimAt and moveTo set it to 0 when the unit's x is greater
     * than the other point's x and 2 otherwise, and updateFacing sets 2 only for radius 3.
     */
    public byte frameCol;
    /**
     * Value passed to World.applyEffect when an armed unit hits; it starts at -1 and is replaced
     * by each onAction call.
     */
    public short damage;
    /**
     * Type number given to the constructor; the attack state checks whether it lies from 95 to 112
     * inclusive, which blocks the mode 0 and 2 directional splash for those types.
     */
    public short typeIndex2;
    /**
     * Level stored by setLevel and passed as the last argument to World.applyEffect in the armed
     * hit.
     */
    public byte power;
    /**
     * Attack mode stored by setWaypoints; values 0 to 2 pick the per-type hit in update, values 3
     * to 12 pick one of the extra effect branches, and 13 or more falls back to the directional
     * splash.
     */
    public byte mode4;
    /**
     * Set by onDamage; when true the attack state bypasses every typed branch and applies damage
     * to the whole target list in one hit.
     */
    public boolean armed;
    /**
     * Targets for the current attack, consumed from the front by the typed branches or cleared all
     * at once by the armed hit; an empty list ends the attack.
     */
    public Vector targets;
    /**
     * Per-radius spawn offsets, four entries indexed by radius 0 to 3 and added to each burst
     * spawn position together with the per-step spread.
     */
    public byte[] offsetX6;
    public byte[] offsetY7;
    /**
     * Per-step spread for the eight-spawn bursts, indexed by the loop counter 0 to 7 alongside the
     * per-radius offsets.
     */
    public byte[] spreadX;
    public byte[] spreadY;
    
    static {
        // Runs before any constructor, so constants32 is filled for the field setup and every
        // method.
        initConstants54();
    }
    
    /**
     * Stores the action value as damage, narrowed to short, so a later armed hit passes it to
     * World.applyEffect.
     */
    public final void onAction(final int action) {
        this.damage = (short)action;
    }
    
    /**
     * Builds a unit of sprite type n, idle at layer 0; frames stays empty when Painter2.sprites[n]
     * is not loaded yet, and update retries the load from Painter2.sprites[typeIndex] later. n
     * must be a valid index into Painter2.sprites.
     */
    public CombatUnit(final int n) {
        super();
        this.frames = new Vector();
        this.frameRow = (byte)CombatUnit.constants32[0];
        this.frameCol = (byte)CombatUnit.constants32[0];
        // Four entries, one for each radius 0 to 3; all four are assigned.
        final byte[] offsetX6 = new byte[CombatUnit.constants32[1]];
        offsetX6[CombatUnit.constants32[0]] = (byte)CombatUnit.constants32[2];
        offsetX6[CombatUnit.constants32[3]] = (byte)CombatUnit.constants32[4];
        offsetX6[CombatUnit.constants32[4]] = (byte)CombatUnit.constants32[5];
        offsetX6[CombatUnit.constants32[6]] = (byte)CombatUnit.constants32[7];
        this.offsetX6 = offsetX6;
        final byte[] offsetY7 = new byte[CombatUnit.constants32[1]];
        offsetY7[CombatUnit.constants32[0]] = (byte)CombatUnit.constants32[8];
        offsetY7[CombatUnit.constants32[3]] = (byte)CombatUnit.constants32[9];
        offsetY7[CombatUnit.constants32[4]] = (byte)CombatUnit.constants32[8];
        offsetY7[CombatUnit.constants32[6]] = (byte)CombatUnit.constants32[8];
        this.offsetY7 = offsetY7;
        // Nine entries, of which the burst loops read indices 0 to 7; entries not assigned below
        // stay 0 because a new byte array is zero-filled.
        final byte[] spreadX = new byte[CombatUnit.constants32[10]];
        spreadX[CombatUnit.constants32[3]] = (byte)CombatUnit.constants32[11];
        spreadX[CombatUnit.constants32[4]] = (byte)CombatUnit.constants32[11];
        spreadX[CombatUnit.constants32[12]] = (byte)CombatUnit.constants32[11];
        spreadX[CombatUnit.constants32[13]] = (byte)CombatUnit.constants32[11];
        spreadX[CombatUnit.constants32[14]] = (byte)CombatUnit.constants32[11];
        spreadX[CombatUnit.constants32[7]] = (byte)CombatUnit.constants32[11];
        this.spreadX = spreadX;
        // Same length and zero-fill as spreadX, with a different set of indices set to the
        // non-zero value.
        final byte[] spreadY = new byte[CombatUnit.constants32[10]];
        spreadY[CombatUnit.constants32[6]] = (byte)CombatUnit.constants32[11];
        spreadY[CombatUnit.constants32[1]] = (byte)CombatUnit.constants32[11];
        spreadY[CombatUnit.constants32[12]] = (byte)CombatUnit.constants32[11];
        spreadY[CombatUnit.constants32[13]] = (byte)CombatUnit.constants32[11];
        spreadY[CombatUnit.constants32[14]] = (byte)CombatUnit.constants32[11];
        spreadY[CombatUnit.constants32[7]] = (byte)CombatUnit.constants32[11];
        this.spreadY = spreadY;
        // constants32[15] is -1.
        this.damage = (short)CombatUnit.constants32[15];
        this.power = (byte)CombatUnit.constants32[0];
        // constants32[0] is 0, so armed and moving both start false.
        this.armed = (CombatUnit.constants32[0] != 0);
        this.moving = (CombatUnit.constants32[0] != 0);
        this.targets = new Vector();
        // nextInt(4) gives a starting radius from 0 to 3, which is also the valid index range of
        // offsetX6 and offsetY7.
        this.radius = (byte)Actor2.random.nextInt(CombatUnit.constants32[1]);
        // Idle wait drawn by Painter2.randomBetween from constants32[16] and constants32[11],
        // which are 10 and 20; the idle branch compares idleTicks against it.
        this.idleDuration = Painter2.randomBetween(CombatUnit.constants32[16], CombatUnit.constants32[11]);
        // Start at layer 0, the idle state, with zeroed counters and velocities; the respawn
        // branch of update repeats this same reset.
        this.layer = (byte)CombatUnit.constants32[0];
        this.idleTicks = CombatUnit.constants32[0];
        this.velocityY = (short)CombatUnit.constants32[0];
        this.velocityX = (short)CombatUnit.constants32[0];
        this.stateTimer = (short)CombatUnit.constants32[0];
        this.typeIndex2 = (short)n;
        // Frames are copied in only when the shared sprite exists; otherwise update loads them on
        // a later call.
        if (isNotNull41(Painter2.sprites[n])) {
            this.frames = Painter2.sprites[n].loadFrames();
        }
    }
    
    /**
     * Enters the attack state with a new target list and mode. For every type other than 116, mode
     * 2 is remapped: type 113 gets mode 1 and all other types get mode 0, so only type 116 keeps
     * mode 2. The Vector reference is stored as given, so the removals update makes also change
     * the caller's Vector.
     */
    public final void setWaypoints(final Vector v, byte b) {
        if (isNotEqual15(this.typeIndex, CombatUnit.constants32[21]) && isEqual43(b, CombatUnit.constants32[4])) {
            if (isEqual43(this.typeIndex, CombatUnit.constants32[30])) {
                b = (byte)CombatUnit.constants32[3];
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            else {
                b = (byte)CombatUnit.constants32[0];
            }
        }
        this.targets = v;
        // Layer 3 is the attack state; direction 0 restarts the animation from its first frame so
        // the hit frame and last frame are reached in order.
        this.layer = (byte)CombatUnit.constants32[6];
        this.velocityY = (short)CombatUnit.constants32[0];
        this.velocityX = (short)CombatUnit.constants32[0];
        this.stateTimer = (short)CombatUnit.constants32[0];
        this.direction = (byte)CombatUnit.constants32[0];
        this.mode4 = b;
    }
    
    /**
     * Each call runs one tick in a fixed order: updateParts, frame advance, server polling and
     * sprite setup, flag expiry and effect updates, the idleTime countdown and tickTimers, then
     * the dispatch on layer, and finally the expiry revival and focus release. Because direction
     * is advanced before the dispatch, a state that was just entered at direction 0 sees frame 1
     * on its first call.
     */
    public final void update() {
        this.updateParts();
        // Stays null when frames is empty; the attack and play-out states then skip every frame
        // test for this call.
        SpriteSheet2 spriteSheet2 = null;
        if (isPositive12(this.frames.size())) {
            spriteSheet2 = (SpriteSheet2)this.frames.elementAt(CombatUnit.constants32[0]);
            // direction is the animation frame index and wraps at the length of the current
            // layer's bank, e.g. with 12 frames 11 becomes 0; the attack state fires at length - 7
            // (frame 5 for 12 frames) and finishes at length - 1.
            this.direction = (byte)((this.direction + CombatUnit.constants32[3]) % spriteSheet2.getBank(this.layer).frameIds.length);
            // An enabled unit, or one whose cooldown has fallen to 0 or below, moves to layer 8,
            // the respawn wait, unless timer is -1 or it is already at layer 8.
            if ((!isZero64(this.enabled ? 1 : 0) || isNonPositive2(this.cooldown)) && isNotEqual15(this.timer, CombatUnit.constants32[15]) && isNotEqual15(this.layer, CombatUnit.constants32[7])) {
                this.layer = (byte)CombatUnit.constants32[7];
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
        }
        else if (isNotNull41(Painter2.sprites[this.typeIndex])) {
            this.frames = Painter2.sprites[this.typeIndex].loadFrames();
        }
        // The tracker is queried at most once every 15000 ms, and only while stationary is false.
        // compareLong3 > 0 means strictly more than 15 s have passed.
        if (isZero64(this.stationary ? 1 : 0) && isPositive12(compareLong3(System.currentTimeMillis() - this.lastCheckTime, 15000L))) {
            this.lastCheckTime = System.currentTimeMillis();
            Game.world.requestState(this.id);
        }
        if (isNotNull41(Painter2.sprites)) {
            // A missing type triggers a request. requestTime limits resends to one every 10000 ms
            // while alertSent stays false.
            if (isNull9(Painter2.sprites[this.typeIndex])) {
                if (isZero64(this.alertSent ? 1 : 0) && isPositive12(compareLong3(System.currentTimeMillis(), this.requestTime))) {
                    // alertSent is written false here, so while the sprite is missing only
                    // requestTime limits the resends; sendPair receives 0 and the missing type.
                    this.alertSent = (CombatUnit.constants32[0] != 0);
                    MessageSender.getInstance().sendPair(CombatUnit.constants32[0], this.typeIndex);
                    this.requestTime = System.currentTimeMillis() + 10000L;
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                }
            }
            else if (isZero64(this.alertSent ? 1 : 0)) {
                this.setSpeed(this.typeIndex);
                this.alertSent = (CombatUnit.constants32[3] != 0);
                this.energy = Painter2.sprites[this.typeIndex].frameCount;
                this.offsetY = Painter2.sprites[this.typeIndex].offsetY;
                if (isNull9(Painter2.sprites[this.typeIndex].image)) {
                    Painter2.sprites[this.typeIndex].save();
                }
            }
        }
        // mirrored clears itself once the clock passes mirroredUntil.
        if (isNonZero17(this.mirrored ? 1 : 0) && isPositive12(compareLong3(System.currentTimeMillis(), this.mirroredUntil))) {
            this.mirrored = (CombatUnit.constants32[0] != 0);
        }
        this.updateEffects();
        // idleTime counts down by one per call; when it reaches 0, cooldown is lowered to type2,
        // with a negative type2 treated as 0. E.g. cooldown 50 and type2 30 give 30, cooldown 20
        // and type2 30 keep 20, and type2 -5 becomes 0 and forces cooldown to 0.
        if (isPositive12(this.idleTime)) {
            this.idleTime -= CombatUnit.constants32[3];
            if (isZero64(this.idleTime)) {
                if (isNegative11(this.type2)) {
                    this.type2 = CombatUnit.constants32[0];
                }
                if (!isAtMost4(this.cooldown, this.type2) || isZero64(this.type2)) {
                    this.cooldown = this.type2;
                }
                // A cooldown of 0 sends the unit to layer 4, which plays the bank to its last
                // frame and then returns to idle.
                if (isZero64(this.cooldown)) {
                    this.layer = (byte)CombatUnit.constants32[1];
                }
            }
        }
        this.tickTimers();
        // layer is read once here, so a branch that changes this.layer only takes effect in the
        // dispatch on the next call.
        final byte layer = this.layer;
        // Dispatch on the current state
        stateSwitch: {
            // This first test is against 0, the idle state, which takes the final else. Layer 3 is
            // the attack, 4 plays out the animation, 5 leaves the world list and 8 waits to
            // respawn; layers 1, 2, 6 and 7 pass these tests and reach the movement code, and any
            // other value does nothing.
            if (isNotEqual15(layer, (0x73 ^ 0x58) & ~(0xBA ^ 0x91))) {
                if (isNotEqual15(layer, " ".length())) {
                    if (isNotEqual15(layer, " ".length() << " ".length())) {
                        if (!isNotEqual15(layer, "   ".length())) {
                            // An empty list ends the attack at once; an armed unit leaves this way
                            // on the call after its hit has cleared the list.
                            if (isZero64(this.targets.size())) {
                                this.layer = (byte)CombatUnit.constants32[0];
                                return;
                            }
                            if (isNotNull41(spriteSheet2)) {
                                // Unarmed units pick a branch by typeIndex: 117, 116, or every
                                // other type; the extra modes above 2 then run after that branch.
                                if (isZero64(this.armed ? 1 : 0)) {
                                    if (isEqual43(this.typeIndex, CombatUnit.constants32[19])) {
                                        if (isPositive12(this.targets.size())) {
                                            // One target is handled per animation cycle: aim at
                                            // the head, fire on the hit frame, then drop it, so a
                                            // list of three needs three passes through the bank.
                                            final Actor2 actor2 = (Actor2)this.targets.elementAt(CombatUnit.constants32[0]);
                                            this.aimAt(actor2);
                                            // With fewer than 7 frames in the bank, length - 7 is
                                            // negative and this hit frame is never reached.
                                            if (isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[14])) {
                                                // Mode 1 spawns type 7 from this unit toward the
                                                // target with a final argument of 18; any other mode
                                                // splashes the whole list at the unit's position.
                                                if (isEqual43(this.mode4, CombatUnit.constants32[3])) {
                                                    World.spawn(CombatUnit.constants32[14], this, actor2, this.x, this.y, actor2.gravity, (byte)CombatUnit.constants32[0], CombatUnit.constants32[20]);
                                                    "".length();
                                                    if ("   ".length() == " ".length() << (" ".length() << " ".length())) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    World.splash(this.x, this.y, this.targets);
                                                }
                                                this.targets.removeElementAt(CombatUnit.constants32[0]);
                                            }
                                        }
                                        // The attack ends only when the list is empty and the
                                        // animation is on its last frame; otherwise the state
                                        // keeps cycling.
                                        if (isZero64(this.targets.size()) && isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[3])) {
                                            this.layer = (byte)CombatUnit.constants32[0];
                                            "".length();
                                            if (((0x63 ^ 0x68) << " ".length() ^ (0xAC ^ 0xBF)) == 0x0) {
                                                return;
                                            }
                                        }
                                    }
                                    else if (isEqual43(this.typeIndex, CombatUnit.constants32[21])) {
                                        if (isPositive12(this.targets.size())) {
                                            final Actor2 actor3 = (Actor2)this.targets.elementAt(CombatUnit.constants32[0]);
                                            this.aimAt(actor3);
                                            if (isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[14])) {
                                                // resetState runs on the target before any effect
                                                // for it is created.
                                                actor3.resetState();
                                                // Mode 1 spawns type 9 at the unit toward the
                                                // target.
                                                if (isEqual43(this.mode4, CombatUnit.constants32[3])) {
                                                    World.spawn(CombatUnit.constants32[10], this, actor3, this.x, this.y, actor3.gravity, (byte)CombatUnit.constants32[0]);
                                                    "".length();
                                                    if (" ".length() == " ".length() << " ".length()) {
                                                        return;
                                                    }
                                                }
                                                else if (isZero64(this.mode4)) {
                                                    int i = CombatUnit.constants32[0];
                                                    "".length();
                                                    if (-((0xE7 ^ 0xB6) << " ".length() ^ 120 + 118 - 122 + 51) >= 0) {
                                                        return;
                                                    }
                                                    while (!isAtLeast13(i, CombatUnit.constants32[7])) {
                                                        World.spawn(CombatUnit.constants32[16], this, actor3, this.x + this.offsetX6[this.radius] + this.spreadX[i], this.y + this.offsetY7[this.radius] + this.spreadY[i], actor3.gravity, (byte)CombatUnit.constants32[0], ExplosionAnimator.frameTable[this.radius][i]);
                                                        ++i;
                                                    }
                                                    "".length();
                                                    if (-" ".length() > 0) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    final FloatingText floatingText = new FloatingText(actor3.x, actor3.y, actor3.gravity);
                                                    EffectList.backEffects.addElement(floatingText);
                                                }
                                                this.targets.removeElementAt(CombatUnit.constants32[0]);
                                            }
                                        }
                                        if (isZero64(this.targets.size()) && isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[3])) {
                                            this.layer = (byte)CombatUnit.constants32[0];
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        }
                                    }
                                    else {
                                        int n;
                                        // n becomes 1 for typeIndex2 from 95 to 112 inclusive,
                                        // which rules out the directional splash below for those
                                        // types.
                                        if (isAtLeast13(this.typeIndex2, CombatUnit.constants32[22]) && isAtMost4(this.typeIndex2, CombatUnit.constants32[23])) {
                                            n = CombatUnit.constants32[3];
                                            "".length();
                                            if ("   ".length() <= 0) {
                                                return;
                                            }
                                        }
                                        else {
                                            n = CombatUnit.constants32[0];
                                        }
                                        // Modes 0 and 2 aim at the head target without removing it
                                        // and splash the whole list 50 from the unit on the hit
                                        // frame: radius 3 uses x + 50, radius 1 uses y - 50,
                                        // radius 0 uses y + 50, and radius 2 gets no splash.
                                        if (isZero64(n) && (!isNonZero17(this.mode4) || isEqual43(this.mode4, CombatUnit.constants32[4]))) {
                                            this.aimAt((Actor2)this.targets.elementAt(CombatUnit.constants32[0]));
                                            if (isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[14]) && isNotEqual15(this.radius, CombatUnit.constants32[4])) {
                                                if (isEqual43(this.radius, CombatUnit.constants32[6])) {
                                                    World.splash(this.x + CombatUnit.constants32[24], this.y, this.targets);
                                                    "".length();
                                                    if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                                        return;
                                                    }
                                                }
                                                else if (isEqual43(this.radius, CombatUnit.constants32[3])) {
                                                    World.splash(this.x, this.y - CombatUnit.constants32[24], this.targets);
                                                    "".length();
                                                    if (" ".length() << " ".length() == 0) {
                                                        return;
                                                    }
                                                }
                                                else if (isZero64(this.radius)) {
                                                    World.splash(this.x, this.y + CombatUnit.constants32[24], this.targets);
                                                }
                                            }
                                            // This path returns to idle on the last frame whether
                                            // or not targets remain, since none are removed here.
                                            if (isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[3])) {
                                                this.layer = (byte)CombatUnit.constants32[0];
                                                "".length();
                                                if ("   ".length() <= -" ".length()) {
                                                    return;
                                                }
                                            }
                                        }
                                        else if (isEqual43(this.mode4, CombatUnit.constants32[3])) {
                                            if (isPositive12(this.targets.size())) {
                                                final Actor2 actor4 = (Actor2)this.targets.elementAt(CombatUnit.constants32[0]);
                                                this.aimAt(actor4);
                                                if (isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[14])) {
                                                    actor4.resetState();
                                                    if (isEqual43(this.typeIndex, CombatUnit.constants32[25])) {
                                                        // The spawn starts 15 above the unit (y - 15) and
                                                        // uses the same value for its type and final
                                                        // argument: 14 for typeIndex 115 and 13 for every
                                                        // other type.
                                                        World.spawn(CombatUnit.constants32[26], this, actor4, this.x, this.y - CombatUnit.constants32[27], actor4.gravity, (byte)CombatUnit.constants32[0], CombatUnit.constants32[26]);
                                                        "".length();
                                                        if (" ".length() > " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                    else {
                                                        World.spawn(CombatUnit.constants32[28], this, actor4, this.x, this.y - CombatUnit.constants32[27], actor4.gravity, (byte)CombatUnit.constants32[0], CombatUnit.constants32[28]);
                                                    }
                                                    this.targets.removeElementAt(CombatUnit.constants32[0]);
                                                }
                                            }
                                            if (isZero64(this.targets.size()) && isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[3])) {
                                                this.layer = (byte)CombatUnit.constants32[0];
                                            }
                                        }
                                    }
                                    // The extra modes above 2 aim at the head target. Except for
                                    // mode 3 and the default splash, which wait for the hit frame,
                                    // each branch fires on every call that reaches it, and none of
                                    // them shortens the list.
                                    final byte mode4 = this.mode4;
                                    final SpriteSheet2 spriteSheet3 = spriteSheet2;
                                    if (isPositive12(this.targets.size()) && isGreater9(mode4, CombatUnit.constants32[4])) {
                                        final Actor2 actor5 = (Actor2)this.targets.elementAt(CombatUnit.constants32[0]);
                                        this.aimAt(actor5);
                                        final byte b = mode4;
                                        // Mode 3 repeats the directional splash of modes 0 and 2,
                                        // then returns to idle on the last frame.
                                        if (!isNotEqual15(b, "   ".length())) {
                                            if (isEqual43(this.direction, spriteSheet3.getBank(this.layer).frameIds.length - CombatUnit.constants32[14]) && isNotEqual15(this.radius, CombatUnit.constants32[4])) {
                                                if (isEqual43(this.radius, CombatUnit.constants32[6])) {
                                                    World.splash(this.x + CombatUnit.constants32[24], this.y, this.targets);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                else if (isEqual43(this.radius, CombatUnit.constants32[3])) {
                                                    World.splash(this.x, this.y - CombatUnit.constants32[24], this.targets);
                                                    "".length();
                                                    if (" ".length() < " ".length()) {
                                                        return;
                                                    }
                                                }
                                                else if (isZero64(this.radius)) {
                                                    World.splash(this.x, this.y + CombatUnit.constants32[24], this.targets);
                                                }
                                            }
                                            if (isEqual43(this.direction, spriteSheet3.getBank(this.layer).frameIds.length - CombatUnit.constants32[3])) {
                                                this.layer = (byte)CombatUnit.constants32[0];
                                                "".length();
                                                if ("   ".length() <= 0) {
                                                    return;
                                                }
                                            }
                                        }
                                        else if (!isNotEqual15(b, " ".length() << (" ".length() << " ".length()))) {
                                            World.spawn(CombatUnit.constants32[10], this, actor5, this.x, this.y, actor5.gravity, (byte)CombatUnit.constants32[0]);
                                            "".length();
                                            if ((("   ".length() << "   ".length() ^ (4 ^ 0x15)) << "   ".length()
                                                    & (((0x67 ^ 0x28) << " ".length() ^ 32 + 47 - 34 + 106)
                                                    << "   ".length() ^ -" ".length()) & ((34 + 66 - -26 + 61
                                                    ^ (0x79 ^ 0x5c) << (" ".length() << " ".length())) & ((0x29
                                                    ^ 0x64) << " ".length() ^ 140 + 92 - 57 + 6 ^ -" ".length())
                                                    ^ -" ".length())) >= "   ".length()) {
                                                return;
                                            }
                                        }
                                        else if (!isNotEqual15(b, 0x96 ^ 0x93)) {
                                            final FloatingText floatingText2 = new FloatingText(actor5.x, actor5.y, actor5.gravity);
                                            EffectList.backEffects.addElement(floatingText2);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                                                return;
                                            }
                                        }
                                        else if (!isNotEqual15(b, "   ".length() << " ".length())) {
                                            int j = CombatUnit.constants32[0];
                                            "".length();
                                            if ("   ".length() != "   ".length()) {
                                                return;
                                            }
                                            while (!isAtLeast13(j, CombatUnit.constants32[7])) {
                                                World.spawn(CombatUnit.constants32[16], this, actor5, this.x + this.offsetX6[this.radius] + this.spreadX[j], this.y + this.offsetY7[this.radius] + this.spreadY[j], actor5.gravity, (byte)CombatUnit.constants32[0], ExplosionAnimator.frameTable[this.radius][j]);
                                                ++j;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        else if (!isNotEqual15(b, 0x80 ^ 0x87)) {
                                            World.spawn(CombatUnit.constants32[14], this, actor5, this.x, this.y, actor5.gravity, (byte)CombatUnit.constants32[0], CombatUnit.constants32[20]);
                                            "".length();
                                            if (-(0x1E ^ 0x21 ^ (7 ^ 0x1A) << " ".length()) >= 0) {
                                                return;
                                            }
                                        }
                                        else if (!isNotEqual15(b, " ".length() << "   ".length())) {
                                            World.splash(this.x, this.y, this.targets);
                                            "".length();
                                            if ("   ".length() > "   ".length()) {
                                                return;
                                            }
                                        }
                                        else if (!isNotEqual15(b, 0x2F ^ 0x26)) {
                                            int k = CombatUnit.constants32[0];
                                            "".length();
                                            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                            while (!isAtLeast13(k, this.targets.size())) {
                                                final Actor2 actor6 = (Actor2)this.targets.elementAt(k);
                                                final ProjectileEffect2 projectileEffect2 = new ProjectileEffect2(actor6.x, actor6.y, actor6.gravity);
                                                EffectList.backEffects.addElement(projectileEffect2);
                                                ++k;
                                            }
                                            "".length();
                                            if (-(0x44 ^ 0x41) >= 0) {
                                                return;
                                            }
                                        }
                                        else if (!isNotEqual15(b, (0x2D ^ 0x28) << " ".length())) {
                                            int n2 = CombatUnit.constants32[0];
                                            "".length();
                                            if (" ".length() << " ".length() >= "   ".length()) {
                                                return;
                                            }
                                            while (!isAtLeast13(n2, this.targets.size())) {
                                                final Actor2 actor8 = (Actor2)this.targets.elementAt(n2);
                                                World.spawn(CombatUnit.constants32[14], this, actor8, this.x - CombatUnit.constants32[11], this.y - CombatUnit.constants32[24], actor8.gravity, (byte)CombatUnit.constants32[4], CombatUnit.constants32[7]);
                                                World.spawn(CombatUnit.constants32[14], this, actor8, this.x, this.y - CombatUnit.constants32[29], actor8.gravity, (byte)CombatUnit.constants32[4], CombatUnit.constants32[7]);
                                                World.spawn(CombatUnit.constants32[14], this, actor8, this.x - CombatUnit.constants32[11], this.y - CombatUnit.constants32[16], actor8.gravity, (byte)CombatUnit.constants32[4], CombatUnit.constants32[7]);
                                                actor5.cancelJump();
                                                ++n2;
                                            }
                                            "".length();
                                            if (-"   ".length() > 0) {
                                                return;
                                            }
                                        }
                                        else if (!isNotEqual15(b, 0x3C ^ 0x37)) {
                                            int n3 = CombatUnit.constants32[0];
                                            "".length();
                                            if (-(0x1F ^ 0x1B) >= 0) {
                                                return;
                                            }
                                            while (!isAtLeast13(n3, this.targets.size())) {
                                                final Actor2 actor9 = (Actor2)this.targets.elementAt(n3);
                                                World.chain(this, actor9, CombatUnit.constants32[29]);
                                                ++n3;
                                            }
                                            "".length();
                                            if (((0x76 ^ 0x37 ^ (0x3B ^ 0x1E) << " ".length()) & ((0x82 ^ 0x8F) << "   ".length() ^ (0xE9 ^ 0x8A) ^ -" ".length())) > 0) {
                                                return;
                                            }
                                        }
                                        else if (!isNotEqual15(b, "   ".length() << (" ".length() << " ".length()))) {
                                            int n4 = CombatUnit.constants32[0];
                                            "".length();
                                            if (-(153 + 97 - 240 + 169 ^ 25 + 155 - 95 + 98) > 0) {
                                                return;
                                            }
                                            while (!isAtLeast13(n4, this.targets.size())) {
                                                final Actor2 actor10 = (Actor2)this.targets.elementAt(n4);
                                                final Trail trail2;
                                                EffectList.addBackEffect(trail2 = new Trail(this.x, this.y, actor10.x, actor10.y, actor10, n4 << CombatUnit.constants32[4]));
                                                ++n4;
                                            }
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                        else {
                                            "".length();
                                            if ("   ".length() < 0) {
                                                return;
                                            }
                                            if (isEqual43(this.direction, spriteSheet3.getBank(this.layer).frameIds.length - CombatUnit.constants32[14]) && isNotEqual15(this.radius, CombatUnit.constants32[4])) {
                                                if (isEqual43(this.radius, CombatUnit.constants32[6])) {
                                                    World.splash(this.x + CombatUnit.constants32[24], this.y, this.targets);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                else if (isEqual43(this.radius, CombatUnit.constants32[3])) {
                                                    World.splash(this.x, this.y - CombatUnit.constants32[24], this.targets);
                                                    "".length();
                                                    if (((0x7A ^ 0x75) & ~(0x32 ^ 0x3D)) == -" ".length()) {
                                                        return;
                                                    }
                                                }
                                                else if (isZero64(this.radius)) {
                                                    World.splash(this.x, this.y + CombatUnit.constants32[24], this.targets);
                                                }
                                            }
                                            if (isEqual43(this.direction, spriteSheet3.getBank(this.layer).frameIds.length - CombatUnit.constants32[3])) {
                                                this.layer = (byte)CombatUnit.constants32[0];
                                            }
                                        }
                                        // Shared end test for the extra modes: an empty list on
                                        // the last frame returns the unit to idle.
                                        if (isZero64(this.targets.size()) && isEqual43(this.direction, spriteSheet3.getBank(this.layer).frameIds.length - CombatUnit.constants32[3])) {
                                            this.layer = (byte)CombatUnit.constants32[0];
                                        }
                                    }
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                else if (isPositive12(this.targets.size())) {
                                    if (isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[14])) {
                                        int n5 = CombatUnit.constants32[0];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                        while (!isAtLeast13(n5, this.targets.size())) {
                                            final Actor2 actor11 = (Actor2)this.targets.elementAt(n5);
                                            World.applyEffect(actor11, this.damage, 5000L, CombatUnit.constants32[3], actor11.gravity, this.power);
                                            ++n5;
                                        }
                                        this.targets.removeAllElements();
                                    }
                                    // If the hit frame is not also the last frame, the empty list
                                    // makes the next call leave through the early check at the top
                                    // of this state.
                                    if (isZero64(this.targets.size()) && isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[3])) {
                                        this.layer = (byte)CombatUnit.constants32[0];
                                        "".length();
                                        if (-((0x94 ^ 0x87) << " ".length() ^ (0x42 ^ 0x53) << " ".length()) > 0) {
                                            return;
                                        }
                                    }
                                }
                            }
                            break stateSwitch;
                        }
                        // Layer 4 plays the current bank to its last frame and then idles; without
                        // loaded frames it stays at layer 4.
                        if (!isNotEqual15(layer, " ".length() << (" ".length() << " ".length()))) {
                            if (isNotNull41(spriteSheet2) && isEqual43(this.direction, spriteSheet2.getBank(this.layer).frameIds.length - CombatUnit.constants32[3])) {
                                this.layer = (byte)CombatUnit.constants32[0];
                                "".length();
                                if (((0x69 ^ 0x66) << " ".length() & ~((0x69 ^ 0x66) << " ".length())) != 0x0) {
                                    return;
                                }
                            }
                            break stateSwitch;
                        }
                        // Entering this layer marks the unit enabled, resets its animation and
                        // takes it out of Game.world.objects. It then stays out of that list.
                        if (!isNotEqual15(layer, 0x50 ^ 0x55)) {
                            this.enabled = (CombatUnit.constants32[3] != 0);
                            this.direction = (byte)CombatUnit.constants32[0];
                            Game.world.objects.removeElement(this);
                            "".length();
                            "".length();
                            if (" ".length() << " ".length() < " ".length() << " ".length()) {
                                return;
                            }
                            break stateSwitch;
                        }
                        // Layers 6 and 7 skip to the movement code; layer 8 continues into the
                        // respawn wait below.
                        if (isNotEqual15(layer, "   ".length() << " ".length()) && isNotEqual15(layer, 0xB4 ^ 0xB3)) {
                            // Any layer value not handled by the tests above leaves the dispatch
                            // without changes.
                            if (isNotEqual15(layer, " ".length() << "   ".length())) {
                                "".length();
                                if ("   ".length() == 0) {
                                    return;
                                }
                                break stateSwitch;
                            }
                            // While the unit waits, the player's focus on it is dropped if the
                            // player's own layer is 0.
                            if (isNotNull41(Game.player.focusTarget) && isSame3(Game.player.focusTarget, this) && isZero64(Game.world.player.layer)) {
                                Game.player.focusTarget = null;
                            }
                            // Respawn happens once attackEndTime has passed. The unit returns to
                            // its home point (offsetX, width), gets a new random radius from 0 to
                            // 3, restores flags and schedules the next attackEndTime timer
                            // milliseconds ahead.
                            if (isNegative11(compareLong3(this.attackEndTime - System.currentTimeMillis(), 0L))) {
                                this.enabled = (CombatUnit.constants32[0] != 0);
                                this.moving = (CombatUnit.constants32[0] != 0);
                                this.radius = (byte)Actor2.random.nextInt(CombatUnit.constants32[1]);
                                this.idleDuration = Painter2.randomBetween(CombatUnit.constants32[16], CombatUnit.constants32[11]);
                                this.layer = (byte)CombatUnit.constants32[0];
                                this.idleTicks = CombatUnit.constants32[0];
                                this.velocityY = (short)CombatUnit.constants32[0];
                                this.velocityX = (short)CombatUnit.constants32[0];
                                this.stateTimer = (short)CombatUnit.constants32[0];
                                // offsetX and width act as the home point, the same pair that
                                // layer 7 walks back to and that bounds idle wandering.
                                this.homeX = this.offsetX;
                                this.x = this.homeX;
                                this.homeY = this.width;
                                this.y = this.homeY;
                                this.cooldown = this.flags;
                                // The world is refreshed at the home position right after the unit
                                // is placed there.
                                Game.world.refreshAt(this.x, this.y);
                                // The next respawn time is set from timer, so a timer of 0 lets
                                // the unit respawn on the next wait.
                                this.attackEndTime = System.currentTimeMillis() + this.timer;
                                "".length();
                                if (" ".length() < -" ".length()) {
                                    return;
                                }
                            }
                            break stateSwitch;
                        }
                    }
                }
                // Movement for layers 1, 2, 6 and 7 is skipped while solid2 is true; the tests
                // below go in priority order, and only the first match runs.
                if (isZero64(this.solid2 ? 1 : 0)) {
                    // Any mode2 above -1 hands movement to updateWander; only a mode2 of -1 uses
                    // the home, target and wander logic that follows.
                    if (isGreater9(this.mode2, CombatUnit.constants32[15])) {
                        this.updateWander();
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= (((9 ^ 0x1C) << "   ".length()
                                ^ 43 + 122 - 102 + 72)
                                & (0x9A ^ 0xA3 ^ (0x89 ^ 0x82) << " ".length() ^ -" ".length()))) {
                            return;
                        }
                    }
                    else if (isEqual43(this.layer, CombatUnit.constants32[14])) {
                        this.moveTowards(this.offsetX, this.width);
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                    }
                    else if (isEqual43(this.layer, CombatUnit.constants32[4])) {
                        this.updateWander();
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else if (isNull9(this.target)) {
                        this.velocityX = (short)(this.velocityY = (short)(this.stateTimer = (short)CombatUnit.constants32[0]));
                        this.layer = (byte)CombatUnit.constants32[0];
                        this.idleDuration = Painter2.randomBetween(CombatUnit.constants32[16], CombatUnit.constants32[11]);
                        this.moveDirY = (this.moveDirX = (byte)CombatUnit.constants32[0]);
                        this.prevDirection = this.radius;
                        "".length();
                        if ("   ".length() < 0) {
                            return;
                        }
                    }
                    else if (isNotNull41(this.target) && isAtMost4(Math.abs(this.x - this.target.x), this.sightRange) && isAtMost4(Math.abs(this.y - this.target.y), this.sightRange)) {
                        this.moveDirY = (this.moveDirX = (byte)CombatUnit.constants32[0]);
                        "".length();
                        if (((0x15 ^ 0x12) << " ".length() & ~((0x59 ^ 0x5E) << " ".length())) != 0x0) {
                            return;
                        }
                    }
                    else {
                        // Follows the target with a fixed offset of offsetX3 and offsetY3.
                        this.moveTowards(this.target.x + this.offsetX3, this.target.y + this.offsetY3);
                    }
                }
            }
            else {
                // Idle: count ticks, and once idleTicks exceeds idleDuration a unit with mode2 of
                // -1 picks a wander direction.
                this.idleTicks += CombatUnit.constants32[3];
                if (isGreater9(this.idleTicks, this.idleDuration) && isEqual43(this.mode2, CombatUnit.constants32[15])) {
                    // The wander box is home (offsetX, width) plus or minus wanderRange, e.g.
                    // offsetX 100 and wanderRange 40 give x limits 60 and 140.
                    final short minX = (short)(this.offsetX - this.wanderRange);
                    final short maxX = (short)(this.offsetX + this.wanderRange);
                    final short minY = (short)(this.width - this.wanderRange);
                    final short maxY = (short)(this.width + this.wanderRange);
                    // nextInt(4) picks a direction from 0 to 3.
                    int dir = (byte)Actor2.random.nextInt(CombatUnit.constants32[1]);
                    // Avoid picking the previous direction again
                    if (isNotEqual15(this.prevDirection, CombatUnit.constants32[17]) && isEqual43(this.prevDirection, dir)) {
                        if (isEqual43(dir, CombatUnit.constants32[4])) {
                            dir = CombatUnit.constants32[6];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else if (isEqual43(dir, CombatUnit.constants32[6])) {
                            dir = CombatUnit.constants32[4];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        }
                        else if (isEqual43(dir, CombatUnit.constants32[3])) {
                            dir = CombatUnit.constants32[0];
                            "".length();
                            if (((0xB5 ^ 0xB0) << " ".length() & ~((0xB7 ^ 0xB2) << " ".length())) < ((0xA8 ^ 0x81) & ~(0x47 ^ 0x6E))) {
                                return;
                            }
                        }
                        else if (isZero64(dir)) {
                            dir = CombatUnit.constants32[3];
                        }
                    }
                    // Direction 2 steps x by -energy, 3 by +energy, 1 steps y by -energy and 0 by
                    // +energy; within 32 of the limit on that side the direction reverses, e.g. x
                    // 80 with minX 60 is 20 away, so direction 2 becomes 3 and moves by +energy.
                    if (isEqual43(dir, CombatUnit.constants32[4])) {
                        this.moveDirX = (byte)(-this.energy);
                        this.moveDirY = (byte)CombatUnit.constants32[0];
                        if (isLess(Math.abs(this.x - minX), CombatUnit.constants32[18])) {
                            dir = CombatUnit.constants32[6];
                            this.moveDirX = (byte)this.energy;
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                return;
                            }
                        }
                    }
                    else if (isEqual43(dir, CombatUnit.constants32[6])) {
                        this.moveDirX = (byte)this.energy;
                        this.moveDirY = (byte)CombatUnit.constants32[0];
                        if (isLess(Math.abs(this.x - maxX), CombatUnit.constants32[18])) {
                            dir = CombatUnit.constants32[4];
                            this.moveDirX = (byte)(-this.energy);
                            "".length();
                            if ((" ".length() & (" ".length() ^ -" ".length())) < 0) {
                                return;
                            }
                        }
                    }
                    else if (isEqual43(dir, CombatUnit.constants32[3])) {
                        this.moveDirX = (byte)CombatUnit.constants32[0];
                        this.moveDirY = (byte)(-this.energy);
                        if (isLess(Math.abs(this.y - minY), CombatUnit.constants32[18])) {
                            dir = CombatUnit.constants32[0];
                            this.moveDirY = (byte)this.energy;
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < 0) {
                                return;
                            }
                        }
                    }
                    else if (isZero64(dir)) {
                        this.moveDirX = (byte)CombatUnit.constants32[0];
                        this.moveDirY = (byte)this.energy;
                        if (isLess(Math.abs(this.y - maxY), CombatUnit.constants32[18])) {
                            dir = CombatUnit.constants32[3];
                            this.moveDirY = (byte)(-this.energy);
                        }
                    }
                    // The final direction becomes radius and the unit enters layer 2 with
                    // idleTicks reset, so the next wait starts from 0.
                    this.radius = (short)dir;
                    this.layer = (byte)CombatUnit.constants32[4];
                    this.idleTicks = CombatUnit.constants32[0];
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
            }
        }
        // expireTime is compared in seconds (currentTimeMillis / 1000): a moving unit that is not
        // yet enabled is refreshed in the world, marked enabled and marked not dead once
        // expireTime is reached.
        if (isNonZero17(this.moving ? 1 : 0) && isNonPositive2(compareLong3(this.expireTime - System.currentTimeMillis() / 1000L, 0L)) && isZero64(this.enabled ? 1 : 0)) {
            Game.world.refreshAt(this.x, this.y);
            this.enabled = (CombatUnit.constants32[3] != 0);
            this.dead = (CombatUnit.constants32[0] != 0);
        }
        // A unit with no cooldown left stops being the player's focus target.
        if (isNonPositive2(this.cooldown) && isNotNull41(Game.player.focusTarget) && isSame3(Game.player.focusTarget, this)) {
            Game.player.focusTarget = null;
        }
    }
    
    /**
     * armed becomes true only for n equal to 1; every other value, including 0 and negatives,
     * makes it false.
     */
    public final void onDamage(final int n) {
        int armed;
        if (isEqual43(n, CombatUnit.constants32[3])) {
            armed = CombatUnit.constants32[3];
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        else {
            armed = CombatUnit.constants32[0];
        }
        this.armed = ((armed & 0x1) != 0x0);
    }
    
    /**
     * Draws nothing until frames is loaded. Pending effects paint first, then the frame chosen by
     * getPixel from direction and layer, then active effects on top, all at (x, y); frameRow picks
     * both the sheet and the image from Painter2.sprites, so that entry must be loaded.
     */
    public final void render(final Graphics graphics) {
        if (isZero64(this.frames.size())) {
            return;
        }
        final SpriteSheet2 spriteSheet2;
        if (isNotNull41(spriteSheet2 = (SpriteSheet2)this.frames.elementAt(this.frameRow))) {
            if (isNotNull41(this.pendingEffects)) {
                int i = CombatUnit.constants32[0];
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
                while (!isAtLeast13(i, this.pendingEffects.size())) {
                    ((AnimatedSprite2)this.pendingEffects.elementAt(i)).paintAt(graphics, this.x, this.y);
                    ++i;
                }
            }
            spriteSheet2.drawFrame(graphics, spriteSheet2.getPixel(this.direction, this.layer), this.x, this.y, this.frameCol, Painter2.sprites[this.typeIndex].frameImage(this.frameRow));
            if (isNotNull41(this.activeEffects)) {
                int j = CombatUnit.constants32[0];
                "".length();
                if ("   ".length() <= ((0x3A ^ 0x3D) << (" ".length() << " ".length()) & ~((0xB ^ 0xC) << (" ".length() << " ".length())))) {
                    return;
                }
                while (!isAtLeast13(j, this.activeEffects.size())) {
                    ((AnimatedSprite2)this.activeEffects.elementAt(j)).paintAt(graphics, this.x, this.y);
                    ++j;
                }
            }
        }
    }
    
    /**
     * Draws nothing for any position; this unit is drawn through render.
     */
    public final void drawAt(final Graphics graphics, final int n, final int n2) {
    }
    
    /**
     * Turns the unit toward an actor, only when its sprite is loaded and the sprite's flag is not
     * 4. frameRow is 1 when the unit's y is greater than the actor's and 0 otherwise; frameCol is
     * 0 when the actor's x is smaller and 2 otherwise. radius then comes from Trig.facing, and
     * updateFacing may override both choices.
     */
    public void aimAt(final Actor2 actor2) {
        if (isNotNull41(Painter2.sprites[this.typeIndex]) && isNotEqual15(Painter2.sprites[this.typeIndex].flag, CombatUnit.constants32[1])) {
            int n;
            if (isGreater9(this.y, actor2.y)) {
                n = CombatUnit.constants32[3];
                "".length();
                if (-(63 + 179 - 226 + 171 ^ (0x48 ^ 0x17) << " ".length()) >= 0) {
                    return;
                }
            }
            else {
                n = CombatUnit.constants32[0];
            }
            this.frameRow = (byte)n;
            int frameCol;
            if (isPositive12(this.x - actor2.x)) {
                frameCol = CombatUnit.constants32[0];
                "".length();
                if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
            else {
                frameCol = CombatUnit.constants32[4];
            }
            this.frameCol = (byte)frameCol;
            // radius also indexes offsetX6, offsetY7 and ExplosionAnimator.frameTable in the
            // bursts, so the value from Trig.facing has to fit those bounds.
            this.radius = Trig.facing(this, actor2);
            this.updateFacing();
        }
    }
    
    /**
     * Sets a new destination, only for units whose mode2 is above -1. Already standing on the
     * point outside the attack state simply returns to idle. Otherwise the point is stored and
     * facing is set as in aimAt, but from the point's coordinates.
     */
    public final void moveTo(final short homeX, final short homeY) {
        if (isGreater9(this.mode2, CombatUnit.constants32[15])) {
            if (isNotEqual15(this.layer, CombatUnit.constants32[6]) && isEqual43(this.x, homeX) && isEqual43(this.y, homeY)) {
                this.layer = (byte)CombatUnit.constants32[0];
                return;
            }
            this.homeX = homeX;
            // When the sprite is missing or its flag is 4, only the destination is stored and
            // facing is left unchanged.
            if (isNull9(Painter2.sprites[this.typeIndex]) || isEqual43(Painter2.sprites[this.typeIndex].flag, CombatUnit.constants32[1])) {
                this.homeY = homeY;
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                    return;
                }
            }
            else {
                this.homeY = homeY;
                int frameRow;
                if (isGreater9(this.y, homeY)) {
                    frameRow = CombatUnit.constants32[3];
                    "".length();
                    if ((((0x47 ^ 0x6C) << " ".length() ^ (0x70 ^ 0x3)) << " ".length() & ((0x93 ^ 0x82 ^ (0x36 ^ 0x3B) << (" ".length() << " ".length())) << " ".length() ^ -" ".length())) != 0x0) {
                        return;
                    }
                }
                else {
                    frameRow = CombatUnit.constants32[0];
                }
                this.frameRow = (byte)frameRow;
                int frameCol;
                if (isPositive12(this.x - homeX)) {
                    frameCol = CombatUnit.constants32[0];
                    "".length();
                    if (((0x31 ^ 0x22) << " ".length() ^ (0x97 ^ 0xB4)) == 0x0) {
                        return;
                    }
                }
                else {
                    frameCol = CombatUnit.constants32[4];
                }
                this.frameCol = (byte)frameCol;
                this.updateFacing();
            }
            // The unit starts walking at layer 2 unless it is attacking at layer 3, which keeps
            // its state while the destination changes.
            if (isNotEqual15(this.layer, CombatUnit.constants32[6])) {
                this.layer = (byte)CombatUnit.constants32[4];
            }
            if (isNotEqual15(this.layer, CombatUnit.constants32[6]) && isEqual43(this.x, this.homeX) && isEqual43(this.y, this.homeY)) {
                this.layer = (byte)CombatUnit.constants32[0];
            }
        }
    }
    
    @Override
    public final void setLevel(final int n) {
        // Narrowed to byte, so only the low 8 bits of n are kept.
        this.power = (byte)n;
    }
    
    /**
     * Only sheets with more than 2 entries use the per-radius mapping: radius 3 selects row 0 and
     * column 2, radius 2 row 0, radius 0 row 1 and radius 1 row 2, while any other radius keeps
     * frameRow and resets frameCol to 0. With 2 sheets or fewer, the choice made by aimAt or
     * moveTo stands.
     */
    public void updateFacing() {
        if (isGreater9(this.frames.size(), CombatUnit.constants32[4])) {
            this.frameCol = (byte)CombatUnit.constants32[0];
            if (isEqual43(this.radius, CombatUnit.constants32[6])) {
                this.frameCol = (byte)CombatUnit.constants32[4];
                this.frameRow = (byte)CombatUnit.constants32[0];
            }
            else if (isEqual43(this.radius, CombatUnit.constants32[4])) {
                this.frameRow = (byte)CombatUnit.constants32[0];
            }
            else if (isZero64(this.radius)) {
                this.frameRow = (byte)CombatUnit.constants32[3];
            }
            else if (isEqual43(this.radius, CombatUnit.constants32[3])) {
                this.frameRow = (byte)CombatUnit.constants32[4];
            }
        }
    }
    
    public final void drawFrame(final Graphics graphics) {
        super.drawFrame(graphics);
    }
    
    /**
     * Small comparison helpers used throughout the class; isSame3 compares references with ==, not
     * equals().
     */
    private static boolean isSame3(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isAtLeast13(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNull9(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull41(final Object o) {
        return o != null;
    }
    
    private static boolean isPositive12(final int n) {
        return n > 0;
    }
    
    private static boolean isEqual43(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNegative11(final int n) {
        return n < 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual15(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isGreater9(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isAtMost4(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNonPositive2(final int n) {
        return n <= 0;
    }
    
    /**
     * Three-way compare returning -1, 0 or 1, so isPositive12(compareLong3(a, b)) means a > b and
     * isNonPositive2 means a <= b; comparing the longs this way avoids narrowing a time difference
     * to int.
     */
    private static int compareLong3(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isZero64(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero17(final int n) {
        return n != 0;
    }
    
    // Fills the shared constant table
    private static void initConstants54() {
        // Every index from 0 to 30 is assigned below with plain integer arithmetic, e.g. index 18
        // is 1 << 5 = 32, the wander edge margin, and index 24 is 25 << 1 = 50, the splash offset.
        CombatUnit.constants32 = new int[31];
        CombatUnit.constants32[0] = (0xEA ^ 0xB5) & ~(8 ^ 0x57);
        CombatUnit.constants32[1] = " ".length() << (" ".length() << " ".length());
        CombatUnit.constants32[2] = -"  ".length();
        CombatUnit.constants32[3] = " ".length();
        CombatUnit.constants32[4] = " ".length() << " ".length();
        CombatUnit.constants32[5] = -(32 + 84 - 115 + 138 ^ 116 + 7 - 47 + 55);
        CombatUnit.constants32[6] = "   ".length();
        CombatUnit.constants32[7] = " ".length() << "   ".length();
        CombatUnit.constants32[8] = -(0xBC ^ 0xB6);
        CombatUnit.constants32[9] = -(126 + 136 - 105 + 10 ^ 131 + 122 - 176 + 108);
        CombatUnit.constants32[10] = (0x64 ^ 3) << " ".length() ^ 123 + 145 - 144 + 75;
        CombatUnit.constants32[11] = (0xA0 ^ 0xA5) << (" ".length() << " ".length());
        CombatUnit.constants32[12] = (0x45 ^ 0x7C) << " ".length() ^ (0x37 ^ 0x40);
        CombatUnit.constants32[13] = "   ".length() << " ".length();
        CombatUnit.constants32[14] = (0x89 ^ 0x8C) << (0xA3 ^ 0xA6) ^ 111 + 146 - 146 + 56;
        CombatUnit.constants32[15] = -" ".length();
        CombatUnit.constants32[16] = (0x9C ^ 0x99) << " ".length();
        CombatUnit.constants32[17] = -(0x17 ^ 0x73);
        CombatUnit.constants32[18] = " ".length() << (0x72 ^ 0x15 ^ (0x31 ^ 0) << " ".length());
        CombatUnit.constants32[19] = 0x62 ^ 0x17;
        CombatUnit.constants32[20] = ((0x10 ^ 0xB) << (" ".length() << " ".length()) ^ (0xB ^ 0x6E)) << " ".length();
        CombatUnit.constants32[21] = ((0xB1 ^ 0x80) << " ".length() ^ 78 + 3 - 21 + 67) << (" ".length() << " ".length());
        CombatUnit.constants32[22] = (0xFC ^ 0xC1) << (" ".length() << " ".length()) ^ 87 + 143 - 148 + 89;
        CombatUnit.constants32[23] = (0x5A ^ 0x5D) << (" ".length() << (" ".length() << " ".length()));
        CombatUnit.constants32[24] = (0xF ^ 0x16) << " ".length();
        CombatUnit.constants32[25] = 0x25 ^ 0x56;
        CombatUnit.constants32[26] = (0x4E ^ 0x49) << " ".length();
        CombatUnit.constants32[27] = (0x8E ^ 0xAD) << " ".length() ^ (0x37 ^ 0x7E);
        CombatUnit.constants32[28] = (0x14 ^ 0x31) << (" ".length() << " ".length()) ^ 97 + 85 - 107 + 78;
        CombatUnit.constants32[29] = (0x32 ^ 0x3D) << " ".length();
        CombatUnit.constants32[30] = 0x52 ^ 0x23;
    }
}
