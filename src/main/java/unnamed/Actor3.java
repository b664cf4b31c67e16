/*
 * Moves an actor along a HomingProjectile body, and in frames where the body reports active it
 * spawns hit effects, floating text and reactions on the body's target. onInteract must run first:
 * it resets the body toward a target and sets state, dir, speed and count. update then steps the
 * body, copies its origin into x and y, does the hit handling when body.active is set, and every
 * frame queues trail effects chosen by state. draw renders a frame of the image that stateTable
 * ties to the state, picking the frame row from body.cosine, tile or phase.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Actor3 extends Actor
{
    /**
     * Drawing position, overwritten from body.originX each update, so values set elsewhere last
     * only until the next update.
     */
    public int x;
    public int y;
    public int speed;
    /**
     * Number shown as "-count" in the hit text; onInteract copies speed into it, 0 shows MISS
     * instead and 2000000 shows no number at all.
     */
    public int count;
    /**
     * Position within a frames row for state 10, cycling through 0..3.
     */
    public int frame;
    public int state;
    /**
     * Message index and reaction selector: nonzero values below Messages.messages.length choose
     * floating text, and 0 or 2 also reset the target or cancel its jump.
     */
    public byte dir;
    /**
     * Frame row drawn for state 9, stepped through 0, 1, 2, 3 and back to 0.
     */
    public byte phase;
    /**
     * Frame row drawn for state 10, taken from frames[body.cosine][frame].
     */
    public byte tile;
    public HomingProjectile body;
    public byte[][] frames;
    public static int[] stateTable;
    /**
     * Image drawn whole, centred on x and y, for any state of 20 or above.
     */
    public static Image bgImage;
    
    /**
     * Table of literal values used in place of numbers, e.g. constants[1] is 0, constants[3] is 1,
     * constants[5] is 3, constants[13] is 10 and constants[17] is 20.
     */
    private static int[] constants;
    static {
        Actor3.constants = new int[25];
        Actor3.constants[0] = 11;
        Actor3.constants[1] = 0;
        Actor3.constants[2] = -1;
        Actor3.constants[3] = 1;
        Actor3.constants[4] = 2;
        Actor3.constants[5] = 3;
        Actor3.constants[6] = 4;
        Actor3.constants[7] = 5;
        Actor3.constants[8] = 6;
        Actor3.constants[9] = 7;
        Actor3.constants[10] = 8;
        Actor3.constants[11] = 9;
        Actor3.constants[12] = 16;
        Actor3.constants[13] = 10;
        Actor3.constants[14] = 19;
        Actor3.constants[15] = 25;
        Actor3.constants[16] = 15;
        Actor3.constants[17] = 20;
        Actor3.constants[18] = 30;
        Actor3.constants[19] = 50;
        Actor3.constants[20] = -2;
        Actor3.constants[21] = 2000000;
        Actor3.constants[22] = 12;
        Actor3.constants[23] = 29;
        Actor3.constants[24] = 59;
        // image id for each state, -1 when the state has no image
        Actor3.stateTable = new int[] { -1, -1, -1, 4, 3, 4, 6, -1, 7, 16, 19 };
    }
    
    public Actor3() {
        this.body = new HomingProjectile();
        (this.frames = new byte[Actor3.constants[5]][])[Actor3.constants[1]] = new byte[Actor3.constants[6]];
        this.frames[Actor3.constants[1]][Actor3.constants[4]] = (byte)Actor3.constants[3];
        this.frames[Actor3.constants[1]][Actor3.constants[5]] = (byte)Actor3.constants[3];
        this.frames[Actor3.constants[3]] = new byte[Actor3.constants[6]];
        this.frames[Actor3.constants[3]][Actor3.constants[1]] = (byte)Actor3.constants[4];
        this.frames[Actor3.constants[3]][Actor3.constants[3]] = (byte)Actor3.constants[4];
        this.frames[Actor3.constants[3]][Actor3.constants[4]] = (byte)Actor3.constants[5];
        this.frames[Actor3.constants[3]][Actor3.constants[5]] = (byte)Actor3.constants[5];
        this.frames[Actor3.constants[4]] = new byte[Actor3.constants[6]];
        this.frames[Actor3.constants[4]][Actor3.constants[1]] = (byte)Actor3.constants[6];
        this.frames[Actor3.constants[4]][Actor3.constants[3]] = (byte)Actor3.constants[6];
        this.frames[Actor3.constants[4]][Actor3.constants[4]] = (byte)Actor3.constants[7];
        this.frames[Actor3.constants[4]][Actor3.constants[5]] = (byte)Actor3.constants[7];
        this.phase = (byte)Actor3.constants[1];
    }
    
    /**
     * Resets the body from x, y toward actor3 using actor2's radius; count starts equal to speed,
     * so update prints the same number in both branches of its state < 20 check unless count is
     * changed in between.
     */
    public final void onInteract(final int state, final int x, final int y, final int speed, final byte dir, final Actor2 actor2, final Actor2 actor3) {
        this.body.reset(state, x, y, actor2.radius, actor3);
        this.state = state;
        this.dir = dir;
        this.speed = speed;
        this.count = speed;
    }
    
    public final void draw(final Graphics graphics) {
        // States 20 and above draw bgImage; lower states draw one cell of a state image, skipped
        // when stateTable holds -1 or getImage returns null, and stateTable has entries for states
        // 0 to 10 only.
        if (this.state < Actor3.constants[17]) {
            if (Actor3.stateTable[this.state] != Actor3.constants[2]) {
                final Image image;
                if (isNotNull(image = Painter2.getImage(Actor3.stateTable[this.state]))) {
                    if (this.state == Actor3.constants[13] || this.state == Actor3.constants[11]) {
                        if (this.state == Actor3.constants[13]) {
                            // Frames are stacked vertically: source y is tile times the frame
                            // height from EffectSprite.sizes[1], width comes from sizes[0],
                            // body.sine is the transform and anchor 3 (HCENTER plus VCENTER)
                            // centres the cell on x, y.
                            graphics.drawRegion(image, Actor3.constants[1], this.tile * EffectSprite.sizes[Actor3.constants[3]][Actor3.stateTable[this.state]], EffectSprite.sizes[Actor3.constants[1]][Actor3.stateTable[this.state]], EffectSprite.sizes[Actor3.constants[3]][Actor3.stateTable[this.state]], this.body.sine, this.x, this.y, Actor3.constants[5]);
                        }
                        else if (this.state == Actor3.constants[11]) {
                            // State 9 uses phase as the row with no transform; with frame height
                            // h, phase 2 starts at source y 2h.
                            graphics.drawRegion(image, Actor3.constants[1], this.phase * EffectSprite.sizes[Actor3.constants[3]][Actor3.stateTable[this.state]], EffectSprite.sizes[Actor3.constants[1]][Actor3.stateTable[this.state]], EffectSprite.sizes[Actor3.constants[3]][Actor3.stateTable[this.state]], Actor3.constants[1], this.x, this.y, Actor3.constants[5]);
                        }
                    }
                    else {
                        // Other states take the row from body.cosine and transform by body.sine.
                        graphics.drawRegion(image, Actor3.constants[1], this.body.cosine * EffectSprite.sizes[Actor3.constants[3]][Actor3.stateTable[this.state]], EffectSprite.sizes[Actor3.constants[1]][Actor3.stateTable[this.state]], EffectSprite.sizes[Actor3.constants[3]][Actor3.stateTable[this.state]], this.body.sine, this.x, this.y, Actor3.constants[5]);
                    }
                }
            }
        }
        else {
            graphics.drawImage(Actor3.bgImage, this.x, this.y, Actor3.constants[5]);
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    @Override
    public final void onCommand(final int n) {
        // Commands only re-aim the body; no other field changes.
        this.body.setAngle(n);
    }
    
    @Override
    public final void update() {
        // The body is stepped before its origin is read, so x and y match this update's position.
        this.body.update();
        this.x = this.body.originX;
        this.y = this.body.originY;
        // Hit handling reads the target's coordinates and runs only in updates where the body is
        // active.
        if (Actor3.isNonZero(this.body.active ? 1 : 0)) {
            final short x = this.body.targetObject.x;
            final short y = this.body.targetObject.y;
            final int state = this.state;
            // Per-state hit effects: 0 adds a sparkle, 1 and 8 a five-part burst 10 to 25 pixels
            // above the target, 4 a four-part burst of effect 15, 5 and 7 effect 30, 2, 3 and 9
            // one effect each, and 6 none.
            spawnEffects: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    if (state != 5) {
                                        if (state == 6) {
                                            // State 6 leaves the block without an effect but still
                                            // shows text and reacts below.
                                            break spawnEffects;
                                        }
                                        if (state != 7) {
                                            if (state == 8) {
                                                EffectList.addBackEffect(x, y - Actor3.constants[13], Actor3.constants[5]);
                                                EffectList.addFrontEffect(x, y - Actor3.constants[15], Actor3.constants[0]);
                                                EffectList.addBackEffect(x, y - Actor3.constants[16], Actor3.constants[11]);
                                                EffectList.addBackEffect(x - Actor3.constants[13], y - Actor3.constants[17], Actor3.constants[0]);
                                                EffectList.addBackEffect(x + Actor3.constants[13], y - Actor3.constants[17], Actor3.constants[11]);
                                            }
                                            else if (state == 9) {
                                                EffectList.addBackEffect(x, y - Actor3.constants[16], Actor3.constants[19]);
                                            }
                                            break spawnEffects;
                                        }
                                    }
                                    // Reached for both state 5 and state 7.
                                    EffectList.addBackEffect(x, y - Actor3.constants[13], Actor3.constants[18]);
                                    break spawnEffects;
                                }
                                EffectList.addFrontEffect(x, y - Actor3.constants[15], Actor3.constants[16]);
                                EffectList.addBackEffect(x, y - Actor3.constants[16], Actor3.constants[16]);
                                EffectList.addBackEffect(x - Actor3.constants[13], y - Actor3.constants[17], Actor3.constants[16]);
                                EffectList.addBackEffect(x + Actor3.constants[13], y - Actor3.constants[17], Actor3.constants[16]);
                                break spawnEffects;
                            }
                            EffectList.addBackEffect(x, y - Actor3.constants[13], Actor3.constants[9]);
                            break spawnEffects;
                        }
                        EffectList.addBackEffect(x, y - Actor3.constants[13], Actor3.constants[7]);
                        break spawnEffects;
                    }
                    EffectList.addBackEffect(x, y - Actor3.constants[13], Actor3.constants[5]);
                    EffectList.addFrontEffect(x, y - Actor3.constants[15], Actor3.constants[0]);
                    EffectList.addBackEffect(x, y - Actor3.constants[16], Actor3.constants[0]);
                    EffectList.addBackEffect(x - Actor3.constants[13], y - Actor3.constants[17], Actor3.constants[0]);
                    EffectList.addBackEffect(x + Actor3.constants[13], y - Actor3.constants[17], Actor3.constants[0]);
                }
                else {
                    Game.world.addSparkle(x, y);
                }
            }
            // dir 0 or an index past the message table shows no message; the text appears 25
            // pixels above the target.
            if (isNonZero(this.dir) && this.dir < Messages.messages.length) {
                Game.world.showText(Messages.messages[this.dir], Actor3.constants[1], x, y - Actor3.constants[15], Actor3.constants[3], Actor3.constants[20]);
            }
            // count 2000000 shows nothing, 0 shows MISS, and otherwise e.g. count 12 shows "-12"
            // 15 pixels above the target, with states 20 and above printing speed instead.
            if (this.count != Actor3.constants[21]) {
                if (this.count != 0) {
                    if (this.state < Actor3.constants[17]) {
                        Game.world.showText("-" + this.count, Actor3.constants[1], x, y - Actor3.constants[16], Actor3.constants[3], Actor3.constants[20]);
                    }
                    else {
                        Game.world.showText("-" + this.speed, Actor3.constants[1], x, y - Actor3.constants[16], Actor3.constants[3], Actor3.constants[20]);
                    }
                }
                else {
                    Game.world.showText("MISS", Actor3.constants[1], x, y - Actor3.constants[16], Actor3.constants[3], Actor3.constants[20]);
                }
            }
            // Every hit sets the target's idleTime to 2.
            this.body.targetObject.idleTime = Actor3.constants[4];
            // actorClass 1 is cast to Creature and 0 to Player; for either, dir 0 resets its state
            // with sprite 11, dir 2 cancels its jump with sprite 12, and other dir values change
            // nothing.
            if (this.body.targetObject.actorClass == Actor3.constants[3]) {
                if (this.dir == 0) {
                    ((Creature)this.body.targetObject).resetState();
                    EffectList.backEffects.addElement(new AnimatedSprite3(x, y - Actor3.constants[13], Actor3.constants[0]));
                }
                else if (this.dir == Actor3.constants[4]) {
                    ((Creature)this.body.targetObject).cancelJump();
                    EffectList.backEffects.addElement(new AnimatedSprite3(x, y - Actor3.constants[13], Actor3.constants[22]));
                }
            }
            else if (this.body.targetObject.actorClass == 0) {
                if (this.dir == 0) {
                    ((Player)this.body.targetObject).resetState();
                    EffectList.backEffects.addElement(new AnimatedSprite3(x, y - Actor3.constants[13], Actor3.constants[0]));
                }
                else if (this.dir == Actor3.constants[4]) {
                    ((Player)this.body.targetObject).cancelJump();
                    EffectList.backEffects.addElement(new AnimatedSprite3(x, y - Actor3.constants[13], Actor3.constants[22]));
                }
            }
            // Sets the inherited active flag to true after the hit handling.
            this.active = (Actor3.constants[3] != 0);
        }
        final int state2 = this.state;
        // Trail effects at the actor's own position run every update whether or not a hit
        // happened: states 0, 1, 2 and 4 queue effects 1, 2, 4 and 8, state 3 queues 6 and 7,
        // states 5 and 7 queue 29, and 6, 8 and unlisted states queue none.
        animate: {
            if (state2 != 0) {
                if (state2 != 1) {
                    if (state2 != 2) {
                        if (state2 != 3) {
                            if (state2 != 4) {
                                if (state2 != 5 && state2 != 7) {
                                    if (state2 == 9) {
                                        // State 9 drops effect 59 and two falling sprites 25
                                        // pixels below each update, then advances phase 0, 1, 2, 3
                                        // and wraps to 0.
                                        EffectList.addFrontEffect(this.x, this.y + Actor3.constants[15], Actor3.constants[24]);
                                        EffectList.addFrontEffect(new FallingSprite(this.x, this.y + Actor3.constants[15]));
                                        EffectList.addFrontEffect(new FallingSprite(this.x, this.y + Actor3.constants[15]));
                                        this.phase += Actor3.constants[3];
                                        if (this.phase > Actor3.constants[5]) {
                                            this.phase = (byte)Actor3.constants[1];
                                        }
                                    }
                                    else if (state2 == 10) {
                                        // With rows of length 4 the frame runs 0 to 3 and wraps;
                                        // e.g. body.cosine 1 yields tiles 2, 2, 3, 3, and
                                        // body.cosine must be 0, 1 or 2 to index frames.
                                        this.frame += Actor3.constants[3];
                                        if (this.frame > this.frames[this.body.cosine].length - Actor3.constants[3]) {
                                            this.frame = Actor3.constants[1];
                                        }
                                        this.tile = this.frames[this.body.cosine][this.frame];
                                    }
                                    break animate;
                                }
                                EffectList.addBackEffect(this.x, this.y, Actor3.constants[23]);
                                break animate;
                            }
                            EffectList.addBackEffect(this.x, this.y, Actor3.constants[10]);
                            break animate;
                        }
                        EffectList.addBackEffect(this.x, this.y, Actor3.constants[8]);
                        EffectList.addBackEffect(this.x, this.y, Actor3.constants[9]);
                        break animate;
                    }
                    EffectList.addBackEffect(this.x, this.y, Actor3.constants[6]);
                    break animate;
                }
                EffectList.addBackEffect(this.x, this.y, Actor3.constants[4]);
                break animate;
            }
            EffectList.addBackEffect(this.x, this.y, Actor3.constants[3]);
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
