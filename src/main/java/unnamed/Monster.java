/*
 * Drives a monster through a tick-based state machine and draws it as stacked sprite frames. Each
 * update advances two counters, steps the short-lived sprites in bullets, then acts on state:
 * idle, wandering with a bob cycle, charging toward an attack set up by setWaypoints, or spawning
 * sprites after onMoved. timer2 wraps at phase and sets both the bob height used by render and the
 * moment a charged attack fires. Images come from the shared Painter2.sprites entry at typeIndex;
 * when they are absent, render calls save on that entry at most once every ten seconds.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Monster extends Creature {
    /**
     * A new frame is taken only once timer passes 20, and timer then restarts, so with update
     * adding 1 per tick the frame changes at most once every 21 ticks; calls in between are
     * dropped.
     */
    public void setFrame(int i) {
        if (timer > 20) {
            frame = (byte) i;
            timer = 0;
        }
    }

    /**
     * Enters the charging state. stateTimer restarts from zero, so the attack fires at least 21
     * ticks later. kind picks between projectiles and ground effects.
     */
    public final void setWaypoints(Vector vector, byte kind) {
        targets = vector;
        state = 3;
        // One chained assignment zeroes stateTimer, velocityY and velocityX.
        velocityX = (short) (velocityY = (short) (stateTimer = (short) 0));
        kind2 = kind;
    }

    public Monster() {
        // Frame columns picked by the bob step in render: step 0 draws column 4, step 1 column 6,
        // and step 2 or more column 5.
        byte[] xs = new byte[3];

        xs[0] = 4;
        xs[1] = 6;
        xs[2] = 5;

        this.offsets = xs;
        // With phase 10, timer2 cycles through 0..9 until a state changes phase.
        this.phase = 10;
        spawnCount = 0;
        targets = new Vector();

        nextTime = System.currentTimeMillis();
    }

    public final void applyData(Record record) {
        super.applyData(record);
        // Depth is set on the shared Painter2 entry for typeIndex, not on this object.
        Painter2.sprites[typeIndex].depth = 50;

        // Postpones the first save attempt in render by ten seconds after new data is applied.
        this.nextTime = System.currentTimeMillis() + 10000L;
        offsetY = 100;
    }

    public final void update() {
        // Parts update before the counters advance; widgets update last, after the state logic.
        updateParts();
        timer += 1;
        timer2 += 1;
        // Kiểm tra giới hạn vòng lặp
        if (timer2 >= phase) {
            timer2 = 0;
        }
        // animFrame is cleared every tick, so the alternate row chosen in state 2 lasts only while
        // its condition still holds.
        animFrame = 0;
        for (int v = 0; v < bullets.size(); v++) {
            AnimatedSprite projectile;
            if ((projectile = (AnimatedSprite) bullets.elementAt(v)) != null) {
                projectile.update();
                // Remove sprites that have finished
                if (projectile.finished) {
                    bullets.removeElement(projectile);
                    // Set the flag once the last sprite is gone
                    if (bullets.size() == 0) {
                        enabled = true;
                    }
                }
            }
        }
        switch (state) {
            case 0:
                this.phase = 10;
                this.setFrame(1);
                break;
            case 2:
                this.phase = 10;
                this.setFrame(0);
                // With phase 10, timer2 / 5 equals 1 for timer2 5..9, so the second half of each
                // cycle shows row 2 while frame is 0.
                if (this.timer2 / 5 == 1 && this.frame == 0) {
                    this.animFrame = 2;
                }
                this.updateWander();

                break;
            case 3:
                this.phase = 20;
                this.setFrame(0);

                this.stateTimer = (short) (this.stateTimer + 1);

                // A step above 2 means timer2 is in 15..19, the top of the bob. Together with
                // stateTimer over 20, the attack fires at least 21 ticks after setWaypoints.
                if (this.timer2 / 5 > 2 && this.stateTimer > 20) {
                    this.stateTimer = 0;
                    this.state = 2;

                    // Kind 1 fires projectiles, other kinds place effects on the targets
                    if (this.kind2 == 1) {
                        byte[] sides = new byte[2];

                        sides[0] = -1;
                        sides[1] = 1;
                        // Scatter projectiles to either side
                        for (int i = 0; i < 30; i++) {
                            // Each scattered shot starts 25 units to the chosen side, raised with
                            // the bob, and heads out on that side: with side 1 and a random of 50,
                            // the target x is x + 40.
                            Projectile4 p = new Projectile4(
                                    (byte) 6);
                            int side = Painter2.random(2);
                            p.init(this.x + sides[side] * 25, this.y - this.timer2 / 5 * 3, 0,
                                    this.x + Painter2.random(200) * sides[side] - 10 * sides[side],
                                    this.y + 20 + Painter2.random(150),
                                    (byte) (Painter2.random(10) + 15), false);
                            World.projectiles.addElement(p);
                        }
                        // Aim one projectile at each target
                        for (int i = 0; i < targets.size(); i++) {
                            Actor2 a = (Actor2) targets.elementAt(i);
                            Projectile4 p = new Projectile4(
                                    (byte) 6);
                            int side = Painter2.random(2);
                            // Aimed shots take each target's gravity and position and pass true as
                            // the last argument, where the scattered ones pass false.
                            p.init(this.x + sides[side] * 25, this.y - this.timer2 / 5 * 3, a.gravity, a.x,
                                    a.y, (byte) 20, true);
                            World.projectiles.addElement(p);
                        }
                    } else {
                        for (int i = 0; i < targets.size(); i++) {
                            // Create a special effect at the target spot
                            Actor2 a = (Actor2) targets.elementAt(i);
                            ProjectileEffect2 ee = new ProjectileEffect2(a.x, a.y, a.gravity);

                            EffectList.backEffects.addElement(ee);
                        }
                    }
                }
                break;
            case 5:
                this.setFrame(1);
                // Caps the burst at 15 sprites, one per tick; nothing in this class lowers
                // spawnCount after the constructor, so later onMoved calls add no more.
                if (this.spawnCount < 15) {
                    this.spawnCount = (byte) (this.spawnCount + 1);

                    // Seeded from the clock on each call, so two calls in the same millisecond
                    // produce identical offsets.
                    Random r = new Random(System.currentTimeMillis());
                    // x is x - 12 plus Trig.abs of a random remainder by 25, and y is y - 30 plus
                    // Trig.abs of a remainder by 35.
                    this.bullets.addElement(new AnimatedSprite(this.x - 12

                            + Trig.abs(r.nextInt() % 25),
                            this.y - 30 + Trig.abs(r.nextInt() % 35),
                            0));
                }
                break;
        }
        updateWidgets();
    }

    public final void render(Graphics graphics) {
        // Body and bullets are drawn only while visible is false; widgets below are drawn either
        // way.
        if (!this.visible) {
            if (Painter2.sprites[this.typeIndex].images != null) {
                // Painter2.image is drawn first at y + 15, beneath the body layers.
                graphics.drawImage(Painter2.image, this.x, this.y + 15, Graphics.HCENTER | Graphics.VCENTER);
                if (super.pendingEffects != null)
                    for (int i = 0; i < super.pendingEffects.size(); ++i)
                        ((AnimatedSprite2) super.pendingEffects.elementAt(i)).paintAt(graphics, this.x, this.y);

                // drawY uses the unclamped step while the offsets index is capped at 2: in state 3
                // with timer2 at 17, step 3 lifts the body by 9 but index 2 (column 5) is used,
                // since offsets holds only three entries.
                int step = this.timer2 / 5;
                int drawY = this.y - step * 3;

                step = step > 2 ? 2 : step;
                // Layers in order: base column 0, then column frame + 1 on row animFrame, then the
                // offsets column on row 0 and again on row 2 with -1 in place of 1.
                Painter2.sprites[this.typeIndex].images.drawFrame(graphics, this.x, drawY, 0, 0, 1, 1);
                Painter2.sprites[this.typeIndex].images.drawFrame(graphics, this.x, drawY, this.frame + 1, this.animFrame, 1, 1);
                Painter2.sprites[this.typeIndex].images.drawFrame(graphics, this.x, drawY, this.offsets[step], 0, 1, 1);
                Painter2.sprites[this.typeIndex].images.drawFrame(graphics, this.x, drawY, this.offsets[step], 2, -1, 1);

                // Column 3 is overlaid only while charging.
                if (this.state == 3)
                    Painter2.sprites[this.typeIndex].images.drawFrame(graphics, this.x, drawY, 3, 0, 1, 1);
                if (super.activeEffects != null)
                    for (int i = 0; i < super.activeEffects.size(); ++i)
                        ((AnimatedSprite2) super.activeEffects.elementAt(i)).paintAt(graphics, super.x, super.y);
            } else {
                // nextTime is pushed ahead before save, so the next attempt waits another ten
                // seconds.
                if (System.currentTimeMillis() > this.nextTime) {
                    this.nextTime = System.currentTimeMillis() + 10000L;

                    Painter2.sprites[this.typeIndex].flushed = false;
                    Painter2.sprites[this.typeIndex].save();
                }
            }
            // Spawned sprites are drawn even when the sprite images are missing.
            int count = this.bullets.size();
            for (int i = 0; i < count; i++) {
                AnimatedSprite v;
                if ((v = (AnimatedSprite) this.bullets.elementAt(i)) != null)
                    v.paint(graphics);
            }
        }
        super.drawWidgets(graphics);
    }

    public final void alignTo(GameObject object) {
        super.alignTo(object);
    }

    public final void onMoved(int i, int j) {
        // Any move switches to the spawning state, state 5.
        this.state = 5;
    }

    public final void resetState() {
    }

    public byte[] offsets;
    public byte frame;
    /**
     * Length of the timer2 cycle: 10 while idle or wandering, 20 while charging.
     */
    public byte phase;

    public byte animFrame;

    public byte kind2;

    /**
     * Actors hit by the next charged attack; each must be an Actor2, as the attack casts every
     * element.
     */
    public Vector targets;

    /**
     * Sprites spawned in state 5; update removes them as they finish.
     */
    public Vector bullets = new Vector();

    public byte spawnCount;
    /**
     * Counts 0..phase-1; timer2 / 5 gives the bob step.
     */
    public byte timer2;

    /**
     * Wall-clock millisecond time after which render may call save again.
     */
    public long nextTime;
}
