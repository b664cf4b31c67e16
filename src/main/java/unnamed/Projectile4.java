/*
 * Moves two points toward a target. cur travels in a straight line from the launch point, while
 * start begins 30 below it and follows its own heading, so both meet at the end point. init must
 * run first to set speed and headings. update then moves both points each tick; on arrival the
 * projectile either lingers as an effect for a random life span or shows damage text and a back
 * effect, and it leaves World.projectiles either way.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Projectile4 extends Actor {
    public short startX;
    public short startY;
    public short curX;
    public short curY;
    public short endX;
    public short endY;
    public short angle;
    public short angleToEnd;
    public int damage;
    public byte direction;
    public byte life;
    public byte speed;
    public byte kind;
    public boolean bounce;
    private static int[] constants;
    
    private static boolean isPositive(int value) {
        return value > 0;
    }
    
    public final void onInteract(
        int type,
        int id,
        int damage,
        int hpPercent,
        byte armorPierce, 
        Actor2 effect, 
        Actor2 source) {
    }
    
    public final void draw(Graphics graphics) {
        if (isNotNull(Painter2.getImage(kind))) {
            Image image;
            // The base image sits at start with anchor 17 (Graphics.HCENTER | TOP). The frame
            // below uses anchor 3 (HCENTER | VCENTER) at cur, and its row and transform are picked
            // by direction.
            graphics.drawImage(Painter2.baseImage, (int)this.startX, (int)this.startY, constants[10]);

            if (isNotNull(image = Painter2.getImage(kind))) {
                graphics.drawRegion(image,
                    constants[1],
                    EffectSprite.rowOffsets[this.direction] * EffectSprite.sizes[constants[3]][kind],
                    EffectSprite.sizes[constants[1]][kind],
                    EffectSprite.sizes[constants[3]][kind],
                    EffectSprite.frameTable[this.direction],
                    (int)this.curX,
                    (int)this.curY, constants[11]);
            }
        }
    }
    
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    
    private static boolean isGreater(int left, int right) {
        return left > right;
    }
    
    public final void update() {
        // Each step is the heading's Trig value times speed, shifted right by 10. For example, a
        // cosine of 512 with speed 6 gives 3072 >> 10 = 3 pixels. The sine is negated to match the
        // negated y differences in init.
        int dx = Trig.cos((int)this.angle);
        dx *= this.speed;
        dx >>= constants[2];
        int dy = -Trig.sin((int)this.angle);
        dy *= this.speed;
        dy >>= constants[2];
        this.curX += dx;
        this.curY += dy;
        dx = Trig.cos((int)this.angleToEnd);
        dx *= this.speed;
        dx >>= constants[2];
        dy = -Trig.sin((int)this.angleToEnd);
        dy *= this.speed;
        dy >>= constants[2];
        this.startX += dx;
        this.startY += dy;

        // Arrival is tested only while life is zero, so a projectile already lingering as an
        // effect is not handled again. It counts as arrived when cur is within twice the speed of
        // the end; for example, speed 6 gives a radius of 12.
        if (isZero(this.life) &&
                isAtMost(
                Trig.distance(this.endX, this.endY, this.curX, this.curY),
                this.speed << constants[3])) {
            this.startX = this.endX;
            this.curX = this.endX;
            this.startY = this.endY;
            this.curY = this.endY;
            this.speed = (byte)constants[1];

            if (isZero(this.bounce ? 1 : 0)) {
                // Life is set here and then lowered by one later in this same call, so a roll of 5
                // gives 25 and leaves 24.
                this.life = (byte)(Painter2.random(constants[4]) + constants[5]);
                Game.world.effects.addElement(this);
                Game.world.spawnAt(this.curX, (short)(this.curY + constants[2]));
            } else {
                if (isNonZero(this.damage))
                    Game.world.showText(new StringBuffer("-")
                        .append(this.damage)
                        .toString(), constants[1], this.curX, this.curY - constants[6], constants[3], constants[7]);

                EffectList.addBackEffect(this.curX, this.curY - constants[5], constants[8]);
            }

            // The projectile leaves World.projectiles on arrival, or once cur is more than 1000 from
            // the end.
            World.projectiles.removeElement(this);
        } else if (isGreater(Trig.distance(this.endX, this.endY, this.curX, this.curY), constants[9])) {
            World.projectiles.removeElement(this);
        }

        // Each update lowers a positive life by one, and the projectile leaves Game.world.effects
        // when life reaches zero.
        if (isPositive(this.life)) {
            this.life = (byte)(this.life - constants[3]);

            if (isZero(this.life))
                Game.world.effects.removeElement(this);
        }
    }
    
    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }
    
    private static boolean isNotNull(Object value) {
        return value != null;
    }
    
    public final void onCommand(int command) {
    }
    
    public Projectile4(byte kind) {
        this.kind = (byte)constants[0];
        this.life = (byte)constants[1];
    }
    
    private static void initConstants() {
        constants = new int[12];
        constants[0] = 6;
        constants[1] = ('~' ^ 71) & ~(91 ^ 98);
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 30;
        constants[5] = 20;
        constants[6] = 15;
        constants[7] = -2;
        constants[8] = 12;
        constants[9] = 1000;
        constants[10] = 17;
        constants[11] = 3;
    }
    
    /**
     * Coordinates are cast to short, so values outside the short range wrap. The start point is
     * placed 30 below y, and angleToEnd is computed from that point, so it reaches the same target
     * along its own line.
     */
    public final void init(int x, int y, int damage, int targetX, int targetY, byte speed, boolean bounce) {
        this.damage = damage;
        this.bounce = bounce;
        this.speed = speed;
        int dx = targetX - x;
        int dy = targetY - y;
        this.curX = (short)x;
        this.startX = (short)x;
        this.curY = (short)y;
        this.endX = (short)targetX;
        this.endY = (short)targetY;
        this.startY = (short)(y + constants[4]);
        this.direction = (byte)EffectSprite.findSegment(Trig.angle(dx, -dy));
        this.angle = (short)Trig.angle(targetX - x, -(targetY - y));
        this.angleToEnd = (short)Trig.angle(targetX - this.startX, -(targetY - this.startY));
    }
                     
    private static boolean isZero(int value) {
        return value == 0;
   }
        
   static {
      Projectile4.initConstants();
   }
}
