/*
 * Animated map sprite built on Player. Frame data is parsed once per id by loadFrames into a
 * static cache keyed by the id's decimal string, and selectFrameSet points an instance at one
 * cached Vector. The action field drives update: 0 is idle, 1 drops to idle once hp and maxHp are
 * positive, 2 walks toward targetX/targetY as set by setTarget or moveTo, and 3 plays one
 * animation cycle before returning to idle. render then draws a marker and the current frame from
 * the first SpriteData2 in that Vector.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EntitySprite extends Player {
  public byte kind;
  public Vector frames;
  public byte direction;
  public short targetX;
  public short targetY;
  public static Hashtable cache;
  public byte state;
  private static int[] CONSTANTS;

  /**
   * The arguments are ignored. It always starts action 3 from frame 0, which update turns back to
   * idle after the last frame of that animation.
   */
  public final void playAction(Actor2 source, TileRules skill, byte mode, byte value) {
    this.action = (byte) CONSTANTS[1];
    this.frame = (byte) CONSTANTS[0];
  }

  // advances the animation and walks step by step toward the target
  public final void update() {
    // With an empty frame Vector the frame counter is left alone, but movement below still runs.
    if (isPositive(this.frames.size())) {
      SpriteData2 data = (SpriteData2) this.frames.elementAt(CONSTANTS[0]);
      int currentAction = this.action;
      // a finished one-shot animation falls back to idle
      if (isEqual(this.action, CONSTANTS[1])
          && isAtLeastValue(this.frame, data.getChunk(currentAction, this.state).frameIds.length - CONSTANTS[4])) {
        currentAction = CONSTANTS[0];
        this.action = (byte) CONSTANTS[0];
      }
      // The frame wraps modulo the chunk length, so with 4 frames the counter cycles 0, 1, 2, 3,
      // 0.
      this.frame = (byte) ((this.frame + CONSTANTS[4]) % data.getChunk(currentAction, this.state).frameIds.length);
    }

    byte current = this.action;
    if (notEqual(current, CONSTANTS[0])) {
      if (notEqual(current, CONSTANTS[4])) {
        if (isEqual(current, CONSTANTS[7])) {
          short destX = this.targetX;
          short destY = this.targetY;
          // Walking forces the speed to 4 per tick, replacing the constructor's default of 3.
          this.speed = (short) CONSTANTS[6];
          int reachedX = CONSTANTS[0];
          int reachedY = CONSTANTS[0];
          int distanceX = Math.abs(this.x - destX);
          int distanceY = Math.abs(this.y - destY);
          // X snaps to the target when the distance is at most the speed, while y snaps only when
          // the distance is strictly below it. A y distance of exactly 4 is therefore covered by
          // one normal step.
          if (isAtMostValue(distanceX, this.speed)) {
            this.x = destX;
            reachedX = CONSTANTS[4];
          }
          if (isLess(distanceY, this.speed)) {
            this.y = destY;
            reachedY = CONSTANTS[4];
          }
          // Only one axis moves per tick, and x takes priority. Facing becomes 3 when moving
          // right, 2 when moving left, 1 when moving up and 0 when moving down.
          if (isNonZero(reachedX) && isNonZero(reachedY)) {
            this.action = (byte) CONSTANTS[0];
          } else if (isLess(this.x, destX)) {
            this.x += this.speed;
            this.facing = (short) CONSTANTS[1];
          } else if (isGreater(this.x, destX)) {
            this.x -= this.speed;
            this.facing = (short) CONSTANTS[7];
          } else if (isGreater(this.y, destY)) {
            this.y -= this.speed;
            this.facing = (short) CONSTANTS[4];
          } else if (isLess(this.y, destY)) {
            this.facing = (short) CONSTANTS[0];
            this.y += this.speed;
          }

          int newState;
          if (isGreater(this.y, destY)) {
            newState = CONSTANTS[4];
          } else {
            newState = CONSTANTS[0];
          }
          this.state = (byte) newState;
          int newDirection;
          if (isPositive(this.x - destX)) {
            newDirection = CONSTANTS[0];
          } else {
            newDirection = CONSTANTS[7];
          }
          this.direction = (byte) newDirection;
          // When frames are loaded, the direction computed just above is overridden from facing.
          // Facing 3 flips the sprite to direction 2, and everything else uses direction 0. A
          // vertical facing also fixes state to 0 (down) or 1 (up).
          if (isPositive(this.frames.size())) {
            this.direction = (byte) CONSTANTS[0];
            if (isEqual(this.facing, CONSTANTS[1])) {
              this.direction = (byte) CONSTANTS[7];
              return;
            }
            if (notEqual(this.facing, CONSTANTS[7])) {
              if (isZero(this.facing)) {
                this.state = (byte) CONSTANTS[0];
                return;
              }
              if (isEqual(this.facing, CONSTANTS[4])) {
                this.state = (byte) CONSTANTS[4];
              }
            }
          }
        }
      } else if (isPositive(this.hp) && isPositive(this.maxHp)) {
        this.action = (byte) CONSTANTS[0];
      }
    }
  }

  public final void render(Graphics graphics) {
    if (isNonZero(this.hidden ? 1 : 0)) {
      return;
    }

    if (isZero(this.frames.size())) {
      return;
    }

    try {
      SpriteData2 data;
      if (isNotNull(data = (SpriteData2) this.frames.elementAt(CONSTANTS[0]))) {
        int currentAction = this.action;
        // Sprite info is looked up under the kind offset by 12000, so kind 5 reads entry 12005.
        SpriteInfo info = Painter2.getSprite((short) (this.kind + CONSTANTS[8]));
        Image marker = Painter2.markerImage;
        int offset;
        if (isEqual(this.direction, CONSTANTS[7])) {
          offset = CONSTANTS[9];
        } else {
          offset = CONSTANTS[10];
        }

        // The marker is drawn 10 pixels above the sprite, 10 pixels left for direction 2 and
        // otherwise 10 right. Anchor 3 is HCENTER|VCENTER.
        graphics.drawImage(marker, this.x + offset, this.y - CONSTANTS[10], CONSTANTS[1]);
        if (isNotNull(info) && isNotNull(info.icon)) {
          Image icon = info.icon;
          int frameIndex = data.getPixel(this.frame, currentAction, this.state);
          data.paintFrame(graphics, frameIndex, this.x + this.offsetX, this.y + this.offsetY, this.direction, icon, 0);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * If the sprite already stands on the target, it goes idle unless it is in action 3 or 1.
   * Otherwise it starts walking.
   */
  public final void setTarget(short destX, short destY) {
    this.targetX = destX;
    this.targetY = destY;
    if (isEqual(this.x, destX) && isEqual(this.y, destY)) {
      if (!isEqual(this.action, CONSTANTS[1]) && notEqual(this.action, CONSTANTS[4])) {
        this.action = (byte) CONSTANTS[0];
      }
    } else {
      this.action = (byte) CONSTANTS[7];
    }

  }

  public final void moveTo(short destX, short destY) {
    this.setTarget(destX, destY);
  }

  /**
   * Defaults are speed 3, size 55 by 40, hp and maxHp 1, level 15, a random facing from 0 to 3,
   * and not hidden.
   */
  public EntitySprite() {
    this.kind = (byte) CONSTANTS[0];
    this.state = (byte) CONSTANTS[0];
    this.direction = (byte) CONSTANTS[0];
    this.frames = new Vector();
    this.targetX = (short) CONSTANTS[0];
    this.targetY = (short) CONSTANTS[0];
    this.category = (byte) CONSTANTS[0];
    this.speed = (short) CONSTANTS[1];
    this.width = (short) CONSTANTS[2];
    this.height = (short) CONSTANTS[3];
    this.hp = CONSTANTS[4];
    this.level = (byte) CONSTANTS[5];
    this.maxHp = CONSTANTS[4];
    this.facing = (short) Actor2.random.nextInt(CONSTANTS[6]);
    this.hidden = CONSTANTS[0] != 0;
  }

  public final void renderAt(Graphics graphics, int left, int top) {
  }

  /**
   * The Hashtable returns null for an id that loadFrames has not stored, so that id must be loaded
   * before update or render touch the frames.
   */
  public final void selectFrameSet(int id) {
    this.kind = (byte) id;

    try {
      this.frames = (Vector) cache.get(id + "");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * An id already in the cache is left unchanged, and its bytes are not read.
   */
  public static void loadFrames(int id, byte[] bytes) {
    try {
      Vector loaded = new Vector();
      Vector existing;
      if (isNullObj(existing = (Vector) cache.get(id + ""))) {
        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(bytes));

        // The loop body runs once, reading every available byte into a single SpriteData2, so each
        // cached Vector holds exactly one element.
        for (int index = CONSTANTS[0]; !isAtLeastValue(index, CONSTANTS[4]); ++index) {
          short size;
          byte[] buffer = new byte[size = (short) stream.available()];
          stream.read(buffer, CONSTANTS[0], buffer.length);
          SpriteData2 frameData = new SpriteData2(buffer, id);
          loaded.addElement(frameData);
        }

        cache.put(id + "", loaded);
        stream.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isEqual(int value, int other) {
    return value == other;
  }

  private static boolean notEqual(int value, int other) {
    return value != other;
  }

  private static boolean isAtLeastValue(int value, int limit) {
    return value >= limit;
  }

  private static boolean isNullObj(Object value) {
    return value == null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isLess(int value, int other) {
    return value < other;
  }

  private static boolean isGreater(int value, int other) {
    return value > other;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean isAtMostValue(int value, int limit) {
    return value <= limit;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static void initConstants() {
    CONSTANTS = new int[11];
    CONSTANTS[0] = 0;
    CONSTANTS[1] = 3;
    CONSTANTS[2] = 55;
    CONSTANTS[3] = 40;
    CONSTANTS[4] = 1;
    CONSTANTS[5] = 15;
    CONSTANTS[6] = 4;
    CONSTANTS[7] = 2;
    CONSTANTS[8] = 12000;
    CONSTANTS[9] = -10;
    CONSTANTS[10] = 10;
  }

  static {
    initConstants();
    cache = new Hashtable();
  }
}
