/*
 * A projectile that homes on a fixed point. The constructor places it at an offset from the target
 * at starting speed. Each update speeds it up, leaves a back-effect trail and steps it toward the
 * target by Trig angle. Within one step of the target it shows the damage text unless damage is
 * constants[5], leaves EffectList.backEffects and adds a Snowfall burst there to frontEffects.
 * draw picks the sprite frame and advances the animation counter, so animation runs per draw call,
 * not per update.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ProjectileEffect2 extends AnimatedSprite3 {

  public int damage;
  public int speed;
  /**
   * The target is fixed at construction; each update recomputes the heading toward it from the
   * current position.
   */
  public int targetX;
  public int targetY;
  /**
   * Animation counter advanced by draw and wrapped back to constants[6] once it reaches
   * constants[13].
   */
  public byte frame;
  private static int[] constants;

  private static void initConstants() {
    constants = new int[14];
    constants[0] = 0x19 << (" ".length() << " ".length());
    constants[1] = 0x19 << "   ".length();
    constants[2] = " ".length();
    constants[3] = " ".length() << (0x21 ^ 0x24);
    constants[4] = 0x05 << " ".length();
    constants[5] = 0x3d09 << ("   ".length() << " ".length() ^ " ".length());
    constants[6] = " ".length() & ~" ".length();
    constants[7] = 0x0a ^ 0x05;
    constants[8] = -"  ".length();
    constants[9] = 0x07 << (" ".length() << " ".length());
    constants[10] = "   ".length();
    constants[11] = 0x25 ^ 0x3a;
    constants[12] = 0x05 << (" ".length() << " ".length());
    constants[13] = "   ".length() << " ".length();
  }

  /* (non-Javadoc)
   * @see unnamed.BaseSprite#update()
   */
  @Override
  public void update() {
    // Speed grows each tick, and the arrival test below uses the current speed as its tolerance,
    // so a longer step also widens the catch distance.
    speed += constants[2];
    EffectList.addBackEffect(posX, posY, constants[3]);

    // The y difference is negated before the angle and the sine is negated again after, so screen
    // coordinates with y growing downward work with the angle convention; the Trig results are
    // fixed-point, scaled back by the shift of constants[4].
    int angle = Trig.angle(
        targetX - posX, -(targetY - posY));
    int mX = speed * Trig.cos(angle) >> constants[4];
    int mY = -(speed * Trig.sin(angle)) >> constants[4];
    posX += mX;
    posY += mY;

    // Arrival means the remaining distance is no more than one step at the current speed; until
    // then update returns here.
    if (!isLessOrEqual(Trig.distance(posX, posY, targetX, targetY), speed)) {
      return;
    }
    // A damage value equal to constants[5] arrives without any floating text.
    if (isNotEqual(damage, constants[5])) {
      Game.world
          .showText(new StringBuffer()
              .append("-").append(damage)
              .toString(),
              constants[6],
              posX, posY - constants[7], constants[2], constants[8]);
    }

    // On arrival it leaves the back effects and hands off to a Snowfall at the exact target point,
    // not its own position.
    EffectList.backEffects.removeElement(this);
    Snowfall pa = new Snowfall(targetX, targetY,
        constants[9],
        constants[10],
        constants[3],
        constants[11],
        constants[6] != 0,
        constants[6] != 0);
    EffectList.frontEffects.addElement(pa);
  }

  /**
   * @param a
   * @param b
   * @return a &lt;= b
   */
  private static boolean isLessOrEqual(int a, int b) {
    return a <= b;
  }

  /**
   * @param a
   * @param b
   * @return a &gt;= b
   */
  private static boolean isGreaterOrEqual7(int a, int b) {
    return a >= b;
  }

  /**
   * @param a
   * @param b
   * @return a != b
   */
  private static boolean isNotEqual(int a, int b) {
    return a != b;
  }

  /* (non-Javadoc)
   * @see unnamed.BaseSprite#draw(javax.microedition.lcdui.Graphics)
   */
  @Override
  public void draw(Graphics g) {
    // The integer division holds each source column for constants[10] draw calls before moving
    // constants[12] pixels to the next.
    Painter2.drawFrame(g,
        constants[11],
        constants[6],
        frame / constants[10] * constants[12],
        constants[12],
        constants[12],
        posX, posY,
        constants[10]);
    frame += constants[2];
    if (!isGreaterOrEqual7(frame, constants[13])) {
      return;
    }
    frame = (byte) constants[6];
  }

  /**
   * Instantiates a new projectile effect.
   *
   * @param x the target x
   * @param y the target y
   * @param tId the damage shown on arrival
   */
  public ProjectileEffect2(int x, int y, int tId) {
    targetX = x;
    targetY = y;
    // Starts at a fixed offset from the target, so the flight distance and direction are the same
    // for every projectile.
    posX = x - constants[0];
    posY = y - constants[1];
    speed = constants[2];
    damage = tId;
  }

  static {
    // Fills the table at class load, before the constructor reads constants.
    initConstants();
  }

}
