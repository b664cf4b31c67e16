/*
 * Runs a homing projectile effect whose motion comes from a HomingProjectile. The projectile draws
 * two images, or four for paired type 5, at points beside its flight line, and leaves a fading
 * trail of markers. update advances the path on each tick, sets the side points and adds trail
 * markers to sparks. draw renders those markers, advancing each marker's kind and dropping expired
 * ones, so every draw call also ages the trail. When the path reports active, update plays the
 * impact effect, removes the projectile from EffectList.backEffects, resets the target and shows
 * any queued texts.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Projectile3 extends AnimatedSprite3 {

    /**
     * Trail markers; a marker's kind is its age, which draw increases by one per call until it
     * removes the marker.
     */
    public Vector sparks;
    public HomingProjectile path;
    public Actor2 target5;
    /**
     * radius is the signed sideways distance of the trail points and swings between about -11 and
     * 10; originX/originY hold the previous tick's position, which gives the flight direction.
     */
    public int radius, direction, originX, originY;
    public int x1, y1, x2, y2, x3, y3, x4, y4;
    /**
     * Only read for type 5, where it adds a second pair of points at ±135 degrees.
     */
    public boolean paired;
    /**
     * Two optional messages shown when the projectile finishes: index 0 first, then index 1.
     */
    public String[] texts;
    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull16(final Object o) {
        return o != null;
    }

    private static boolean isZero28(final int n) {
        return n == 0;
    }

    public final void draw(final Graphics graphics) {
        // Type 4 uses image 29 with 11-pixel frames, stepped as (17 - kind) * 11, so the animation
        // plays backwards from kind 0 (offset 187) to kind 17 (offset 0); a marker is removed once
        // kind reaches 18, after 18 draws.
        if (isEqual15(this.animationId, Projectile3.constants[7])) {
            for (int i = Projectile3.constants[10]; !isAtLeast(i, this.sparks.size()); ++i) {
                final Marker2 marker = (Marker2) this.sparks.elementAt(i);
                Painter2.drawFrame(graphics, Projectile3.constants[19], Projectile3.constants[10], (Projectile3.constants[20] - marker.kind) * Projectile3.constants[21], Projectile3.constants[21], Projectile3.constants[21], marker.x, marker.y, Projectile3.constants[17]);
                marker.kind += Projectile3.constants[12];
                if (isAtLeast(marker.kind, Projectile3.constants[22])) {
                    // The post-decrement keeps i on the element that shifts into the removed slot,
                    // so no marker is skipped.
                    this.sparks.removeElementAt(i--);
                }
            }
        }
        else {
            // Other types use image 8 with 10-pixel frames stepped forward by kind * 10; a marker
            // lasts 10 draws.
            for (int j = Projectile3.constants[10]; !isAtLeast(j, this.sparks.size()); ++j) {
                final Marker2 marker = (Marker2) this.sparks.elementAt(j);
                Painter2.drawFrame(graphics, Projectile3.constants[23], Projectile3.constants[10], marker.kind * Projectile3.constants[15], Projectile3.constants[15], Projectile3.constants[15], marker.x, marker.y, Projectile3.constants[17]);
                marker.kind += Projectile3.constants[12];
                if (isAtLeast(marker.kind, Projectile3.constants[15])) {
                    this.sparks.removeElementAt(j--);
                }
            }
        }
        // The trail above is drawn even when this returns. The body is skipped when the effect's
        // own image is missing or the path is already active.
        if (!isNotNull16(Painter2.getImage(this.animationId)) || !isZero28(this.path.active ? 1 : 0)) {
            return;
        }
        // Type 5 still needs its own image to pass the check above but draws image 3 instead.
        if (isEqual15(this.animationId, Projectile3.constants[2])) {
            final Image image;
            if (!isNotNull16(image = Painter2.getImage(Projectile3.constants[17]))) {
                return;
            }
            // drawRegion takes a 24x24 region at column 0, row path.cosine, uses path.sine as the
            // transform and centres it (anchor 3 = HCENTER | VCENTER) on each side point.
            graphics.drawRegion(image, Projectile3.constants[10], this.path.cosine * Projectile3.constants[24], Projectile3.constants[24], Projectile3.constants[24], this.path.sine, this.x1, this.y1, Projectile3.constants[17]);
            graphics.drawRegion(image, Projectile3.constants[10], this.path.cosine * Projectile3.constants[24], Projectile3.constants[24], Projectile3.constants[24], this.path.sine, this.x2, this.y2, Projectile3.constants[17]);
            if (isNonZero(this.paired ? 1 : 0)) {
                graphics.drawRegion(image, Projectile3.constants[10], this.path.cosine * Projectile3.constants[24], Projectile3.constants[24], Projectile3.constants[24], this.path.sine, this.x3, this.y3, Projectile3.constants[17]);
                graphics.drawRegion(image, Projectile3.constants[10], this.path.cosine * Projectile3.constants[24], Projectile3.constants[24], Projectile3.constants[24], this.path.sine, this.x4, this.y4, Projectile3.constants[17]);
            }
        }
        else {
            final Image image;
            if (!isNotNull16(image = Painter2.getImage(this.animationId))) {
                return;
            }
            graphics.drawRegion(image, Projectile3.constants[10], this.path.cosine * Projectile3.constants[24], Projectile3.constants[24], Projectile3.constants[24], this.path.sine, this.x1, this.y1, Projectile3.constants[17]);
            graphics.drawRegion(image, Projectile3.constants[10], this.path.cosine * Projectile3.constants[24], Projectile3.constants[24], Projectile3.constants[24], this.path.sine, this.x2, this.y2, Projectile3.constants[17]);
        }
    }

    private static boolean isEqual15(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * originX/originY are the launch point; effectType becomes animationId and selects both the
     * path set-up and the images used later.
     */
    public Projectile3(final int originX, final int originY, final Actor2 source, final Actor2 target, final byte effectType) {
        this.radius = Projectile3.constants[0];
        this.sparks = new Vector();
        this.direction = Projectile3.constants[1];
        this.animationId = effectType;
        this.target5 = target;
        this.path = new HomingProjectile();
        this.originX = originX;
        this.originY = originY;
        final Actor2 targetAlias = target;
        if (isEqual15(effectType, Projectile3.constants[2])) {
            // this type starts at the target and lifts it upwards
            this.originX = target.x;
            this.originY = target.y;
            // targetAlias is the same object as target, so this moves the target itself 200 pixels
            // up; the original position is kept in originX/originY for the path.
            targetAlias.x = (short)this.originX;
            targetAlias.y = (short)(this.originY - Projectile3.constants[3]);
            this.target5 = targetAlias;
            // Type 5 sizes the path with the target's radius; other types use the source's radius.
            this.path.reset(effectType, this.originX, this.originY, target.radius, targetAlias);
            // The y difference is negated so that screen y, which grows downwards, becomes upward
            // for Trig.angle. The start heading is that angle minus 45 degrees for type 5 and
            // minus 180 degrees for the other branch.
            this.path.setAngle(Trig.normalize(Trig.angle(this.originX - this.posX, -(this.originY - this.posY)) - Projectile3.constants[4]));
        }
        else {
            this.path.reset(effectType, originX, originY, source.radius, targetAlias);
            this.path.setAngle(Trig.normalize(Trig.angle(originX - this.posX, -(originY - this.posY)) - Projectile3.constants[5]));
        }
        this.texts = new String[Projectile3.constants[6]];
    }

    /**
     * Called once per tick, before draw; does nothing if path is null.
     */
    public final void update() {
        if (!isNotNull16(this.path)) {
            return;
        }
        this.path.update();
        // While the path is not yet active, the projectile follows it; the else branch runs the
        // finish.
        if (!isNonZero(this.path.active ? 1 : 0)) {
            this.posX = this.path.originX;
            this.posY = this.path.originY;
            // trail points on both sides of the flight direction
            final int angle = Trig.angle(this.originX - this.posX, -(this.originY - this.posY));
            final int angle1 = Trig.normalize(angle + Projectile3.constants[14]);
            // Shifting right by 10 divides by 1024. With radius 7 the offset is 7 * cos >> 10, and
            // dy is negated back to screen orientation.
            final int dx1 = this.radius * Trig.cos(angle1) >> Projectile3.constants[15];
            final int dy1 = -(this.radius * Trig.sin(angle1)) >> Projectile3.constants[15];
            this.x1 = this.posX + dx1;
            this.y1 = this.posY + dy1;
            final int angle2 = Trig.normalize(angle - Projectile3.constants[14]);
            final int dx2 = this.radius * Trig.cos(angle2) >> Projectile3.constants[15];
            final int dy2 = -(this.radius * Trig.sin(angle2)) >> Projectile3.constants[15];
            this.x2 = this.posX + dx2;
            this.y2 = this.posY + dy2;
            if (isEqual15(this.animationId, Projectile3.constants[2]) && isNonZero(this.paired ? 1 : 0)) {
                final int angle3 = Trig.normalize(angle + Projectile3.constants[16]);
                final int dx3 = this.radius * Trig.cos(angle3) >> Projectile3.constants[15];
                final int dy3 = -(this.radius * Trig.sin(angle3)) >> Projectile3.constants[15];
                // The extra +10 x and -10 y move the second pair right and up from the rotated
                // point.
                this.x3 = this.posX + dx3 + Projectile3.constants[15];
                this.y3 = this.posY + dy3 - Projectile3.constants[15];
                final int angle4 = Trig.normalize(angle - Projectile3.constants[16]);
                final int dx4 = this.radius * Trig.cos(angle4) >> Projectile3.constants[15];
                final int dy4 = -(this.radius * Trig.sin(angle4)) >> Projectile3.constants[15];
                this.x4 = this.posX + dx4 + Projectile3.constants[15];
                this.y4 = this.posY + dy4 - Projectile3.constants[15];
            }
            // the trail offset swings back and forth
            this.radius += this.direction * Projectile3.constants[17];
            if (isGreater(Trig.abs(this.radius), Projectile3.constants[18])) {
                this.direction = -this.direction;
            }
            // New markers start at age 0 and are aged only by draw.
            this.sparks.addElement(new Marker2(this.x1, this.y1, Projectile3.constants[10]));
            this.sparks.addElement(new Marker2(this.x2, this.y2, Projectile3.constants[10]));
            if (isEqual15(this.animationId, Projectile3.constants[2]) && isNonZero(this.paired ? 1 : 0)) {
                this.sparks.addElement(new Marker2(this.x3, this.y3, Projectile3.constants[10]));
                this.sparks.addElement(new Marker2(this.x4, this.y4, Projectile3.constants[10]));
            }
            // Storing the current position here gives the next tick its direction vector.
            this.originX = this.posX;
            this.originY = this.posY;
        }
        else {
            if (isNotEqual(this.animationId, Projectile3.constants[2])) {
                // Type 5 plays no impact effect; type 4 adds front effect 30 and every other type
                // adds effect 28, at the path's final point.
                EffectList.addFrontEffect(this.path.originX, this.path.originY, isEqual15(this.animationId, Projectile3.constants[7]) ? Projectile3.constants[8] : Projectile3.constants[9]);
            }
            // Removing itself from the list ends further update and draw calls made through that
            // list, so this branch runs once per list entry.
            EffectList.backEffects.removeElement(this);
            this.target5.resetState();
            if (isNotNull16(this.texts[Projectile3.constants[10]])) {
                // Both texts appear 15 pixels above the final position; the first call passes 1
                // and the second passes 2 as the fifth argument.
                Game.world.showText(this.texts[Projectile3.constants[10]], Projectile3.constants[10], this.posX, this.posY - Projectile3.constants[11], Projectile3.constants[12], Projectile3.constants[13]);
            }
            if (isNotNull16(this.texts[Projectile3.constants[12]])) {
                Game.world.showText(this.texts[Projectile3.constants[12]], Projectile3.constants[10], this.posX, this.posY - Projectile3.constants[11], Projectile3.constants[6], Projectile3.constants[13]);
            }
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Must run before any instance is built, which the static block ensures. Index 10 (0) and 12
     * (1) serve as loop starts, array indices and increments throughout.
     */
    private static void initConstants() {
        (Projectile3.constants = new int[25])[0] = 7;
        Projectile3.constants[1] = -1;
        Projectile3.constants[2] = 5;
        Projectile3.constants[3] = 200;
        Projectile3.constants[4] = 45;
        Projectile3.constants[5] = 180;
        Projectile3.constants[6] = 2;
        Projectile3.constants[7] = 4;
        Projectile3.constants[8] = 30;
        Projectile3.constants[9] = 28;
        Projectile3.constants[10] = 0;
        Projectile3.constants[11] = 15;
        Projectile3.constants[12] = 1;
        Projectile3.constants[13] = -2;
        Projectile3.constants[14] = 90;
        Projectile3.constants[15] = 10;
        Projectile3.constants[16] = 135;
        Projectile3.constants[17] = 3;
        Projectile3.constants[18] = 9;
        Projectile3.constants[19] = 29;
        Projectile3.constants[20] = 17;
        Projectile3.constants[21] = 11;
        Projectile3.constants[22] = 18;
        Projectile3.constants[23] = 8;
        Projectile3.constants[24] = 24;
    }
}
