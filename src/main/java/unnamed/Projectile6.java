/*
 * Draws a falling projectile effect that starts 50 pixels right of and 150 pixels above its
 * target, a point lifted 10 pixels from the given coordinates. update moves it toward the target
 * and raises its speed by 2 each tick. Within 20 pixels it snaps to the target's height, moves
 * from the back effect list to the front list, plays its landing frames and removes itself at
 * frame 12.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class Projectile6 extends AnimatedSprite3 {

    public Projectile6(SpriteSheet image, int x, int y) {
        sheet = image;
        angle = 0;
        frame = 0;
        speed = 10;
        y -= 10;
        targetX = x;
        targetY = y;
        posX = x + 50;
        posY = y - 150;
        speed = (byte) (5 + Painter2.random(10));
        // The heading is computed with y negated, and update negates the sine to map it back to
        // screen y.
        angle = Trig.angle(targetX - posX, -(targetY - posY));
    }

    public void update() {
        if (landed) {
            frame += 1;
            if (frame >= 12) {
                EffectList.frontEffects.removeElement(this);
            }
        } else {
            // step along the heading, accelerating each tick
            int a = speed * Trig.cos(angle) >> 10;
            int b = -(speed * Trig.sin(angle)) >> 10;
            speed += 2;
            posX += a;
            posY += b;
            if (Trig.distance(posX, posY, targetX, targetY) <= 20) {
                posY = targetY;
                // Landing starts at frame 4, so frame/3 in draw picks rows 1 to 3 until removal at
                // 12, while flight uses row 0.
                frame = 4;
                landed = true;
                EffectList.frontEffects.addElement(this);
                EffectList.backEffects.removeElement(this);
            }
        }
    }

    public void draw(Graphics g) {
        // Draws a 13x15 cell from the sheet's first column, centred on the position by anchor 3.
        g.drawRegion(sheet.image, 0, 15 * (frame / 3), 13, 15, 0, posX, posY, 3);
    }

    public SpriteSheet sheet;
    public int angle;
    public byte frame;
    public byte speed;
    public int targetX;
    public int targetY;
    public boolean landed;
}
