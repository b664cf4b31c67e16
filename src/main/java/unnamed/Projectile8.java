/*
 * Animates a projectile that curves from a start point to a target point, then spawns impact
 * effects. The constructor picks a centre (goalX, offsetY) beside the midpoint of the shot and
 * stores the radius and the start and target angles around that centre. Each update turns angle
 * around the centre and places the sprite on that circle. Once angle is within direction of the
 * target angle, the update shows damage or MISS text, adds effects and removes itself from
 * EffectList.backEffects. Products with Trig.cos and Trig.sin are shifted right by 10 throughout.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Projectile8 extends AnimatedSprite3
{
    private static int[] constants;
    public short heading;
    public short speed;
    public short goalX;
    public short startY;
    public short angle;
    public short anchorX;
    public short anchorY;
    public short hitDistance;
    public short range;
    public short originX;
    public short offsetY;
    public int[] particleFrames;
    public int prevX;
    public int prevY;
    public int damage;
    public short direction;
    
    private static void initConstants() {
		constants = new int[19];
		constants[0] = 10;
		constants[1] = 3;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 4;
		constants[5] = -1;
		constants[6] = 90;
		constants[7] = 0;
		constants[8] = 180;
		constants[9] = 270;
		constants[10] = 45;
		constants[11] = -2;
		constants[12] = 12;
		constants[13] = 28;
		constants[14] = 32;
		constants[15] = 31;
		constants[16] = 48;
		constants[17] = 14;
		constants[18] = 5;
	}
    
    static {
        initConstants();
    }
    
    @Override
    public final void update() {
        // speed is 1 or -1 from the constructor, so it only sets the turning sense, while
        // direction sets the step size.
        this.angle = (short)Trig.normalize(this.angle + this.direction * this.speed);
        final int n = this.range * Trig.cos(Trig.normalize(this.angle)) >> constants[0];
        final int n2 = -(this.range * Trig.sin(Trig.normalize(this.angle))) >> constants[0];
        this.prevX = this.posX;
        this.prevY = this.posY;
        // With animationId 1, posX is left alone and the sprite moves only vertically.
        if (this.animationId != constants[2]) {
            this.posX = this.goalX + n;
        }
        this.posY = this.offsetY + n2;
        final int moved;
        // When a step covers more than 10, the next step shrinks. Since % and / run left to right,
        // a move of 17 gives 10 - (7 / 2) = 7.
        if ((moved = Trig.distance(this.prevX, this.prevY, this.posX, this.posY)) > constants[0]) {
            this.direction = (short)(constants[0] - moved % constants[0] / constants[3]);
        }
        // direction is both the step and the arrival tolerance, so a step cannot skip past the
        // target angle without hitting this test.
        if (Trig.abs(this.angle - this.hitDistance) < this.direction) {
            if (this.animationId != constants[2]) {
                if (this.damage != 0) {
                    Game.world.showText("-" + this.damage, constants[7], this.anchorX, this.anchorY - constants[10], constants[2], constants[11]);
                }
                else {
                    Game.world.showText("MISS", constants[7], this.anchorX, this.anchorY - constants[10], constants[2], constants[11]);
                }
            }
            EffectList.addBackEffect(this.anchorX, this.anchorY - constants[0], constants[12]);
            if (this.animationId != constants[2]) {
                // The two branches differ in the last Snowfall flag and in which effect list
                // receives it. The animationId 1 branch also adds a second back effect of kind 48.
                final Snowfall value = new Snowfall(this.anchorX, this.anchorY, constants[13], constants[1], constants[14], constants[15], constants[7] != 0, constants[7] != 0);
                EffectList.frontEffects.addElement(value);
            }
            else {
                final Snowfall value2 = new Snowfall(this.anchorX, this.anchorY, constants[13], constants[1], constants[14], constants[15], constants[7] != 0, constants[2] != 0);
                EffectList.backEffects.addElement(value2);
                EffectList.addBackEffect(this.anchorX, this.anchorY, constants[16]);
            }
            // The projectile is taken out of backEffects, so update and draw stop being driven
            // once it has hit.
            EffectList.backEffects.removeElement(this);
            if (this.animationId == constants[2]) {
                EffectList.frontEffects.addElement(new MoverGroup(this.anchorX, this.anchorY, null));
            }
        }
    }
    
    @Override
    public final void draw(final Graphics graphics) {
        final int length;
        // The trail stays on the original heading from the origin, at the current distance from
        // it, rather than following the curve.
        final int n = (length = Trig.distance(this.originX, this.startY, this.posX, this.posY)) * Trig.cos(Trig.normalize(this.heading)) >> constants[0];
        final int n2 = -(length * Trig.sin(Trig.normalize(this.heading))) >> constants[0];
        graphics.drawImage(Painter2.trailImage, this.originX + n, this.startY + n2, constants[1]);
        if (this.animationId == constants[2]) {
            graphics.drawImage(Painter2.headImage, this.posX, this.posY, constants[1]);
            return;
        }
        // Three particles, each cycling frames 0 to 4. Each is cut as a 14 x 14 cell at x = frame
        // * 14 and jittered by random(10) - 5 in x and random(10) - 10 in y.
        for (int n3 = constants[7]; n3 < constants[1]; ++n3) {
            Painter2.drawFrame(graphics, constants[4], constants[7], this.particleFrames[n3] * constants[17], constants[17], constants[17], this.posX + Painter2.random(constants[0]) - constants[18], this.posY + Painter2.random(constants[0]) - constants[0], constants[1]);
            this.particleFrames[n3] += constants[2];
            if (this.particleFrames[n3] >= constants[18]) {
                this.particleFrames[n3] = constants[7];
            }
        }
    }
    
    /**
     * n, n2 are the target point and n3, n4 the start. The projectile starts at the start point.
     */
    public Projectile8(final int n, final int n2, final int n3, final int n4, final int damage) {
        super();
        this.direction = (short)constants[0];
        // Frames start at 0, 2 and 4, so the three particles animate out of step.
        this.particleFrames = new int[constants[1]];
        this.particleFrames[constants[2]] = constants[3];
        this.particleFrames[constants[3]] = constants[4];
        this.damage = damage;
        // A target left of the start turns with speed 1, otherwise with -1. This decides which
        // side the curve bulges to.
        if (n < n3) {
            this.speed = (short)constants[2];
        }
        else {
            this.speed = (short)constants[5];
        }
        this.anchorX = (short)n;
        this.anchorY = (short)n2;
        this.posX = (this.originX = (short)n3);
        this.posY = (this.startY = (short)n4);
        this.heading = (this.angle = (short)Trig.angle(n - n3, -(n2 - n4)));
        final int dist = Trig.distance(n, n2, n3, n4);
        // Half the distance along the shot angle gives the midpoint offset n6, n7.
        final int n5 = dist / constants[3];
        final int n6 = n5 * Trig.cos(Trig.normalize(this.angle)) >> constants[0];
        final int n7 = -(n5 * Trig.sin(Trig.normalize(this.angle))) >> constants[0];
        // Turning the shot angle by 90 * speed gives the sideways direction for the bulge.
        final int c = Trig.normalize(this.angle + constants[6] * this.speed);
        final int n8 = dist / constants[1];
        int n9;
        // n9 is half the heading's distance from 90 or from 270, depending on which half of the
        // circle the heading lies in. For distance 300, heading 0 gives n9 = 45 and a bulge of 100
        // + 0 = 100. Heading 90 gives n9 = 0 and a bulge of 100 + 45 = 145.
        if (this.heading < constants[8]) {
            n9 = Trig.abs(this.heading - constants[6]) / constants[3];
        }
        else {
            n9 = Trig.abs(this.heading - constants[9]) / constants[3];
        }
        // Control point of the curved flight path, offset sideways from the midpoint
        final int n10 = n8 + (constants[10] - n9);
        final int n11 = n10 * Trig.cos(Trig.normalize(c)) >> constants[0];
        final int n12 = -(n10 * Trig.sin(Trig.normalize(c))) >> constants[0];
        this.goalX = (short)(n3 + n6 + n11);
        this.offsetY = (short)(n4 + n7 + n12);
        // Radius from the centre to the start, used by update to place the sprite on the circle.
        this.range = (short)Trig.distance(this.goalX, this.offsetY, n3, n4);
        // Starting angle around the centre, which update advances each call.
        this.angle = (short)Trig.angle(n3 - this.goalX, -(n4 - this.offsetY));
        // The target's angle around the centre, which update compares with angle to detect
        // arrival.
        this.hitDistance = (short)Trig.angle(n - this.goalX, -(n2 - this.offsetY));
    }
}
