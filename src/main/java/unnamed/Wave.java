/*
 * Runs a three-phase effect on a list of actors. The constructor raises their layers. In the first
 * phase, each update lowers every actor's hitPoints by a shrinking speed. In the second, origin
 * fires a flying item at every actor on four three-tick stages. In the third, the drained amount
 * comes back as speed climbs to 11, then the layers return to 0 and the wave removes itself from
 * EffectList.backEffects. Speed, acceleration, ticks and stage carry the state between calls.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Wave extends AnimatedSprite3 {

  public int speed = constants[0];
  public int acceleration = constants[1];
  public int ticks;
  public Vector items;
  public Player origin;
  public int stage;

  public Wave(Vector actors, Player origin) {
    this.items = actors;
    this.speed = constants[0];
    this.origin = origin;
    for (int i = constants[2]; !isAtLeast(i, items.size()); i++) {
      Actor2 c;
      // Creatures get layer 3 and Players get layer 2. Other Actor2 entries keep their layer.
      if (isNonZero((c = (Actor2) items.elementAt(i)) instanceof Creature ? 1 : 0)) {
        ((Creature) c).layer = (byte) constants[3];
      } else if (isNonZero(c instanceof Player ? 1 : 0)) {
        ((Player) c).layer = (byte) constants[4];
      }
    }
  }

  public final void update() {
    ticks += constants[1];
    // Stage passes 6 only during the pause, when speed is already 0. That flips acceleration to -1
    // and starts the return phase.
    if (isGreaterThan(stage, constants[5]) && isZero(speed)) {
      acceleration = constants[6];
    }
    if (isEqual(acceleration, constants[6]) &&
            isNotEqual(speed, constants[7])) {
      speed += constants[1];
    }
    if (isPositive(speed) &&
            isEqual(acceleration, constants[1])) {
      speed -= constants[1];
    }
    if (isEqual(acceleration, constants[6]) &&
            isEqual(speed, constants[7])) {
      for (int i = constants[2]; !isAtLeast(i, items.size()); i++) {
        Actor2 c;
        if (isNonZero((c = (Actor2) items.elementAt(i)) instanceof Creature ? 1 : 0)) {
          ((Creature) c).layer = (byte) constants[2];
        } else if (isNonZero(c instanceof Player ? 1 : 0)) {
          ((Player) c).layer = (byte) constants[2];
        }
      }
      // Removal comes before the hitPoints loop, which still runs once more in this call with
      // speed 11 and completes the give-back.
      EffectList.backEffects.removeElement(this);
    }
    for (int i = constants[2]; !isAtLeast(i, items.size()); i++) {
      Actor2 c = (Actor2) items.elementAt(i);
      // The first phase subtracts 11, 10, ..., 0 (66 in all) as speed falls from 12. The return
      // phase adds 1, 2, ..., 11 (also 66), so the net change to hitPoints is zero.
      c.hitPoints -= speed * acceleration;
    }
    if (isZero(speed) && isEqual(acceleration, constants[1])) {
      // Speed reaches 0 at tick 12, so stages advance at ticks 12, 15, ..., 30. Items fire only
      // for stages 0 to 3. Stage 7, reached at tick 30, starts the return phase at tick 31.
      if (isZero(ticks % constants[3])) {
        if (isAtMost(stage, constants[3])) {
          for (int i = constants[2]; !isAtLeast(i, items.size()); i++) {
            Actor2 c = (Actor2) items.elementAt(i);
            World.spawnFlyingItem(constants[2], origin, c,
                    origin.x, origin.y - constants[8], origin.damage,
                    origin.messageIndex, constants[1]);
          }
        }
        stage += constants[1];
      }
    }
  }

  private static boolean isAtLeast(int a, int b) {
    return a >= b;
  }

  private static boolean isNotEqual(int a, int b) {
    return a != b;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  private static boolean isAtMost(int a, int b) {
    return a <= b;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isGreaterThan(int a, int b) {
    return a > b;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static int[] constants;

  static {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[9];
    constants[0] = 12;
    constants[1] = 1;
    constants[2] = 0;
    constants[3] = 3;
    constants[4] = 2;
    constants[5] = 6;
    constants[6] = -1;
    constants[7] = 11;
    constants[8] = 15;
  }

  public final void draw(Graphics g) {
  }

}
