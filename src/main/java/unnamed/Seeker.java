/*
 * Moves a sprite one step toward an actor on each update. Once the sprite is within 20 units, it
 * adds a back effect on the actor and removes itself from EffectList.backEffects. draw cycles
 * through three frames, each 14 wide.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Seeker extends AnimatedSprite3 {

  public int frame;
  public Actor2 target;
  public int angle;

  public Seeker(Actor2 actor, int x, int y) {
    this.target = actor;
    this.x = x;
    this.y = y;
  }

  public final void update() {
    // The y difference is negated before the angle is taken, and the sine term is negated again,
    // so the two flips cancel and the step heads toward the target in the same coordinates as x
    // and y.
    angle = Trig.angle(target.x - x, -(target.y - y));
    // The step is multiplied by 10 and then shifted right 10 bits, so a cos value of 1024 gives a
    // step of 10. The shift rounds toward negative infinity.
    int dx = (Trig.cos(Trig.normalize(angle)) * constants[0]) >> constants[0];
    int dy = (-(Trig.sin(Trig.normalize(angle)) * constants[0])) >> constants[0];
    x += dx;
    y += dy;
    if (isAtMost(Trig.distance(x, y, target.x, target.y), constants[1])) {
      EffectList.addBackEffect(target.x, target.y - constants[0], constants[2]);
      EffectList.backEffects.removeElement(this);
    }
  }

  public final void draw(Graphics g) {
    // The source x is 0, 14 or 28 as frame modulo 3 goes 0, 1, 2.
    Painter2.drawFrame(g, constants[3], constants[4], (frame % constants[5]) * constants[6],
            constants[7], constants[6], x, y, constants[5]);
    frame += constants[8];
  }

  private static boolean isAtMost(int a, int b) {
    return a <= b;
  }

  private static int[] constants;

  static {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[9];
    constants[0] = 10;
    constants[1] = 20;
    constants[2] = 30;
    constants[3] = 19;
    constants[4] = 0;
    constants[5] = 3;
    constants[6] = 14;
    constants[7] = 25;
    constants[8] = 1;
  }
}
