/*
 * Plays a one-shot hit for a Player on the onPrepare call that sees timer 13. That call offsets
 * the effect positions by a random jitter and applies the hit to the player's own target. It then
 * handles every actor in the list last handed to onListUpdate: when labelled is false it draws
 * three front effects with damage and message text, and otherwise it launches a FlyingItem
 * carrying that text toward the actor. The timer rises by one on every call and nothing here
 * resets it, so the burst fires once.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

public final class Painter extends TileRules {

  /**
   * Starts false through constants[0], but the only constructor overwrites it.
   */
  public boolean labelled = constants[0] != 0;

  /**
   * onListUpdate stores the caller's Vector itself, so the caller's later changes appear on the
   * next burst. Every element must be an Actor2, or the casts in onPrepare throw.
   */
  public Vector items = new Vector();

  public Painter(boolean labelled) {
    this.labelled = labelled;
  }

  public final void onAttached(Creature creature) {
  }

  public final void onListUpdate(Vector actors) {
    this.items = actors;
  }

  public final void onPrepare(Player triangle) {
    // Direction and shape are set on every call, not only on the burst call.
    triangle.direction = (byte) constants[1];
    TileRules.updateShape(triangle, constants[0]);
    if (isEqual(triangle.timer, constants[2])) {
      // Each burst builds a new generator seeded from the clock. nextInt() % 20 keeps the sign, so
      // the offset lies in -19..19; for example, -47 gives -7.
      Random r = new Random(System.currentTimeMillis());
      int ox = r.nextInt() % constants[3];
      int oy = ox;
      // the random jitter is applied along one axis only
      if (isNonZero(triangle.radius) && !isEqual(triangle.radius, constants[4])) {
        ox = constants[0];
      } else {
        oy = constants[0];
      }
      // A target hit mirrors Animator's: for actorClass 1, message index 0 resets the target and
      // index 2 cancels its jump, with the back effect shifted by the jitter.
      if (isNotNull(triangle.target)) {
        if (isEqual(triangle.target.actorClass, constants[4])) {
          if (isZero(triangle.messageIndex)) {
            EffectList.addBackEffect(triangle.target.x + ox,
                    (triangle.target.y - constants[5]) + oy, constants[6]);
            triangle.target.resetState();
          } else if (isEqual(triangle.messageIndex, constants[7])) {
            EffectList.addBackEffect(triangle.target.x + ox,
                    (triangle.target.y - constants[5]) + oy, constants[8]);
            triangle.target.cancelJump();
          }
        }
        triangle.target.idleTime = constants[7];
      }
      // Labelled false takes this branch and puts marks around each actor at (x-10, y-25), (x+10,
      // y-25) and (x, y-35), each shifted by the jitter.
      if (isZero(labelled ? 1 : 0)) {
        for (int i = constants[0]; isLess(i, items.size()); i++) {
          Actor2 c = (Actor2) items.elementAt(i);
          EffectList.addFrontEffect((c.x - constants[5]) + ox,
                  (c.y - constants[9]) + oy, constants[10]);
          EffectList.addFrontEffect((c.x + constants[5]) + ox,
                  (c.y - constants[9]) + oy, constants[10]);
          EffectList.addFrontEffect((c.x) + ox,
                  ((c.y - constants[9]) - constants[5]) + oy, constants[10]);
          // Zero and 2000000 damage show no number. Any other amount appears 15 above the actor.
          if (isNonZero(triangle.damage) && isNotEqual(triangle.damage, constants[11])) {
            Game.world.showText("-" + triangle.damage, constants[0], c.x,
                    (c.y - constants[12]), constants[13], constants[14]);
          }
          if (isNonZero(triangle.messageIndex) && isLess(triangle.messageIndex, Messages.messages.length)) {
            Game.world.showText(Messages.messages[triangle.messageIndex],
                    constants[0], c.x, (c.y - constants[12]), constants[7], constants[14]);
          }
        }
      } else {
        // Each FlyingItem starts 37 below the player's y. It carries the damage text in
        // soundNames[0] and the message in soundNames[1], filtered the same way as the text
        // branch, and is queued on EffectList.backEffects.
        for (int i = constants[0]; isLess(i, items.size()); i++) {
          Actor2 c = (Actor2) items.elementAt(i);
          FlyingItem d = new FlyingItem(triangle.x, triangle.y + constants[15],
                  c, constants[4], constants[4] != 0);
          if (isNonZero(triangle.damage) && isNotEqual(triangle.damage, constants[11])) {
            d.soundNames[constants[0]] = "-" + triangle.damage;
          }
          if (isNonZero(triangle.messageIndex) && isLess(triangle.messageIndex, Messages.messages.length)) {
            d.soundNames[constants[4]] = Messages.messages[triangle.messageIndex];
          }
          EffectList.backEffects.addElement(d);
        }
      }
    }
    // The count passes 13 after the burst and never returns to it here, so the burst does not
    // repeat.
    triangle.timer += constants[4];
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  private static boolean isNotEqual(int a, int b) {
    return a != b;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  private static int[] constants;

  static {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[16];
    constants[0] = 0;
    constants[1] = 4;
    constants[2] = 13;
    constants[3] = 20;
    constants[4] = 1;
    constants[5] = 10;
    constants[6] = 11;
    constants[7] = 2;
    constants[8] = 12;
    constants[9] = 25;
    constants[10] = 14;
    constants[11] = 2000000;
    constants[12] = 15;
    constants[13] = -1;
    constants[14] = -2;
    constants[15] = 37;
  }
}
