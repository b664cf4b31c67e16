/*
 * A creature whose update runs a small state machine keyed on layer. The states are a looping walk
 * cycle, two states that show a fixed frame chosen by direction, a six-tick attack that acts on a
 * list of targets, and a state that scatters up to fifteen particle sprites. setWaypoints stores
 * the targets and starts the attack, onMoved switches to the particle state, and a finished attack
 * returns to the walk cycle. update advances particles, effects, the current state and widgets in
 * that order. render draws effects, body and particles only while active is false.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class AnimatedEnemy extends Creature {
    /**
     * Table of the numbers used throughout. For example, index 1 is 0, 3 is 3, 4 is 1, 6 is 2 and
     * 11 is 20; it must be filled before any instance is built.
     */
    private static int[] constants13;

    static {
        // Runs at class load, so the table exists before the constructor reads index 1.
        initConstants20();
    }

    /**
     * Walk-cycle frame numbers, one row of six per direction 0 to 3; layer 2 steps through the row
     * of the current direction.
     */
    public byte[][] frames;
    /**
     * Attack frames, one six-entry row per direction; the row length sets when the layer 3 attack
     * resolves.
     */
    public byte[][] alternateFrames;
    /**
     * Particle sprites added in layer 5; update drops finished ones and sets enabled to true once
     * the list empties.
     */
    public Vector particles;
    /**
     * Counts particles spawned; layer 5 stops adding at 15, and only the constructor sets it back
     * to 0.
     */
    public byte spawnCounter;
    /**
     * Picks the attack outcome in layer 3: 0 hits each target, 1 chains to each target, and any
     * other value shows a drain number with scattered effects.
     */
    public byte spawnMode;
    public Vector targets;

    public AnimatedEnemy() {
        super();
        this.particles = new Vector();
        this.targets = new Vector();
        this.frames = new byte[][]{
                new byte[]{0, 0, 0, 1, 1, 1},
                new byte[]{4, 4, 4, 5, 5, 5},
                new byte[]{0, 0, 0, 1, 1, 1},
                new byte[]{0, 0, 0, 1, 1, 1}
        };
        this.alternateFrames = new byte[][]{
                new byte[]{2, 2, 2, 2, 2, 2},
                new byte[]{6, 6, 6, 6, 6, 6},
                new byte[]{2, 2, 2, 2, 2, 2},
                new byte[]{2, 2, 2, 2, 2, 2}
        };
        this.spawnCounter = (byte) constants13[1];
    }

    /**
     * Starts an attack with layer 3 and stateTimer 0, so the attack frames begin at index 0 and
     * the outcome fires on the sixth update. The given Vector itself is stored as the target list.
     */
    public final void setWaypoints(Vector v, byte b) {
        this.targets = v;
        this.layer = (byte) constants13[3];
        this.velocityX = (short) constants13[1];
        this.velocityY = (short) constants13[1];
        this.stateTimer = (short) constants13[1];
        this.spawnMode = b;
    }

    /**
     * Fills the table with plain arithmetic: index 0 is 1 shifted left twice, 4; index 2 is 3
     * shifted once, 6; index 11 is (0x15 & 7) = 5 shifted twice, 20.
     */
    private static void initConstants20() {
        constants13 = new int[25];
        constants13[0] = " ".length() << " ".length() << " ".length();
        constants13[1] = 0;
        constants13[2] = "   ".length() << " ".length();
        constants13[3] = "   ".length();
        constants13[4] = " ".length();
        constants13[5] = 5;
        constants13[6] = " ".length() << " ".length();
        constants13[7] = 33;
        constants13[8] = 16;
        constants13[9] = 15;
        constants13[10] = 23;
        constants13[11] = ((0xF ^ 0x1A) & (0xC7 ^ 0xC0)) << " ".length() << " ".length();
        constants13[12] = 7;
        constants13[13] = 14;
        constants13[14] = 10;
        constants13[15] = -10;
        constants13[16] = -22;
        constants13[17] = 37;
        constants13[18] = 11;
        constants13[19] = 30;
        constants13[20] = -2;
        constants13[21] = 12;
        constants13[22] = 25;
        constants13[23] = 35;
        constants13[24] = 28;
    }

    public final void applyData(Record r) {
        super.applyData(r);
    }

    /**
     * Any move, whatever the coordinates, switches to layer 5, the particle-spawning state.
     */
    public final void onMoved(int newX, int newY) {
        this.layer = (byte) constants13[5];
    }

    public final void alignTo(GameObject o) {
        super.alignTo(o);
    }

    public final void resetState() {
    }

    public final void render(Graphics g) {
        // Widgets at the end are drawn whether or not this branch runs.
        if ((this.active ? 1 : 0) == 0) {
            // Without a loaded sprite sheet and image, the body and both effect lists are skipped,
            // but particles are still drawn.
            if (!(Painter2.sprites[this.typeIndex] == null) && Painter2.sprites[this.typeIndex].image != null) {
                if (!(this.pendingEffects == null)) {
                    for (int n = constants13[1]; n < this.pendingEffects.size(); ++n) {
                        ((AnimatedSprite2) this.pendingEffects.elementAt(n)).paintAt(g, this.x, this.y);
                    }
                }
                // Transform 2 mirrors the body when facing direction 3. Anchor 33 is BOTTOM |
                // HCENTER, so x, y is the bottom centre. Pending effects are painted before the body and
                // active effects after it.
                g.drawRegion(Painter2.sprites[this.typeIndex].image, constants13[1], this.frame * Painter2.sprites[this.typeIndex].frameHeight, (int) Painter2.sprites[this.typeIndex].frameWidth, (int) Painter2.sprites[this.typeIndex].frameHeight, this.direction == constants13[3] ? constants13[6] : constants13[1], this.x, this.y, constants13[7]);
                if (!(this.activeEffects == null)) {
                    for (int n = constants13[1]; n < this.activeEffects.size(); ++n) {
                        ((AnimatedSprite2) this.activeEffects.elementAt(n)).paintAt(g, this.x, this.y);
                    }
                }
            }
            final int size = this.particles.size();
            for (int i = constants13[1]; i < size; ++i) {
                final AnimatedSprite animatedSprite;
                // Null entries are skipped.
                if (!((animatedSprite = (AnimatedSprite) this.particles.elementAt(i)) == null)) {
                    animatedSprite.paint(g);
                }
            }
        }
        super.drawWidgets(g);
    }

    public final void update() {
        for (int i = constants13[1]; i < this.particles.size(); ++i) {
            AnimatedSprite sprite;
            if (!((sprite = (AnimatedSprite) this.particles.elementAt(i)) == null)) {
                sprite.update();
                if ((sprite.finished ? 1 : 0) != 0) {
                    this.particles.removeElement(sprite);
                    // Once the last particle is gone, enabled becomes true (index 4 is 1, which is
                    // not 0).
                    if ((this.particles.size() == 0 ? 1 : 0) != 0) this.enabled = (constants13[4] != 0);
                }
            }
        }
        this.updateEffects();
        // state 1 leaves the frame unchanged
        switch (this.layer) {
            case 2: {
                this.stateTimer += (short) constants13[4];
                // Wraps after the last index: with six frames, 5 becomes 6, which is greater than
                // 5, so the timer resets to 0.
                if (this.stateTimer > this.frames[this.direction].length - constants13[4]) {
                    this.stateTimer = (short) constants13[1];
                }
                this.frame = this.frames[this.direction][this.stateTimer];
                // Wandering happens only while active is false.
                if ((this.active ? 1 : 0) == 0) this.updateWander();
                break;
            }
            case 0: {
                // Direction 1 shows frame 4; any other direction shows frame 0.
                this.frame = (this.direction != constants13[4]) ? ((byte) constants13[1]) : ((byte) constants13[0]);
                break;
            }
            case 4: {
                // Direction 1 shows frame 7; any other direction shows frame 3.
                this.frame = (this.direction != constants13[4]) ? ((byte) constants13[3]) : ((byte) constants13[12]);
                break;
            }
            case 3: {
                this.stateTimer += (short) constants13[4];
                // On ticks 3 and 6, five type 4 front effects go around the body: at x plus or
                // minus 20 on rows y-14 and y-4, and one at (x, y+4).
                if (this.stateTimer % constants13[3] == 0) {
                    EffectList.addFrontEffect(this.x - constants13[11], this.y - constants13[13], constants13[0]);
                    EffectList.addFrontEffect(this.x + constants13[11], this.y - constants13[13], constants13[0]);
                    EffectList.addFrontEffect(this.x - constants13[11], this.y - constants13[0], constants13[0]);
                    EffectList.addFrontEffect(this.x + constants13[11], this.y - constants13[0], constants13[0]);
                    EffectList.addFrontEffect(this.x, this.y + constants13[0], constants13[0]);
                }
                // On the first tick of a mode 0 attack, a type 37 effect goes at y-22, at x+10
                // when facing direction 3 and x-10 otherwise. It is skipped when facing direction
                // 1.
                if (this.spawnMode == 0 && this.stateTimer == constants13[4]) {
                    final int n = (this.direction == constants13[3]) ? constants13[14] : constants13[15];
                    if (this.direction != constants13[4]) {
                        EffectList.addBackEffect(this.x + n, this.y + constants13[16], constants13[17]);
                    }
                }
                // Resolves once stateTimer passes the last attack frame index, which is at 6 for
                // six frames.
                if (this.stateTimer > this.alternateFrames[this.direction].length - constants13[4]) {
                    if ((this.spawnMode == 0 ? 1 : 0) != 0) {
                        for (int n2 = constants13[1]; n2 < this.targets.size(); ++n2) {
                            final Actor2 actor = (Actor2) this.targets.elementAt(n2);
                            EffectList.addBackEffect(this.x + ((this.direction == constants13[3]) ? constants13[14] : constants13[15]), this.y + constants13[16], constants13[18]);
                            // Each target gets a type 11 effect and a hit at the same ±10, -22
                            // offset, passing the target's own gravity value.
                            Game.world.applyHit(this, actor, (this.direction == constants13[3]) ? constants13[14] : constants13[15], constants13[16], this.direction, actor.gravity, constants13[1]);
                        }
                    } else if (this.spawnMode == constants13[4]) {
                        for (int n2 = constants13[1]; n2 < this.targets.size(); ++n2) {
                            // Mode 1 passes 30 to chain for every target.
                            World.chain(this, (Actor2) this.targets.elementAt(n2), constants13[19]);
                        }
                    } else {
                        for (int n2 = constants13[1]; n2 < this.targets.size(); ++n2) {
                            final Actor2 actor2;
                            if (!((actor2 = (Actor2) this.targets.elementAt(n2)) == null)) {
                                final int gravity = actor2.gravity;
                                actor2.cancelJump();
                                // Shows the gravity value read before cancelJump runs, with a
                                // minus sign, 15 above y + hitPoints of the target.
                                Game.world.showText("-" + gravity, constants13[1], actor2.x, actor2.y + actor2.hitPoints - constants13[9], constants13[4], constants13[20]);
                                for (int n3 = constants13[1]; n3 < constants13[14]; ++n3) {
                                    // Ten type 28 effects, placed from x-12 and y-30 plus random
                                    // remainders modulo 25 and 35.
                                    EffectList.addBackEffect(actor2.x - constants13[21] + Trig.abs(Actor2.random.nextInt() % constants13[22]), actor2.y - constants13[19] + Trig.abs(Actor2.random.nextInt() % constants13[23]), constants13[24]);
                                }
                            }
                        }
                    }
                    // Resetting here, before the frame lookup below, makes the index 0 instead of
                    // 6, which is past the end of a six-entry row. Layer 2 then resumes the walk
                    // cycle.
                    this.stateTimer = (short) constants13[1];
                    this.layer = (byte) constants13[6];
                }
                this.frame = this.alternateFrames[this.direction][this.stateTimer];
                break;
            }
            case 5: {
                this.frame = (byte) constants13[1];
                // Adds one particle per update until 15 exist, each placed like the drain effects,
                // from x-12 and y-30 plus random remainders of 25 and 35.
                if ((this.spawnCounter < constants13[9] ? 1 : 0) != 0) {
                    ++this.spawnCounter;
                    final Random random = new Random(System.currentTimeMillis());
                    this.particles.addElement(new AnimatedSprite(this.x - constants13[21] + Trig.abs(random.nextInt() % constants13[22]), this.y - constants13[19] + Trig.abs(random.nextInt() % constants13[23]), constants13[1]));
                }
                break;
            }
        }
        this.updateWidgets();
    }

    public final void drawAt(Graphics g, int n, int n2) {
        try {
            if (Painter2.sprites[this.typeIndex] == null || Painter2.sprites[this.typeIndex].image == null) return;
            // Draws the current frame anchored at x = n minus the sheet's offsetX and y = 0, with
            // anchor 0 meaning top-left.
            g.drawRegion(Painter2.sprites[this.typeIndex].image, constants13[1], this.frame * Painter2.sprites[this.typeIndex].frameHeight, (int) Painter2.sprites[this.typeIndex].frameWidth, (int) Painter2.sprites[this.typeIndex].frameHeight, constants13[1], n - Painter2.sprites[this.typeIndex].offsetX, constants13[1], constants13[1]);
            // The icon is a 16 by 16 cell at source x = frameIndices[state] shifted left 4, that
            // is times 16. It is drawn at (n-15, 23) with anchor 20, TOP | LEFT.
            g.drawRegion(Painter2.iconSheet, this.frameIndices[this.state] << constants13[0], constants13[1], constants13[8], constants13[8], constants13[1], n - constants13[9], constants13[10], constants13[11]);
        } catch (Exception thrown) {
            // drawing errors are ignored
        }
    }
}
