/*
 * Drives one enemy's animation as a small state machine keyed on layer: 0 idle, 2 walk, 3 attack,
 * 4 a still pose, 5 a particle burst. update() advances the tick counter stateTimer, picks a frame
 * from the per-direction tables built in the constructor, and moves between states. render() draws
 * the frame picked by update(), so update should run before each paint. setWaypoints starts an
 * attack against a list of actors, and onMoved starts the burst, whose particles are shared
 * between update, which ages them, and render, which paints them.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EnemySprite extends Creature {

  /**
   * AnimatedSprite burst particles added in state 5; update drops each finished one.
   */
  public Vector particles = new Vector();
  
  /**
   * Idle frame table, five direction rows of ten ticks each; most rows hold frame 0 for five
   * ticks, then frame 1 for five.
   */
  public byte[][] idleFrames;
  
  /**
   * Walk frame table, four direction rows of eight ticks, each frame held four ticks.
   */
  public byte[][] walkFrames;
  
  /**
   * Attack frame table, four rows of six ticks; its length sets when the attack lands.
   */
  public byte[][] attackFrames;

  /**
   * Actor2 targets hit when an attack resolves; replaced by setWaypoints.
   */
  public Vector monsters;
  /**
   * Attack kind read when the attack resolves: 0 strikes each target through the world, 1 runs the
   * per-target text and effect branch.
   */
  public byte type;

  /**
   * Counts particles released in state 5, capped at 15.
   */
  public byte spawnCount;

  /**
   * Fills the frame tables by hand; row index is the direction held in radius.
   */
  public EnemySprite() {
    this.monsters = new Vector();
    byte[][] dirAttackLeft = new byte[4][];
    dirAttackLeft[0] = new byte[8];
    dirAttackLeft[0][0] = (byte)1;
    dirAttackLeft[0][1] = (byte)1;
    dirAttackLeft[0][2] = (byte)1;
    dirAttackLeft[0][3] = (byte)1;
    dirAttackLeft[0][4] = (byte)2;
    dirAttackLeft[0][5] = (byte)2;
    dirAttackLeft[0][6] = (byte)2;
    dirAttackLeft[0][7] = (byte)2;
    dirAttackLeft[1] = new byte[8];
    dirAttackLeft[1][0] = (byte)5;
    dirAttackLeft[1][1] = (byte)5;
    dirAttackLeft[1][2] = (byte)5;
    dirAttackLeft[1][3] = (byte)5;
    dirAttackLeft[1][4] = (byte)6;
    dirAttackLeft[1][5] = (byte)6;
    dirAttackLeft[1][6] = (byte)6;
    dirAttackLeft[1][7] = (byte)6;
    dirAttackLeft[2] = new byte[8];
    dirAttackLeft[2][0] = (byte)1;
    dirAttackLeft[2][1] = (byte)1;
    dirAttackLeft[2][2] = (byte)1;
    dirAttackLeft[2][3] = (byte)1;
    dirAttackLeft[2][4] = (byte)2;
    dirAttackLeft[2][5] = (byte)2;
    dirAttackLeft[2][6] = (byte)2;
    dirAttackLeft[2][7] = (byte)2;
    dirAttackLeft[3] = new byte[8];
    dirAttackLeft[3][0] = (byte)1;
    dirAttackLeft[3][1] = (byte)1;
    dirAttackLeft[3][2] = (byte)1;
    dirAttackLeft[3][3] = (byte)1;
    dirAttackLeft[3][4] = (byte)2;
    dirAttackLeft[3][5] = (byte)2;
    dirAttackLeft[3][6] = (byte)2;
    dirAttackLeft[3][7] = (byte)2;
    this.walkFrames = dirAttackLeft;
    byte[][] dirAttackRight = new byte[4][];
    dirAttackRight[0] = new byte[6];
    dirAttackRight[0][0] = (byte)3;
    dirAttackRight[0][1] = (byte)3;
    dirAttackRight[0][2] = (byte)3;
    dirAttackRight[0][3] = (byte)3;
    dirAttackRight[0][4] = (byte)3;
    dirAttackRight[0][5] = (byte)3;
    dirAttackRight[1] = new byte[6];
    dirAttackRight[1][0] = (byte)7;
    dirAttackRight[1][1] = (byte)7;
    dirAttackRight[1][2] = (byte)7;
    dirAttackRight[1][3] = (byte)7;
    dirAttackRight[1][4] = (byte)7;
    dirAttackRight[1][5] = (byte)7;
    dirAttackRight[2] = new byte[6];
    dirAttackRight[2][0] = (byte)3;
    dirAttackRight[2][1] = (byte)3;
    dirAttackRight[2][2] = (byte)3;
    dirAttackRight[2][3] = (byte)3;
    dirAttackRight[2][4] = (byte)3;
    dirAttackRight[2][5] = (byte)3;
    dirAttackRight[3] = new byte[6];
    dirAttackRight[3][0] = (byte)3;
    dirAttackRight[3][1] = (byte)3;
    dirAttackRight[3][2] = (byte)3;
    dirAttackRight[3][3] = (byte)3;
    dirAttackRight[3][4] = (byte)3;
    dirAttackRight[3][5] = (byte)3;
    this.attackFrames = dirAttackRight;
    byte[][] dirMove = new byte[5][];
    dirMove[0] = new byte[10];
    dirMove[0][5] = (byte)1;
    dirMove[0][6] = (byte)1;
    dirMove[0][7] = (byte)1;
    dirMove[0][8] = (byte)1;
    dirMove[0][9] = (byte)1;
    dirMove[1] = new byte[10];
    dirMove[1][0] = (byte)5;
    dirMove[1][1] = (byte)5;
    dirMove[1][2] = (byte)5;
    dirMove[1][3] = (byte)5;
    dirMove[1][4] = (byte)5;
    dirMove[1][5] = (byte)6;
    dirMove[1][6] = (byte)6;
    dirMove[1][7] = (byte)6;
    dirMove[1][8] = (byte)6;
    dirMove[1][9] = (byte)6;
    dirMove[2] = new byte[10];
    dirMove[2][5] = (byte)1;
    dirMove[2][6] = (byte)1;
    dirMove[2][7] = (byte)1;
    dirMove[2][8] = (byte)1;
    dirMove[2][9] = (byte)1;
    dirMove[3] = new byte[10];
    dirMove[3][5] = (byte)1;
    dirMove[3][6] = (byte)1;
    dirMove[3][7] = (byte)1;
    dirMove[3][8] = (byte)1;
    dirMove[3][9] = (byte)1;
    dirMove[4] = new byte[10];
    dirMove[4][5] = (byte)1;
    dirMove[4][6] = (byte)1;
    dirMove[4][7] = (byte)1;
    dirMove[4][8] = (byte)1;
    dirMove[4][9] = (byte)1;
    this.idleFrames = dirMove;
    this.spawnCount = (byte)0;
  }

  public final void resetState() {
  }

  /**
   * Starts an attack: state 3 with stateTimer at 0, so the first attack tick shows index 1 of the
   * row.
   */
  public final void setWaypoints(Vector targets, byte type) {
    this.monsters = targets;
    this.layer = (byte)3;
    this.moveDirX = 0;
    this.moveDirY = 0;
    this.stateTimer = 0;
    this.type = type;
  }

  /**
   * Particles and finished effects are handled before the state switch, and widgets after it.
   */
  public final void update() {
    for (int i = 0; i < this.particles.size(); ++i) {
      AnimatedSprite particle;
      if ((particle = (AnimatedSprite)this.particles.elementAt(i)) != null) {
        particle.update();
        if (particle.finished) {
          this.particles.removeElement(particle);
          // Sets enabled once the removal empties the particle list, so a burst re-enables the
          // enemy only when its particles have finished.
          if (this.particles.size() == 0) {
            this.enabled = true;
          }
        }
      }
    }

    removeFinishedEffects();

    switch (this.layer) {
      case 0:
        ++this.stateTimer;
        // Wraps the counter: in row 0 of length 10, tick 9 becomes 10, which is past 9, so it
        // resets to 0.
        if (this.stateTimer > this.idleFrames[this.radius].length - 1) {
          this.stateTimer = (short)0;
        }

        // radius selects the direction row. Idle has 5 rows and walk and attack have 4,
        // so it must stay within those ranges. Row 1 uses frames 5-7 where the other rows use 1-3.
        this.frame = this.idleFrames[this.radius][this.stateTimer];
        break;
      case 2:
        ++this.stateTimer;
        if (this.stateTimer > this.walkFrames[this.radius].length - 1) {
          this.stateTimer = (short)0;
        }

        this.frame = this.walkFrames[this.radius][this.stateTimer];
        // Wandering runs only while solid2 is false; the frames still advance either way.
        if (!this.solid2) {
          this.updateWander();
        }
        break;
      case 3:
        this.stateTimer += 1;
        // Bursts of five back effects at stateTimer 3 and 6, because the check comes before the
        // reset; that makes two bursts per attack.
        if (this.stateTimer % 3 == 0) {
          EffectList.addBackEffect(this.x - 20, this.y - 14, 30);
          EffectList.addBackEffect(this.x + 20, this.y - 14, 30);
          EffectList.addBackEffect(this.x - 20, this.y - 4, 30);
          EffectList.addBackEffect(this.x + 20, this.y - 4, 30);
          EffectList.addBackEffect(this.x, this.y + 4, 30);
        }
        // With six attack frames, the attack resolves on the tick that stateTimer reaches 6.
        if (this.stateTimer > this.attackFrames[this.radius].length - 1) {
          this.stateTimer = (short)0;
          if (this.type == 0) {
            for (int i = 0; i < this.monsters.size(); ++i) {
              Actor2 monster = (Actor2)this.monsters.elementAt(i);
              Game.world.strike(this, monster, 4, 52);
            }
          } else if (this.type == 1) {
            for (int i = 0; i < this.monsters.size(); ++i) {
              Actor2 monster;
              if ((monster = (Actor2)this.monsters.elementAt(i)) != null) {
                // Takes the target's gravity as the number shown, read before cancelJump is
                // called.
                int damage = monster.gravity;
                monster.cancelJump();
                Game.world.showText(new StringBuffer("-").append(damage).toString(), 0, monster.x,
                    monster.y + monster.height - 15, 1, -2);
                // Fifteen front effects scattered in a box around the target: x from -12 to +12
                // and y from -30 to +4, since abs of nextInt() % 25 lies in 0..24.
                for (int j = 0; j < 15; ++j) {
                  EffectList.addFrontEffect(monster.x - 12 + Trig.abs(Actor2.random.nextInt() % 25),
                      monster.y - 30 + Trig.abs(Actor2.random.nextInt() % 35), 33);
                }
              }
            }
          }
          // The attack falls back to walking, state 2.
          this.layer = (byte)2;
        }

        // After a reset stateTimer is 0, so this index stays in range.
        this.frame = this.attackFrames[this.radius][this.stateTimer];
        break;
      case 4:
        // A still frame: 7 for direction row 1, whose frames sit at 5-7, and 3 otherwise.
        if (this.radius != 1) {
          this.frame = (byte)3;
        } else {
          this.frame = (byte)7;
        }
        break;
      case 5:
        this.frame = (byte)3;
        // releases one particle per tick, at most 15 in total
        if (this.spawnCount < 15) {
          this.spawnCount += 1;
          // A fresh generator seeded from the clock on each tick gives the particle offsets, which
          // use the same box as the attack's front effects.
          Random random = new Random(System.currentTimeMillis());
          this.particles.addElement(new AnimatedSprite(this.x - 12 + Trig.abs(random.nextInt() % 25),
              this.y - 30 + Trig.abs(random.nextInt() % 35), 0));
        }
        break;
      default:
        break;
    }

    updateWidgets();
  }

  public final void render(Graphics graphics) {
    // Nothing but widgets is drawn while solid2 is set.
    if (!this.solid2) {
      if (Painter2.sprites[this.typeIndex] != null && Painter2.sprites[this.typeIndex].image != null) {
        // Anchor 3 is HCENTER|VCENTER, centring the shadow just above the feet.
        graphics.drawImage(Painter2.shadow, this.x, this.y - 5, 3);
        // Pending effects are painted before the body so they sit behind it, and active effects
        // after it so they sit in front.
        if (this.pendingEffects != null) {
          for (int i = 0; i < this.pendingEffects.size(); ++i) {
            ((AnimatedSprite2)this.pendingEffects.elementAt(i)).paintAt(graphics, this.x, this.y);
          }
        }

        Image image = Painter2.sprites[this.typeIndex].image;
        // Frames stack down the sheet, so frame 3 at frameHeight 32 starts at source y 96; anchor
        // 33 is HCENTER|BOTTOM, so (x, y) marks the feet, and direction 3 draws mirrored with
        // transform 2.
        graphics.drawRegion(image, 0, this.frame * Painter2.sprites[this.typeIndex].frameHeight, Painter2.sprites[this.typeIndex].frameWidth, Painter2.sprites[this.typeIndex].frameHeight, this.radius != 3 ? 0 : 2, this.x, this.y, 33);
        if (this.activeEffects != null) {
          for (int i = 0; i < this.activeEffects.size(); ++i) {
            ((AnimatedSprite2)this.activeEffects.elementAt(i)).paintAt(graphics, this.x, this.y);
          }
        }
      }
      // Particles are painted even when the sprite sheet is not loaded.
      for (int i = 0; i < this.particles.size(); ++i) {
        AnimatedSprite particle;
        if ((particle = (AnimatedSprite)this.particles.elementAt(i)) != null) {
          particle.paint(graphics);
        }
      }
    }

    super.drawWidgets(graphics);
  }

  /**
   * Draws a portrait: the top half of frame 0, then a 16-pixel icon chosen by state2.
   */
  public final void drawAt(Graphics graphics, int x, int y) {
    try {
      if (Painter2.sprites[this.typeIndex] == null || Painter2.sprites[this.typeIndex].image == null) {
        return;
      }
      // Anchor 0 places the half frame by its top-left corner, shifted left by the sheet's
      // offsetX.
      graphics.drawRegion(Painter2.sprites[this.typeIndex].image, 0, 0, Painter2.sprites[this.typeIndex].frameWidth,
          Painter2.sprites[this.typeIndex].frameHeight / 2, 0, x - Painter2.sprites[this.typeIndex].offsetX, 0, 0);
      // The icon column is frameIndices[state2] × 16, so index 3 reads from source x 48; anchor 20
      // is TOP|LEFT.
      graphics.drawRegion(Painter2.iconSheet, this.frameIndices[this.state2] << 4, 0, 16, 16, 0, x - 15, 23, 20);
    } catch (Exception e) {
      // Any exception is printed and swallowed, so a bad index only skips the rest of the
      // portrait.
      e.printStackTrace();
    }
  }

  public final void alignTo(GameObject player) {
    super.alignTo(player);
  }

  public final void applyData(Record record) {
    super.applyData(record);
  }

  /**
   * Any move starts state 5, which releases up to 15 particles over the next ticks.
   */
  public final void onMoved(int x, int y) {
    this.layer = (byte)5;
  }
}
