/*
 * An effect sprite that starts near a target point and homes in on it with growing speed. It draws
 * itself until it is within 5 px of the target on both axes. On arrival, update clears the speed,
 * marks the sprite arrived and removes it from EffectList.backEffects, after which draw paints
 * nothing. posX and posY hold the target, while x and y hold the current position.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Particle extends AnimatedSprite3 {

   /** Current X position */
   public int x;
   /** Current Y position */
   public int y;
   /** Step added to the position on each update */
   public int speed;
   
   
   
     private static int[] constants;

     static {
       initConstants();
     }
     
     private static void initConstants() {
       constants = new int[9];
       constants[0] = " ".length() << " ".length();
       constants[1] = (7 ^ 24) << " ".length() & ~((94 ^ 65) << " ".length());
       constants[2] = ((44 ^ 3) << (" ".length() << " ".length()) ^ 91 + 106 - 65 + 53) << (" ".length() << " ".length());
       constants[3] = (94 ^ 91) << "   ".length();
       constants[4] = " ".length();
       constants[5] = 72 ^ 77;
       constants[6] = 144 ^ 151;
       constants[7] = (82 ^ 85) << " ".length();
       // Values in index order: 2, 0, 20, 40, 1, 5, 7, 14 and 15.
       constants[8] = 104 + 6 - 92 + 169 ^ (119 ^ 90) << (" ".length() << " ".length());
   }
  private static boolean isLess(final int n, final int n2) {
    return n < n2;
  }
  private static boolean isGreater(final int n, final int n2) {
    return n > n2;
  }
  private static boolean isLessOrEqual(final int n, final int n2) {
      return n <= n2;
    }
  public boolean arrived;
  
  public Particle(int cx, int cy, Actor2 effect, Vector list) {
     new Vector();
     this.frameHeight = constants[0];
     posX = cx;
     posY = cy;

     // Start at a random offset around the target position
     for (int n = constants[1]; !isGreaterOrEqual6(n, constants[2]); ++n) {
             final int n2 = (byte) (constants[2] - Painter2.random(constants[3]));
             final byte n3 = (byte) (constants[2] - Painter2.random(constants[3]));
           
             x = posX + n2;
             y = posY + n3;
         }
   }
  
  
  
     private static boolean isGreaterOrEqual6(final int n, final int n2) {
         return n >= n2;
     }

   
   public final void update() {
       // Move toward the target position, speeding up on each step
       if (isLess(x, posX)) {
          x += speed;
      }
       // x moves back by speed whenever it is at or beyond posX. The y test below is strict, so y
       // stays put once it equals posY.
       if (isGreaterOrEqual6(x, posX)) {
           x -= speed;
         }
       
       if (isLess(y, posY)) {
           y += speed;
         }
       
       if (isGreater(y, posY)) {
           y -= speed;
         }
      // speed starts at 0, so the first update moves nothing. From x = posX - 10 the steps are 0,
      // 1, 2 and 3, reaching posX - 4, which is inside the 5 px window.
      speed += constants[4];
       if (isLessOrEqual(Math.abs(posX - x), constants[5]) && isLessOrEqual(Math.abs(posY - y), constants[5])) {
          arrived = (constants[4] != 0);
          speed = constants[1];
          EffectList.backEffects.removeElement(this);
       }
     }

   public final void draw(final Graphics graphics) {
     
     // Runs five times while not arrived. Each pass draws the 7x7 region at source (0, 7) on the
     // position, and the region at (0, 14) jittered by 7 minus Painter2.random(15) on each axis.
     for (int n = constants[1]; !isGreaterOrEqual6(n, constants[5]); ++n) {
     if (isZero50(arrived ? 1 : 0)) {
             graphics.drawRegion(Painter2.effectImage, constants[1], constants[6], constants[6], constants[6], constants[1], x, y, constants[1]);
             graphics.drawRegion(Painter2.effectImage, constants[1], constants[7], constants[6], constants[6], constants[1], x + constants[6] - Painter2.random(constants[8]), y + constants[6] - Painter2.random(constants[8]), constants[1]);
        }
     }
    }
   
   private static boolean isZero50(final int n) {
       return n == 0;
   }
}
