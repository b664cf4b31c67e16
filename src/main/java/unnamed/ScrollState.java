/*
 * Drives a one-axis scrolling list or grid from pointer input, with a target position and an eased
 * shown position for each axis. In vertical mode startPos is the target and scrollPos is shown; in
 * horizontal mode scrollOffset is the target and targetPos is shown, and applyClip draws at the
 * shown pair. configure must set the limits first. After that, each frame calls buildFrame to turn
 * Game's shared pointer fields into drag, tap and fling state, and step moves the shown position
 * toward the target. buildFrame clears Game.pointerReleased once it handles a release.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScrollState {
   public int scrollOffset;
   public int startPos;
   public int targetPos;
   public int scrollPos;
   public int delta;
   public int velocity;
   public int springVelocity;
   public int springAccel;
   public int maxOffset;
   public int maxScroll;
   public int trackLength;
   public int viewSize;
   public int itemCount;
   public int origin;
   public int cellSize;
   public int columns;
   /**
    * Recent pointer coordinates, newest at index 0, used to measure per-frame movement and fling
    * travel.
    */
   public int[] samples;
   /**
    * Holds the press coordinate until a hold or tap selection replaces it with constants[5].
    */
   public int pendingStep;
   public boolean dragging;
   public boolean wasTouched;
   public int swipeVelocity;
   /**
    * constants[3] here means no cell is selected.
    */
   public int cursorIndex;
   public int idleTicks;
   public boolean settled;
   private static int[] constants;
   public boolean vertical;


   /**
    * The fling in buildFrame reads samples[constants[1]] and samples[constants[6]], so the array
    * length set here must exceed both indices.
    */
   public ScrollState() {
      this.samples = new int[constants[0]];
      this.vertical = constants[1] != 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Only positions, spring speeds, limits and view sizes are reset; samples, drag flags, cursor
    * and swipeVelocity keep their values, and configure must run again to restore the limits.
    */
   public final void reset() {
      this.scrollOffset = constants[2];
      this.startPos = constants[2];
      this.targetPos = constants[2];
      this.scrollPos = constants[2];
      this.delta = constants[2];
      this.velocity = constants[2];
      this.springVelocity = constants[2];
      this.springAccel = constants[2];
      this.maxOffset = constants[2];
      this.maxScroll = constants[2];
      this.trackLength = constants[2];
      this.viewSize = constants[2];
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static void initConstants() {
      constants = new int[15];
      constants[0] = "   ".length();
      constants[1] = " ".length();
      constants[2] = (116 + 115 - 191 + 93 ^ (0x47 ^ 6) << " ".length()) << "   ".length() & ((193 + 53 - 109 + 58 ^ (0x1f ^ 46) << (" ".length() << " ".length())) << "   ".length() ^ -" ".length());
      constants[3] = -" ".length();
      constants[4] = 104 ^ 109;
      constants[5] = -(420 + 339 - 700 + 536 + ((0xd8 ^ 151) << (" ".length() << " ".length())) - ((45 ^ 78) << (" ".length() << " ".length())) + (461 + 35 - 332 + 321));
      constants[6] = " ".length() << " ".length();
      constants[7] = (93 ^ 88) << (" ".length() << " ".length());
      constants[8] = (115 + 89 - 183 + 114 ^ (0xfd ^ 188) << " ".length()) << " ".length();
      constants[9] = -(142 ^ 139 ^ 137 ^ 134);
      constants[10] = ((56 ^ 21) << (" ".length() << " ".length()) ^ 49 + 128 - 17 + 13) << (" ".length() << " ".length());
      constants[11] = (111 ^ 102) << " ".length() ^ (74 ^ 81);
      constants[12] = -("   ".length() << "   ".length() & ~("   ".length() << "   ".length()) ^ (102 ^ 127) << (" ".length() << " ".length()));
      constants[13] = " ".length() << (" ".length() << " ".length());
      constants[14] = 37 ^ 42;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * The clip is set under the translation in effect when called, and its height is cut by
    * constants[1]. The translation is then reset to the origin and shifted by the shown positions,
    * so content drawn in list coordinates appears scrolled.
    */
   public final void applyClip(Graphics graphics, int x, int y, int width, int height) {
      graphics.setClip(x, y, width, height - constants[1]);
      graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      graphics.translate(-this.targetPos, -this.scrollPos);
   }

   /**
    * The limit is the content length minus the visible length, and only the active axis's limit is
    * recomputed. Example: 10 rows of cellSize 20 in a viewSize of 150 give maxScroll 50. When the
    * content is shorter than the view, the negative result is clamped to constants[2].
    */
   public final void configure(int rows, int cellSize, int origin, int itemCount, int trackLength, int viewSize, boolean vertical, int columns) {
      this.origin = origin;
      this.itemCount = itemCount;
      this.cellSize = cellSize;
      this.trackLength = trackLength;
      this.viewSize = viewSize;
      this.vertical = vertical;
      this.columns = columns;
      if(isNonZero(vertical?1:0)) {
         this.maxScroll = rows * cellSize - viewSize;
      } else {
         this.maxOffset = rows * cellSize - trackLength;
      }

      if(isNegative(this.maxScroll)) {
         this.maxScroll = constants[2];
      }

      if(isNegative(this.maxOffset)) {
         this.maxOffset = constants[2];
      }

   }

   /**
    * Only the target moves, clamped to the scroll range. The position is offset by the gap between
    * view and cell divided by constants[6], and step then eases the shown position there.
    */
   public final void updateOffset(int position) {
      if(isNonZero(this.vertical?1:0)) {
         this.startPos = position - (this.viewSize - this.cellSize) / constants[6];
         if(isNegative(this.startPos)) {
            this.startPos = constants[2];
         }

         if(isGreater(this.startPos, this.maxScroll)) {
            this.startPos = this.maxScroll;
         }
      } else {
         this.scrollOffset = position - (this.trackLength - this.cellSize) / constants[6];
         if(isNegative(this.scrollOffset)) {
            this.scrollOffset = constants[2];
         }

         if(isGreater(this.scrollOffset, this.maxOffset)) {
            this.scrollOffset = this.maxOffset;
         }
      }

   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public final void step() {
      // settled latches once a press lands inside the area that isPointerInside checks.
      if(isNonZero(Game.isPointerInside(this.origin, this.itemCount, this.trackLength, this.viewSize)?1:0) && isNonZero(Game.pointerDown?1:0) && isZero(this.settled?1:0)) {
         this.settled = constants[1] != 0;
      }

      // momentum left over from a fling
      if(isNonZero(this.swipeVelocity) && isZero(this.dragging?1:0)) {
         // While a fling runs, the shown position follows the target directly. Only when the
         // target hits a bound is the shown position left for the spring below to pull in.
         if(isNonZero(this.vertical?1:0)) {
            this.startPos += this.swipeVelocity / constants[10];
            if(isNegative(this.startPos)) {
               this.startPos = constants[2];
            } else if(isGreater(this.startPos, this.maxScroll)) {
               this.startPos = this.maxScroll;
            } else {
               this.scrollPos = this.startPos;
            }
         } else {
            this.scrollOffset += this.swipeVelocity / constants[10];
            if(isNegative(this.scrollOffset)) {
               this.scrollOffset = constants[2];
            } else if(isGreater(this.scrollOffset, this.maxOffset)) {
               this.scrollOffset = this.maxOffset;
            } else {
               this.targetPos = this.scrollOffset;
            }
         }

         // The fling decays by constants[11]/constants[8] each tick with integer division. Once it
         // falls strictly between constants[12] and constants[10], it is cut to constants[2],
         // which ends it.
         this.swipeVelocity = this.swipeVelocity * constants[11] / constants[8];
         if(isLess(this.swipeVelocity, constants[10]) && isGreater(this.swipeVelocity, constants[12])) {
            this.swipeVelocity = constants[2];
         }
      }

      // ease the shown position toward the target in fixed point; the mask keeps the remainder
      if(notEqual(this.targetPos, this.scrollOffset) && isZero(this.dragging?1:0)) {
         // This is skipped while dragging, because the drag code moves the shown position itself.
         this.delta = this.scrollOffset - this.targetPos << constants[6];
         this.springVelocity += this.delta;
         this.targetPos += this.springVelocity >> constants[13];
         this.springVelocity &= constants[14];
      }

      if(notEqual(this.scrollPos, this.startPos) && isZero(this.dragging?1:0)) {
         // This is the same spring as above, applied to the vertical pair; springAccel carries
         // this axis's remainder.
         this.velocity = this.startPos - this.scrollPos << constants[6];
         this.springAccel += this.velocity;
         this.scrollPos += this.springAccel >> constants[13];
         this.springAccel &= constants[14];
      }

   }

   /**
    * Returns the cursor in level, a completed click this frame in active, and whether a drag is
    * still active in enabled. The vertical branch reads pointerY; the other reads pointerX.
    */
   public final StateFlags buildFrame() {
      if(isNonZero(this.vertical?1:0)) {
         // Geometry is copied into locals; origin and itemCount act as the area's x and y, so they
         // are subtracted from pointerX and pointerY to get in-area offsets.
         ScrollState state = this;
         int origin = this.origin;
         int itemCount = state.itemCount;
         int trackLength = state.trackLength;
         int viewSize = state.viewSize;
         if(isNonZero(Game.touchMode?1:0)) {
            // A new press inside the area fills every sample with the press point, so the first
            // movement deltas are zero. A tap pressed and released within one frame starts here
            // and ends below in the same frame.
            if(isZero(state.dragging?1:0) && isNonZero(Game.pointerDown || Game.pointerReleased?1:0) && isNonZero(Game.isPointerInside(origin, itemCount, trackLength, viewSize)?1:0)) {
               for(int i = constants[2]; !isAtLeast(i, state.samples.length); ++i) {
                  state.samples[i] = Game.pointerY;
               }

               state.pendingStep = Game.pointerY;
               state.dragging = constants[1] != 0;
               // Any selection left from an earlier press is dropped at the start of a new one.
               state.cursorIndex = constants[3];
               int hadVelocity;
               if(isNonZero(state.swipeVelocity)) {
                  hadVelocity = constants[1];
               } else {
                  hadVelocity = constants[2];
               }

               // A press that catches a running fling only stops it: with wasTouched set, hold
               // selection, tap selection and a new fling are all skipped for this press.
               state.wasTouched = (hadVelocity & 1) != 0;
               state.swipeVelocity = constants[2];
            } else if(isNonZero(state.dragging?1:0)) {
               ++state.idleTicks;
               // Hold selection: after more than constants[4] frames of dragging with the pointer
               // exactly on the press point, the cell under the pointer is chosen. Replacing
               // pendingStep stops the check from matching the press point again.
               if(isGreater(state.idleTicks, constants[4]) && isEqual(state.pendingStep, Game.pointerY) && isZero(state.wasTouched?1:0)) {
                  state.pendingStep = constants[5];
                  if(isGreater(state.columns, constants[1])) {
                     // Example: startPos 40, pointerY 70, itemCount 10 and cellSize 20 give row 5;
                     // scrollOffset 0, pointerX 30 and origin 10 give column 1. With 3 columns,
                     // the index is 5*3+1 = 16.
                     int row = (state.startPos + Game.pointerY - itemCount) / state.cellSize;
                     int column = (state.scrollOffset + Game.pointerX - origin) / state.cellSize;
                     state.cursorIndex = row * state.columns + column;
                  } else {
                     state.cursorIndex = (state.startPos + Game.pointerY - itemCount) / state.cellSize;
                  }
               }

               int moved;
               // moved is the change since the newest sample; any movement cancels a selection
               // already made.
               if(isNonZero(moved = Game.pointerY - state.samples[constants[2]]) && notEqual(state.cursorIndex, constants[3])) {
                  state.cursorIndex = constants[3];
               }

               // The history shifts one slot toward the end, dropping the oldest entry.
               for(int i = state.samples.length - constants[1]; !isNonPositive(i); --i) {
                  state.samples[i] = state.samples[i - constants[1]];
               }

               state.samples[constants[2]] = Game.pointerY;
               // The target is clamped, but scrollPos below takes the movement unclamped, so the
               // shown list can overshoot an end. After release, the spring pulls it back to the
               // clamped target.
               state.startPos -= moved;
               if(isNegative(state.startPos)) {
                  state.startPos = constants[2];
               }

               if(isGreater(state.startPos, state.maxScroll)) {
                  state.startPos = state.maxScroll;
               }

               // dragging past either end moves at half speed
               if(!isNonNegative(state.scrollPos) || isGreater(state.scrollPos, state.maxScroll)) {
                  moved /= constants[6];
               }

               state.scrollPos -= moved;
            }
         }

         int clicked = constants[2];
         // A release counts only if this state started the drag; otherwise the flag stays set for
         // other readers.
         if(isNonZero(Game.pointerReleased?1:0) && isNonZero(state.dragging?1:0)) {
            int lastMove = Game.pointerY - state.samples[constants[2]];
            Game.pointerReleased = constants[2] != 0;
            // Tap: the last-frame move and the total distance from the press point are both under
            // constants[7]. The target snaps to the shown position so nothing keeps moving, and
            // the cell under the pointer is reported as clicked.
            if(isLess(Math.abs(lastMove), constants[7]) && isLess(Math.abs(Game.pointerY - state.pendingStep), constants[7]) && isZero(state.wasTouched?1:0)) {
               state.swipeVelocity = constants[2];
               state.startPos = state.scrollPos;
               state.pendingStep = constants[5];
               if(isGreater(state.columns, constants[1])) {
                  int row = (state.startPos + Game.pointerY - itemCount) / state.cellSize;
                  int column = (state.scrollOffset + Game.pointerX - origin) / state.cellSize;
                  state.cursorIndex = row * state.columns + column;
               } else {
                  state.cursorIndex = (state.startPos + Game.pointerY - itemCount) / state.cellSize;
               }

               state.idleTicks = constants[2];
               clicked = constants[1];
            } else if(notEqual(state.cursorIndex, constants[3]) && isGreater(state.idleTicks, constants[4])) {
               state.idleTicks = constants[2];
               clicked = constants[1];
            } else if(isEqual(state.cursorIndex, constants[3]) && isZero(state.wasTouched?1:0)) {
               if(isNegative(state.scrollPos)) {
                  state.startPos = constants[2];
               } else if(isGreater(state.scrollPos, state.maxScroll)) {
                  state.startPos = state.maxScroll;
               } else {
                  int fling;
                  int recentMove;
                  // The three differences collapse to the travel over the last three samples. A
                  // travel beyond constants[9]..constants[8] flings at that bound, a shorter one
                  // not at all; step() then moves by -fling per tick.
                  if(isGreater(recentMove = Game.pointerY - state.samples[constants[2]] + (state.samples[constants[2]] - state.samples[constants[1]]) + (state.samples[constants[1]] - state.samples[constants[6]]), constants[8])) {
                     fling = constants[8];
                  } else if(isLess(recentMove, constants[9])) {
                     fling = constants[9];
                  } else {
                     fling = constants[2];
                  }

                  // The sign is flipped because content moves against the finger, matching
                  // startPos -= moved above. Example: pointerY 100 after samples 130, 150, 170
                  // gives travel -70.
                  state.swipeVelocity = -fling * constants[10];
               }
            }

            // Drag state ends on every handled release, whichever case ran.
            state.dragging = constants[2] != 0;
            state.idleTicks = constants[2];
            Game.pointerReleased = constants[2] != 0;
         }

         StateFlags flags;
         (flags = new StateFlags()).level = state.cursorIndex;
         flags.active = (clicked & 1) != 0;
         flags.enabled = state.dragging;
         return flags;
      } else {
         // This mirrors the vertical branch on the x axis, with scrollOffset as the target and
         // targetPos as the shown position.
         ScrollState state = this;
         int origin = this.origin;
         int itemCount = state.itemCount;
         int trackLength = state.trackLength;
         int viewSize = state.viewSize;
         if(isNonZero(Game.touchMode?1:0)) {
            if(isZero(state.dragging?1:0) && isNonZero(Game.pointerDown || Game.pointerReleased?1:0) && isNonZero(Game.isPointerInside(origin, itemCount, trackLength, viewSize)?1:0)) {
               for(int i = constants[2]; !isAtLeast(i, state.samples.length); ++i) {
                  state.samples[i] = Game.pointerX;
               }

               state.pendingStep = Game.pointerX;
               state.dragging = constants[1] != 0;
               state.cursorIndex = constants[3];
               int hadVelocity;
               if(isNonZero(state.swipeVelocity)) {
                  hadVelocity = constants[1];
               } else {
                  hadVelocity = constants[2];
               }

               state.wasTouched = (hadVelocity & 1) != 0;
               state.swipeVelocity = constants[2];
            } else if(isNonZero(state.dragging?1:0)) {
               ++state.idleTicks;
               // Hold selection on this axis yields a column index only; columns is not used.
               if(isGreater(state.idleTicks, constants[4]) && isEqual(state.pendingStep, Game.pointerX) && isZero(state.wasTouched?1:0)) {
                  state.pendingStep = constants[5];
                  state.cursorIndex = (state.scrollOffset + Game.pointerX - origin) / state.cellSize;
               }

               int moved;
               // moved is measured against the newest sample, and any movement cancels a pending
               // selection.
               if(isNonZero(moved = Game.pointerX - state.samples[constants[2]]) && notEqual(state.cursorIndex, constants[3])) {
                  state.cursorIndex = constants[3];
               }

               for(int i = state.samples.length - constants[1]; !isNonPositive(i); --i) {
                  state.samples[i] = state.samples[i - constants[1]];
               }

               state.samples[constants[2]] = Game.pointerX;
               // The target is clamped here, while targetPos below may overshoot until the spring
               // in step pulls it back.
               state.scrollOffset -= moved;
               if(isNegative(state.scrollOffset)) {
                  state.scrollOffset = constants[2];
               }

               if(isGreater(state.scrollOffset, state.maxOffset)) {
                  state.scrollOffset = state.maxOffset;
               }

               // dragging past either end moves at half speed
               if(!isNonNegative(state.targetPos) || isGreater(state.targetPos, state.maxOffset)) {
                  moved /= constants[6];
               }

               state.targetPos -= moved;
            }
         }

         int clicked = constants[2];
         if(isNonZero(Game.pointerReleased?1:0) && isNonZero(state.dragging?1:0)) {
            int lastMove = Game.pointerX - state.samples[constants[2]];
            Game.pointerReleased = constants[2] != 0;
            // Tap on this axis: the target snaps to the shown offset and the cell index comes from
            // pointerX alone.
            if(isLess(Math.abs(lastMove), constants[7]) && isLess(Math.abs(Game.pointerX - state.pendingStep), constants[7]) && isZero(state.wasTouched?1:0)) {
               state.swipeVelocity = constants[2];
               state.scrollOffset = state.targetPos;
               state.pendingStep = constants[5];
               state.cursorIndex = (state.scrollOffset + Game.pointerX - origin) / state.cellSize;
               state.idleTicks = constants[2];
               clicked = constants[1];
            } else if(notEqual(state.cursorIndex, constants[3]) && isGreater(state.idleTicks, constants[4])) {
               state.idleTicks = constants[2];
               clicked = constants[1];
            } else if(isEqual(state.cursorIndex, constants[3]) && isZero(state.wasTouched?1:0)) {
               // An overshoot past either end sets the target to that bound; otherwise the travel
               // over the last three samples picks the fling.
               if(isNegative(state.targetPos)) {
                  state.scrollOffset = constants[2];
               } else if(isGreater(state.targetPos, state.maxOffset)) {
                  state.scrollOffset = state.maxOffset;
               } else {
                  int fling;
                  int recentMove;
                  if(isGreater(recentMove = Game.pointerX - state.samples[constants[2]] + (state.samples[constants[2]] - state.samples[constants[1]]) + (state.samples[constants[1]] - state.samples[constants[6]]), constants[8])) {
                     fling = constants[8];
                  } else if(isLess(recentMove, constants[9])) {
                     fling = constants[9];
                  } else {
                     fling = constants[2];
                  }

                  // The fling speed is scaled by constants[10], which step divides back out, and
                  // negated so the content keeps moving the way the finger pushed it.
                  state.swipeVelocity = -fling * constants[10];
               }
            }

            // Releasing ends the drag and clears the idle count in every case handled above.
            state.dragging = constants[2] != 0;
            state.idleTicks = constants[2];
            Game.pointerReleased = constants[2] != 0;
         }

         StateFlags flags;
         (flags = new StateFlags()).level = state.cursorIndex;
         flags.active = (clicked & 1) != 0;
         flags.enabled = state.dragging;
         return flags;
      }
   }

   static {
      initConstants();
   }
}
