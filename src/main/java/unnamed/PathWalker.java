/*
 * Runs a walker that follows a GameObject origin through a per-tick state machine in update(). The
 * states are: wander or idle near the origin (0), follow a trail of Position points dropped behind
 * the origin (1), walk to and act on a configured list of GameObject nodes (2), walk back to the
 * origin (3), stand still (4), and make a one-tick move toward Game.world.player (6). configure()
 * must be called to enter state 2 and supply its node, label and delay lists. Movement goes
 * through moveTowardTarget() and faceToward(), which share x, y, facing, dirX and dirY; render()
 * reads those fields to draw the matching sprite frame. Each update() ends by copying the origin's
 * position into the anchor and waypoint fields that the next tick's distance tests compare
 * against.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class PathWalker extends Player {
   public GameObject origin;
   public int typeId;
   public int reachDistance;
   public int maxRange;
   public int anchorX;
   public int anchorY;
   public static Hashtable spriteCache;
   /**
    * Shared constant table read by index: for example, index 1 holds 0 and index 3 holds 1, so
    * intPool[3] != 0 is true and intPool[1] != 0 is false.
    */
   private static int[] intPool = {6, 0, 2, 1, 3, 5, 48, 4, 30, 200, 250, 12, 8700, -5, -48, 16, 40, 80, 20, 50, 10, 15, -2};
   public Vector nodes = new Vector();
   /**
    * Queue of Position points recorded in state 1; the walker always heads for element 0, which is
    * removed once it comes within 10.
    */
   public Vector pathPoints = new Vector();
   /**
    * Read in parallel with nodes by index in state 2, as are delays, so both arrays need at least
    * nodes.size() entries.
    */
   public int[] labels;
   public int[] delays;
   public int stepX;
   public int stepY;
   public int targetX;
   public int targetY;
   public boolean paused;
   public byte animState;
   public int idleTicks;
   /**
    * Ticks since the last wander or idle switch in state 0; it is incremented at the end of every
    * completed update() and reset whenever moveMode changes.
    */
   public int stuckTicks;
   public short detectRadius;
   public int wanderDuration;
   public byte moveMode;
   /**
    * Goes up while the walker is slow in state 2 and goes down by 3 per unpaused tick, never below
    * 0; render() passes it to paintFrame.
    */
   public short waitTicks;
   public short speed;
   /**
    * Added to swayX by moveTowardTarget() and negated at the sway limits, so its sign also sets
    * facing.
    */
   public int swayStep = intPool[0];
   public int swayX;
   public int hitCounter;
   /**
    * Overwritten with the origin's position at the end of each update(), so the next tick measures
    * how far the walker is from where the origin was.
    */
   public int waypointX;
   public int waypointY;
   /**
    * Last waypoint saved to pathPoints; a new point is added only when the waypoint has moved more
    * than 40 from it.
    */
   public int lastX;
   public int lastY;
   public byte tickPhase;
   public byte dirY;
   public byte dirX;
   public byte frameIndex;
   public int frameCount;
   public byte prevState;

   static {
      // filled but never read
      byte[] table = new byte[intPool[0]];
      table[intPool[1]] = (byte)intPool[2];
      table[intPool[3]] = (byte)intPool[3];
      table[intPool[4]] = (byte)intPool[2];
      table[intPool[5]] = (byte)intPool[3];
      // Sprite data is looked up by the decimal string of typeId, so update(), render() and
      // isSlow() all skip sprite work until an entry is stored under that key.
      spriteCache = new Hashtable();
   }

   /**
    * origin must be non-null, because it is dereferenced immediately. stepSize is origin defense
    * minus 1, reachDistance is 48, detectRadius is 30, and wanderDuration comes from
    * Painter2.randomBetween(200, 250).
    */
   public PathWalker(GameObject origin, int typeId) {
      this.dirY = (byte)intPool[1];
      this.dirX = (byte)intPool[1];
      this.frameCount = intPool[1];
      this.typeId = typeId;
      this.origin = origin;
      this.anchorX = origin.x;
      this.anchorY = origin.y;
      this.x = origin.x;
      this.y = origin.y;
      this.lastX = origin.x;
      this.lastY = origin.y;
      this.reachDistance = intPool[6];
      this.facing = (short)intPool[1];
      this.maxRange = intPool[7];
      // The same value is both the per-call move in moveTowardTarget() and the distance at which
      // it snaps onto the target.
      this.stepSize = (short)(origin.getDefense() - intPool[3]);
      this.state = (byte)intPool[1];
      this.moveMode = (byte)intPool[1];
      this.animState = (byte)intPool[1];
      this.detectRadius = (short)intPool[8];
      this.wanderDuration = Painter2.randomBetween(intPool[9], intPool[10]);
      this.category = (byte)intPool[11];
      this.team = origin.team;
   }

   /**
    * Switches to state 2 and replaces the node list. labels[i] and delays[i] belong to
    * nodes.elementAt(i); speed is later passed to each node's applyStats().
    */
   public final void configure(Vector nodes, byte mode, short speed, int[] labels, int[] delays) {
      this.state = (byte)intPool[2];
      this.nodes = nodes;
      this.speed = speed;
      this.labels = labels;
      this.delays = delays;
   }

   /**
    * Runs one tick: the state-specific step, then wait decay, animation phase, position
    * integration, frame advance, path pruning and refreshing the origin fields, in that order.
    */
   public final void update() {
      try {
         // active is set to true when the origin is null or active; no branch here sets it false.
         if(!NotNull(this.origin) || NotNull(this.origin) && NotZero(this.origin.active?intPool[3]:intPool[1])) {
            this.active = intPool[3] != 0;
         }

         switch(this.state) {
         case 0:
            // While in state 0, maxRange is 1, so an idle-to-wander switch picks a step of at most
            // one unit per tick.
            this.maxRange = intPool[3];
            if(IsEqual(this.moveMode, intPool[3])) {
               // Wandering ends after wanderDuration ticks, when Painter2.random(16) returns 0, or
               // when the next step would land 48 or more from the anchor.
               if(!IsAtMost(this.stuckTicks, this.wanderDuration) || !NotZero(Painter2.random(intPool[15])) || IsAtLeast(Trig.distance(this.x + this.stepX, this.y + this.stepY, this.anchorX, this.anchorY), this.reachDistance)) {
                  this.stuckTicks = intPool[1];
                  this.moveMode = (byte)intPool[1];
                  this.animState = (byte)intPool[1];
                  this.stepX = intPool[1];
                  this.stepY = intPool[1];
               }
            } else if(IsZero(this.moveMode)) {
               this.stepX = this.stepY = intPool[1];
               // Idling ends after half of wanderDuration (e.g. 100 of 200) or when
               // Painter2.random(12) returns 0.
               if(!IsAtMost(this.stuckTicks, this.wanderDuration / intPool[2]) || IsZero(Painter2.random(intPool[11]))) {
                  this.stuckTicks = intPool[1];
                  this.moveMode = (byte)intPool[3];
                  this.animState = (byte)intPool[2];
                  // Painter2.random(4) picks the axis and sign: 0 is +y, 1 is -y, 2 is -x and 3 is
                  // +x.
                  this.facing = (short)Painter2.random(intPool[7]);
                  int step = this.maxRange;
                  int offset;
                  // A sideways offset of magnitude above 1 drops the main step to 0; for example,
                  // offset -2 with step 1 gives step 0, so the walker drifts only sideways.
                  if(IsGreater(Trig.abs(offset = Painter2.nextSigned(intPool[4])), intPool[3])) {
                     --step;
                  }

                  switch(this.facing) {
                  case 0:
                     this.stepY = step;
                     this.stepX = offset;
                     break;
                  case 1:
                     this.stepY = -step;
                     this.stepX = offset;
                     break;
                  case 2:
                     this.stepY = offset;
                     this.stepX = -step;
                     break;
                  case 3:
                     this.stepY = offset;
                     this.stepX = step;
                  }

                  // A step with no x component is cancelled when Painter2.random(3) returns 0.
                  if(IsZero(this.stepX) && IsZero(Painter2.random(intPool[4]))) {
                     this.stuckTicks = intPool[1];
                     this.state = (byte)intPool[1];
                     this.stepX = this.stepY = intPool[1];
                     this.animState = (byte)intPool[1];
                  }

                  // facing is reduced to 3 or 2 by the sign of stepX. dirX ends up 2 for facing 3
                  // and 0 otherwise, while dirY follows the sign of stepY.
                  this.facing = (short)(IsPositive(this.stepX)?intPool[4]:intPool[2]);
                  this.dirY = (byte)(IsPositive(this.stepY)?intPool[3]:intPool[1]);
                  this.dirX = (byte)(IsPositive(this.stepX)?intPool[1]:intPool[2]);
                  this.dirX = (byte)intPool[1];
                  if(IsEqual(this.facing, intPool[4])) {
                     this.dirX = (byte)intPool[2];
                  } else if(IsNotEqual(this.facing, intPool[2])) {
                     if(IsZero(this.facing)) {
                        this.dirY = (byte)intPool[1];
                     } else if(IsEqual(this.facing, intPool[3])) {
                        this.dirY = (byte)intPool[3];
                     }
                  }

                  this.animState = (byte)intPool[2];
               }
            }

            // Layer 1 sends the walker to trail-following (state 1) once it is more than 40 from
            // the waypoint. Layer 0 sends it back (state 3) beyond reachDistance << 1, which is 96
            // with the default 48.
            if(NotNull(this.origin)) {
               if(IsEqual(this.origin.getLayer(), intPool[3]) && IsGreater(Trig.distance(this.x, this.y, this.waypointX, this.waypointY), intPool[16])) {
                  this.state = (byte)intPool[3];
               }

               if(IsZero(this.origin.getLayer()) && IsGreater(Trig.distance(this.x, this.y, this.waypointX, this.waypointY), this.reachDistance << intPool[3])) {
                  this.state = (byte)intPool[4];
               }
            } else {
               // With no origin, the walker has a one-in-six chance each tick to enter state 6
               // when the player is strictly between 40 and 80 away.
               int playerDistance = Trig.distance(this.x, this.y, Game.world.player.x, Game.world.player.y);
               if(IsLess(playerDistance, intPool[17]) && IsGreater(playerDistance, intPool[16]) && IsZero(Painter2.random(intPool[0]))) {
                  this.state = (byte)intPool[0];
               }
            }
            break;
         case 1:
            this.animState = (byte)intPool[2];
            this.maxRange = this.origin.getDefense();
            this.moveMode = (byte)intPool[3];
            // Counts ticks with an empty trail; once that count exceeds 20, the walker returns to
            // state 0.
            if(IsAtMost(this.pathPoints.size(), intPool[1])) {
               ++this.hitCounter;
               if(IsGreater(this.hitCounter, intPool[18])) {
                  this.state = (byte)intPool[1];
               }
            }

            // Adds a trail point when the origin has moved more than 40 from the last saved point.
            // Otherwise, being within 40 of the anchor clears the trail and stops the walker in
            // state 4.
            if(IsGreater(Trig.distance(this.lastX, this.lastY, this.waypointX, this.waypointY), intPool[16])) {
               Position point = new Position(this.waypointX, this.waypointY);
               this.lastX = this.waypointX;
               this.lastY = this.waypointY;
               this.pathPoints.addElement(point);
            } else if(IsLess(Trig.distance(this.x, this.y, this.anchorX, this.anchorY), intPool[16])) {
               this.pathPoints.removeAllElements();
               this.state = (byte)intPool[7];
            }

            if(IsPositive(this.pathPoints.size()) && NotNull(this.pathPoints.elementAt(intPool[1]))) {
               this.targetX = ((Position)this.pathPoints.elementAt(intPool[1])).x;
               this.targetY = ((Position)this.pathPoints.elementAt(intPool[1])).y;
               this.faceToward(this.targetX, this.targetY);
               this.moveTowardTarget();
            }
            break;
         case 2:
            // A null first node sends the walker to state 1. A null or empty list goes to the else
            // branch, which waits more than 6 ticks and then stops in state 4.
            if(NotNull(this.nodes) && IsPositive(this.nodes.size())) {
               GameObject target;
               if(IsNull(target = (GameObject)this.nodes.elementAt(intPool[1]))) {
                  this.state = (byte)intPool[3];
                  break;
               }

               // The distance is measured from the position offset by stepSize on both axes. The
               // walker approaches only while that distance exceeds detectRadius (30), it is not
               // paused, and the first node's getZone() is positive.
               if(IsGreater(Trig.distance(this.x + this.stepSize, this.y + this.stepSize, target.x, target.y), this.detectRadius) && IsZero(this.paused?intPool[3]:intPool[1]) && IsPositive(target.getZone())) {
                  this.targetX = target.x;
                  this.targetY = target.y;
                  this.faceToward(this.targetX, this.targetY);
                  this.moveTowardTarget();
                  this.animState = (byte)intPool[2];
                  if(IsLess(this.waitTicks, intPool[16]) && NotZero(this.isSlow()?intPool[3]:intPool[1])) {
                     this.waitTicks = (short)(this.waitTicks + intPool[3]);
                  }
               } else {
                  this.paused = intPool[3] != 0;
               }

               // Once paused, slow walkers gain 10 waitTicks while under 50. After more than 6
               // paused ticks, every non-null node shows its label 15 above itself, receives
               // onHit(delay) and applyStats(speed), and the walker stops in state 4.
               if(NotZero(this.paused?intPool[3]:intPool[1])) {
                  if(IsLess(this.waitTicks, intPool[19]) && NotZero(this.isSlow()?intPool[3]:intPool[1])) {
                     this.waitTicks = (short)(this.waitTicks + intPool[20]);
                  }

                  ++this.idleTicks;
                  if(IsGreater(this.idleTicks, intPool[0])) {
                     this.idleTicks = intPool[1];
                     this.paused = intPool[1] != 0;
                     this.state = (byte)intPool[7];

                     // If labels or delays is shorter than nodes, the index throws; the catch
                     // below ends the tick at that point, and state stays 4 with paused false.
                     for(int i = intPool[1]; !IsAtLeast(i, this.nodes.size()); ++i) {
                        GameObject node;
                        if(NotNull(node = (GameObject)this.nodes.elementAt(i))) {
                           Game.world.showText(String.valueOf(this.labels[i]), intPool[1], node.x, node.y - intPool[21], intPool[3], intPool[22]);
                           node.onHit(this.delays[i]);
                           node.applyStats(this.speed, node.x, node.y, 0L, intPool[1] != 0, intPool[1] != 0, intPool[1] != 0, intPool[1], (byte)intPool[1], (byte)intPool[1]);
                        }
                     }
                  }
               }
            } else {
               ++this.idleTicks;
               this.paused = intPool[3] != 0;
               if(IsGreater(this.idleTicks, intPool[0])) {
                  this.idleTicks = intPool[1];
                  this.paused = intPool[1] != 0;
                  this.state = (byte)intPool[7];
               }
            }
            break;
         // Walks to the origin's current position. Within 40 of the anchor it returns to state 0,
         // unless the origin's layer is 2.
         case 3:
            this.maxRange = this.origin.getDefense();
            this.targetX = this.origin.x;
            this.targetY = this.origin.y;
            this.faceToward(this.targetX, this.targetY);
            this.moveTowardTarget();
            if(IsLess(Trig.distance(this.x, this.y, this.anchorX, this.anchorY), intPool[16]) && IsNotEqual(this.origin.getLayer(), intPool[2])) {
               this.state = (byte)intPool[1];
            }

            this.animState = (byte)intPool[2];
            break;
         // Clears any wander step. Layer 0 resumes state 0, and layer 1 resumes trail-following
         // once the walker is more than 40 from the anchor; both cases discard the old trail.
         case 4:
            this.animState = (byte)intPool[1];
            this.stepX = intPool[1];
            this.stepY = intPool[1];
            this.moveMode = (byte)intPool[3];
            if(NotNull(this.origin)) {
               if(IsZero(this.origin.getLayer())) {
                  this.pathPoints.removeAllElements();
                  this.state = (byte)intPool[1];
                  break;
               }

               if(IsEqual(this.origin.getLayer(), intPool[3]) && IsGreater(Trig.distance(this.x, this.y, this.anchorX, this.anchorY), intPool[16])) {
                  this.pathPoints.removeAllElements();
                  this.state = (byte)intPool[3];
               }
            }
            break;
         // State 6 lasts a single tick: state is set to 1 before the move, and the distance check
         // may change it to 0.
         case 6:
            this.maxRange = intPool[4];
            this.state = (byte)intPool[3];
            this.targetX = Game.world.player.x;
            this.targetY = Game.world.player.y;
            this.moveTowardTarget();
            if(IsLess(Trig.distance(this.x, this.y, this.targetX, this.targetY), intPool[16])) {
               this.state = (byte)intPool[1];
            }
            break;
         default:
            break;
         }

         // Decays waitTicks by 3 per unpaused tick and clamps it to 0; for example, 2 becomes -1
         // and then 0.
         if(IsZero(this.paused?intPool[3]:intPool[1]) && IsPositive(this.waitTicks)) {
            this.waitTicks = (short)(this.waitTicks - intPool[4]);
            if(IsNegative(this.waitTicks)) {
               this.waitTicks = (short)intPool[1];
            }
         }

         // tickPhase cycles 0, 1, 2, advancing only on even Game.tick values.
         if(IsZero(Game.tick % intPool[2])) {
            this.tickPhase = (byte)((this.tickPhase + intPool[3]) % intPool[4]);
         }

         // Applies the wander step except in state 2, where only moveTowardTarget() moves the
         // walker.
         if(IsNotEqual(this.state, intPool[2])) {
            this.x += this.stepX;
            this.y += this.stepY;
         }

         SpriteData2 sprite;
         if(NotNull(sprite = (SpriteData2)spriteCache.get(this.typeId + ""))) {
            int anim = this.animState;
            if(IsEqual(this.state, intPool[2]) && NotZero(this.paused?intPool[3]:intPool[1])) {
               anim = intPool[4];
            }

            // A paused walker in state 2 uses animation 3. frameIndex wraps at that animation's
            // frame count for the current dirY; frameCount is taken once from animation 3.
            this.frameIndex = (byte)((this.frameIndex + intPool[3]) % sprite.getChunk(anim, this.dirY).frameIds.length);
            if(IsZero(this.frameCount)) {
               this.frameCount = sprite.getChunk(intPool[4], this.dirY).frameIds.length;
            }
         }

         if(NotNull(this.origin)) {
            // Removes the trail point being walked to once the walker is within 10 of it, so the
            // next tick targets the following point.
            if(IsAtMost(Trig.distance(this.x, this.y, this.targetX, this.targetY), intPool[20]) && IsPositive(this.pathPoints.size())) {
               this.pathPoints.removeElementAt(intPool[1]);
            }

            // Done after the state logic, so this tick's tests used the origin's position from the
            // previous tick.
            this.anchorX = this.origin.x;
            this.anchorY = this.origin.y;
            this.waypointX = this.origin.x;
            this.waypointY = this.origin.y;
         }

         ++this.stuckTicks;
         if(!IsEqual(this.state, this.prevState)) {
            this.prevState = (byte) this.state;
         }
      } catch (Exception e) {
         // Any exception ends the tick silently and skips the remaining steps, including the
         // stuckTicks increment.
         ;
      }

   }

   /**
    * Returns true unconditionally.
    */
   public final boolean isActive() {
      return intPool[3] != 0;
   }

   /**
    * True only when a sprite is cached for typeId and its mode is -5 or lower; state 2 uses this
    * to decide whether waitTicks grows.
    */
   public boolean isSlow() {
      SpriteData2 sprite;
      if(NotNull(sprite = (SpriteData2)spriteCache.get(this.typeId + "")) && IsAtMost(sprite.mode, intPool[13])) {
         return intPool[3] != 0;
      } else {
         return intPool[1] != 0;
      }
   }

   public final void moveTo(short first, short second) {
   }

   /**
    * Chooses the animation the same way update() does, so the frameIndex it advanced matches the
    * frames drawn here.
    */
   public final void render(Graphics graphics) {
      try {
         SpriteData2 sprite;
         if(IsNull(sprite = (SpriteData2)spriteCache.get(this.typeId + ""))) {
            return;
         }

         if(!NotNull(sprite)) {
            return;
         }

         int anim = this.animState;
         if(IsEqual(this.state, intPool[2]) && NotZero(this.paused?intPool[3]:intPool[1])) {
            anim = intPool[4];
         }

         // Bytes 0 and 1 of the frame data are the x and y offsets added to the walker's position.
         byte[] offsets = sprite.getFrameBytes(sprite.getPixel(this.frameIndex, anim, this.dirY));
         this.isSlow();
         int drawX = this.x + offsets[intPool[1]];
         int drawY = this.y + offsets[intPool[3]];
         // Anchor 0 is treated by Graphics.drawImage as TOP|LEFT.
         graphics.drawImage(Painter2.image, drawX, drawY, intPool[1]);
         // width and maxExtent are filled from the sprite on first draw, or again whenever either
         // is still 0.
         if(!NotZero(this.width) || IsZero(this.maxExtent)) {
            this.width = sprite.getWidth();
            this.maxExtent = sprite.getMaxExtent();
         }

         SpriteInfo info;
         // An overlay is painted only when Painter2.getSprite(typeId + 8700) returns a sprite with
         // an icon.
         if(NotNull(info = Painter2.getSprite((short)(this.typeId + intPool[12]))) && NotNull(info.icon)) {
            sprite.paintFrame(graphics, sprite.getPixel(this.frameIndex, anim, this.dirY), this.x, this.y, this.dirX, info.icon, this.waitTicks);
         }
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Moves along one axis per call, x before y, and snaps to the target when close. For example,
    * from (10,10) toward (25,12) with stepSize 4, x goes 14, 18, 22, then snaps to 25; y then
    * snaps to 12 because 2 < 4. The origin must be non-null.
    */
   public void moveTowardTarget() {
      int distX = Math.abs(this.x - this.targetX);
      int distY = Math.abs(this.y - this.targetY);
      if(IsAtMost(distX, this.stepSize)) {
         this.x = (short)this.targetX;
      }

      if(IsLess(distY, this.stepSize)) {
         this.y = (short)this.targetY;
      }

      // facing becomes 3 for +x, 2 for -x, 1 for -y and 0 for +y.
      if(IsLess(this.x, this.targetX)) {
         this.x += this.stepSize;
         this.facing = (short)intPool[4];
      } else if(IsGreater(this.x, this.targetX)) {
         this.x -= this.stepSize;
         this.facing = (short)intPool[2];
      } else if(IsGreater(this.y, this.targetY)) {
         this.y -= this.stepSize;
         this.facing = (short)intPool[3];
      } else if(IsLess(this.y, this.targetY)) {
         this.facing = (short)intPool[1];
         this.y += this.stepSize;
      }

      // dirY follows the sign of stepY. dirX is then 2 only for facing 3, and facing 0 or 1 forces
      // dirY to 0 or 1.
      byte newDirY;
      if(IsPositive(this.stepY)) {
         newDirY = (byte)intPool[3];
      } else {
         newDirY = (byte)intPool[1];
      }

      this.dirY = newDirY;
      byte newDirX;
      if(IsPositive(this.stepX)) {
         newDirX = (byte)intPool[1];
      } else {
         newDirX = (byte)intPool[2];
      }

      this.dirX = newDirX;
      this.dirX = (byte)intPool[1];
      if(IsEqual(this.facing, intPool[4])) {
         this.dirX = (byte)intPool[2];
      } else if(IsNotEqual(this.facing, intPool[2])) {
         if(IsZero(this.facing)) {
            this.dirY = (byte)intPool[1];
         } else if(IsEqual(this.facing, intPool[3])) {
            this.dirY = (byte)intPool[3];
         }
      }

      // Outside state 3, and only when origin.getSpeed() is 0 or 1, swayX moves by swayStep and
      // facing follows the sway direction instead of the move direction.
      if(IsNotEqual(this.state, intPool[4]) && (!IsNotEqual(this.origin.getSpeed(), intPool[3]) || IsZero(this.origin.getSpeed()))) {
         this.swayX += this.swayStep;
         if(IsPositive(this.swayStep)) {
            this.facing = (short)intPool[4];
         }

         if(IsNegative(this.swayStep)) {
            this.facing = (short)intPool[2];
         }

         // Reverses before the next step would reach 48 or drop below -48, so with swayStep 6
         // starting at 0, swayX ranges from -48 to 42.
         if(IsAtLeast(this.swayX + this.swayStep, intPool[6]) && !IsNotPositive(this.swayStep) || IsLess(this.swayX + this.swayStep, intPool[14]) && IsNegative(this.swayStep)) {
            this.swayStep = -this.swayStep;
         }
      }

   }

   /**
    * dirY becomes 1 when the target is above (smaller y) and 0 otherwise. dirX depends only on the
    * current facing, not on toX.
    */
   public void faceToward(int toX, int toY) {
      byte newDirY;
      if(IsGreater(this.y, toY)) {
         newDirY = (byte)intPool[3];
      } else {
         newDirY = (byte)intPool[1];
      }

      this.dirY = newDirY;
      byte newDirX;
      if(IsPositive(this.x - toX)) {
         newDirX = (byte)intPool[1];
      } else {
         newDirX = (byte)intPool[2];
      }

      this.dirX = newDirX;
      this.dirX = (byte)intPool[1];
      if(IsEqual(this.facing, intPool[4])) {
         this.dirX = (byte)intPool[2];
      } else if(IsNotEqual(this.facing, intPool[2])) {
         if(IsZero(this.facing)) {
            this.dirY = (byte)intPool[1];
         } else if(IsEqual(this.facing, intPool[3])) {
            this.dirY = (byte)intPool[3];
         }
      }

   }

   /**
    * Single-operator comparison helpers that the branching above goes through.
    */
   private static boolean IsAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean IsAtMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean IsLess(int value, int limit) {
      return value < limit;
   }

   private static boolean IsGreater(int value, int limit) {
      return value > limit;
   }

   private static boolean IsEqual(int value, int other) {
      return value == other;
   }

   private static boolean IsNotEqual(int value, int other) {
      return value != other;
   }

   private static boolean IsNull(Object value) {
      return value == null;
   }

   private static boolean NotNull(Object value) {
      return value != null;
   }

   private static boolean IsNegative(int value) {
      return value < 0;
   }

   private static boolean IsPositive(int value) {
      return value > 0;
   }

   private static boolean IsNotPositive(int value) {
      return value <= 0;
   }

   private static boolean NotZero(int value) {
      return value != 0;
   }

   private static boolean IsZero(int value) {
      return value == 0;
   }
}
