/*
 * A short-lived effect actor. While its layer matches a fixed value, each update moves it by a
 * velocity that shrinks every tick, spawns one sparkle at a set tick, and past a tick limit
 * removes it from the world's objects and clears World.blinkEffect. Whatever the layer, update
 * also rolls random shake offsets while pulseTimer, set by setType, counts down. render draws six
 * regions of the sprite for typeIndex; only the first two follow the shake. Every offset, size and
 * limit comes from constants27, which the static block fills at class load.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class BlinkEffect extends Creature {
  /**
   * Filled once by initConstants44 from the static block; update, render and setType read their
   * timer limits, source rectangles, transforms and offsets from it by index.
   */
  private static int[] constants27;
  /**
   * Ticks of shaking left; setType sets it from constants27[6] and update counts it down while it
   * is positive.
   */
  public int pulseTimer;
  /**
   * Jitter added to the first two draws in render; update resets it to constants27[4] each tick,
   * then randomizes it only while pulseTimer is positive.
   */
  public int offsetY6;
  public int offsetX5;

  /**
   * Must finish before any update or render, since both index this table; the static block
   * guarantees that by running it at class load.
   */
  private static void initConstants44() {
    constants27 = new int[16];
    constants27[0] = "   ".length();
    constants27[1] = " ".length();
    constants27[2] = 24 ^ 5 ^ "   ".length() << "   ".length();
    constants27[3] = 14 ^ 9;
    constants27[4] = (0x7a ^ 0x6d) << " ".length()
        << " ".length() & ~((24 ^ 15) << " ".length()
        << " ".length());
    constants27[5] = " ".length() << " ".length();
    constants27[6] = (0x2f ^ 0x2a) << (" ".length() << " ".length());
    constants27[7] = 0xa0 ^ 0x80;
    constants27[8] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants27[9] = 0x65 ^ 0x3c;
    constants27[10] = 0x09 << (" ".length() << " ".length());
    constants27[11] = 0x0c ^ 0x05;
    constants27[12] = 0x13 << (" ".length() << " ".length());
    constants27[13] = (0x40 << " ".length()) - " ".length();
    constants27[14] = 0x3b ^ 0x24;
    constants27[15] = 0xa0 ^ " ".length();
  }

  /* (non-Javadoc)
   * @see unnamed.Actor2#update()
   */
  @Override
  public void update() {
    // Motion, sparkle and removal only advance while layer equals the fixed value; on any other
    // layer only the shake offsets below are recomputed.
    if (!isNotEqual12(layer, 0xaf ^ 0xaa)) {
      direction = (byte) constants27[0];
      stateTimer += constants27[1];
      x += velocityX;
      y += velocityY;
      // Right-shifting both velocities every tick makes the motion decay; because an arithmetic
      // shift keeps the sign, a negative velocity can settle at -1 rather than 0.
      velocityX >>= constants27[1];
      velocityY >>= constants27[1];
      // The test is for equality, so this spawns at most one sparkle: on the tick where stateTimer
      // equals constants27[2].
      if (isEqual33(stateTimer, constants27[2])) {
        Game.world.addSparkle(x, y);
      }
      // The actor is removed once stateTimer exceeds 7, and World.blinkEffect is cleared along with it.
      if (isGreater7(stateTimer, constants27[3])) {
        // Removal does not end this call, so the shake code below still runs once for this tick.
        Game.world.objects.removeElement(this);
        World.blinkEffect = null;
      }
    }
    // Resetting the offsets every tick keeps the last random shake from lingering after pulseTimer
    // reaches zero.
    offsetX5 = constants27[4];
    offsetY6 = constants27[4];
    if (!isPositive10(pulseTimer)) {
      return;
    }
    pulseTimer -= constants27[1];
    // Each axis gets its own value from Painter2.random, lowered by constants27[1], so the x and y
    // jitter differ.
    offsetX5 = Painter2
        .random(constants27[5]) - constants27[1];
    offsetY6 = Painter2
        .random(constants27[5]) - constants27[1];
  }

  /**
   * @param a
   * @return a &gt; 0
   */
  private static boolean isPositive10(int a) {
    return a > 0;
  }

  /* (non-Javadoc)
   * @see unnamed.Actor2#alignTo(unnamed.GameObject)
   */
  @Override
  public void alignTo(GameObject player) {
    // Empty
  }

  /* (non-Javadoc)
   * @see unnamed.Actor2#render(javax.microedition.lcdui.Graphics)
   */
  @Override
  public void render(Graphics g) {
    // If the sprite or its image is not loaded yet, nothing is drawn, and the actor keeps updating
    // without being seen.
    if (!isNotNull35(Painter2.sprites[typeIndex])) {
      return;
    }
    if (!isNotNull35(Painter2.sprites[typeIndex].image)) {
      return;
    }
    // The first two draws share one source rectangle and differ only in transform (constants27[4]
    // vs constants27[5]) and x, and they are the only draws that add the shake offsets.
    g.drawRegion(Painter2.sprites[typeIndex].image,
        constants27[7],
        constants27[4],
        constants27[8],
        constants27[9],
        constants27[4],
        x - constants27[8]
            + offsetX5,
        y + offsetY6,
        constants27[10]);
    g.drawRegion(Painter2.sprites[typeIndex].image,
        constants27[7],
        constants27[4],
        constants27[8],
        constants27[9],
        constants27[5],
        x + offsetX5,
        y + offsetY6,
        constants27[10]);
    // The other four draws use a second source rectangle at the unshaken y, in two pairs at two x
    // positions, each pair repeating the transform split of the first two.
    g.drawRegion(Painter2.sprites[typeIndex].image,
        constants27[4],
        constants27[11],
        constants27[7],
        constants27[12],
        constants27[4],
        x
            - constants27[13]
            - constants27[8], y,
        constants27[10]);
    g.drawRegion(Painter2.sprites[typeIndex].image,
        constants27[4],
        constants27[11],
        constants27[7],
        constants27[12],
        constants27[5],
        x
            - constants27[13]
            + constants27[14]
            - constants27[8], y,
        constants27[10]);
    g.drawRegion(Painter2.sprites[typeIndex].image,
        constants27[4],
        constants27[11],
        constants27[7],
        constants27[12],
        constants27[4],
        x
            + constants27[15]
            - constants27[8], y,
        constants27[10]);
    g.drawRegion(Painter2.sprites[typeIndex].image,
        constants27[4],
        constants27[11],
        constants27[7],
        constants27[12],
        constants27[5],
        x
            + constants27[15]
            + constants27[14]
            - constants27[8], y,
        constants27[10]);
  }

  /* (non-Javadoc)
   * @see unnamed.Actor2#setType(int)
   */
  @Override
  public void setType(int t) {
    // pulseTimer is set after super.setType, so every type assignment restarts the shaking at full
    // length.
    super.setType(t);
    pulseTimer = constants27[6];
  }

  /**
   * @param a
   * @param b
   * @return a != b
   */
  private static boolean isNotEqual12(int a, int b) {
    return a != b;
  }

  /**
   * @param a
   * @return a != null
   */
  private static boolean isNotNull35(Object a) {
    return a != null;
  }

  /**
   * @param a
   * @param b
   * @return a == b
   */
  private static boolean isEqual33(int a, int b) {
    return a == b;
  }

  /**
   * @param a
   * @param b
   * @return a &gt; b
   */
  private static boolean isGreater7(int a, int b) {
    return a > b;
  }

  static {
    // Runs at class load, before any instance exists, so the table is ready for setType, update
    // and render.
    initConstants44();
  }
}
