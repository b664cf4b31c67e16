/*
 * Drives a timed sequence on a Player on each onPrepare call. The timer rises by one per call and
 * sets direction and speed in pairs of steps. At timer 3 the call applies a one-time hit to the
 * player's target. At timer 8 the call zeroes layer, timer and speed, and from then on every call
 * stops right after the inherited onPrepare until layer becomes nonzero again. All thresholds come
 * from the constants table built in the static initializer.
 */
package unnamed;

public final class Animator extends TileRules {

  public final void onPrepare(Player triangle) {
    super.onPrepare(triangle);
    // A zero layer marks the sequence as finished, but the inherited step above has already run.
    if (isZero(triangle.layer)) {
      return;
    }

    // Timer 8 ends the run: after the reset, the increment at the end leaves timer at 1, but layer
    // 0 makes the next call return early.
    if (isEqual(triangle.timer, constants[0])) {
      triangle.layer = (byte) constants[1];
      triangle.timer = (short) constants[1];
      triangle.speed = (short) constants[1];
    } else if (isNotEqual(triangle.timer, constants[2]) &&
            !isEqual(triangle.timer, constants[3])) {
      if (isNotEqual(triangle.timer, constants[4]) &&
              !isEqual(triangle.timer, constants[5])) {
        if (isNotEqual(triangle.timer, constants[6]) &&
                !isEqual(triangle.timer, constants[7])) {
          // Timers 0 and 1 land here with direction 4 and speed 4. Timers 2 and 3 take the else
          // below with speed 5, timers 4 and 5 give direction 5 and speed 6, and timers 6 and 7
          // give direction 5 and speed 7.
          triangle.direction = (byte) constants[5];
          triangle.speed = (short) constants[5];
        } else {
          triangle.direction = (byte) constants[5];
          triangle.speed = (short) constants[4];
        }
      } else {
        triangle.direction = (byte) constants[4];
        triangle.speed = (short) constants[3];
      }
    } else {
      triangle.direction = (byte) constants[4];
      triangle.speed = (short) constants[2];
    }
    // Only the call that sees timer 3 delivers the hit, and only when a target is set.
    if (isEqual(triangle.timer, constants[6]) &&
            isNotNull(triangle.target)) {
      // Targets of actorClass 1 also change state: message index 0 resets the target, index 2
      // cancels its jump, and each case adds its own back effect 10 above the target.
      if (isEqual(triangle.target.actorClass, constants[8])) {
        if (isZero(triangle.messageIndex)) {
          EffectList.addBackEffect(triangle.target.x,
                  triangle.target.y - constants[9], constants[10]);
          ((Creature) triangle.target).resetState();
        } else if (isEqual(triangle.messageIndex, constants[7])) {
          EffectList.addBackEffect(triangle.target.x,
                  triangle.target.y - constants[9], constants[11]);
          ((Creature) triangle.target).cancelJump();
        }
      }
      triangle.target.idleTime = constants[7];
      // Both zero and 2000000 are filtered out; any other damage shows as "-" plus the amount 15
      // above the target, with a back effect 20 above it.
      if (isNonZero(triangle.damage) && isNotEqual(triangle.damage, constants[12])) {
        Game.world.showText("-" + triangle.damage, constants[1],
                triangle.target.x, triangle.target.y - constants[13],
                constants[14], constants[15]);
        EffectList.addBackEffect(triangle.target.x, triangle.target.y -
                constants[16], constants[13]);
      }
      // The bounds check keeps the index inside Messages.messages, and index 0 shows no text.
      if (isNonZero(triangle.messageIndex) && isLess(triangle.messageIndex, Messages.messages.length)) {
        Game.world.showText(Messages.messages[triangle.messageIndex],
                constants[1], triangle.target.x, triangle.target.y -
                        constants[13], constants[7], constants[15]);
      }
    }
    // Runs on every call past the early return, including the call that resets the timer.
    triangle.timer += constants[8];
  }

  public final void onAttached(Creature creature) {
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNotEqual(int a, int b) {
    return a != b;
  }

  /**
   * Shared by all instances; code reads these indices instead of literals, so changing a value
   * here changes every place that uses that index.
   */
  private static int[] constants;

  static {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[17];
    constants[0] = 8;
    constants[1] = 0;
    constants[2] = 7;
    constants[3] = 6;
    constants[4] = 5;
    constants[5] = 4;
    constants[6] = 3;
    constants[7] = 2;
    constants[8] = 1;
    constants[9] = 10;
    constants[10] = 11;
    constants[11] = 12;
    constants[12] = 2000000;
    constants[13] = 15;
    constants[14] = -1;
    constants[15] = -2;
    constants[16] = 20;
  }
}
