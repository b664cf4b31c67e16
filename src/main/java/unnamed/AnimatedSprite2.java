/*
 * Plays a looping frame sequence for an object, using a sheet and sequence that all instances
 * share through a static cache keyed by the decimal string of a type id. loadFrames must fill the
 * cache first. update then steps currentFrame, and render or paintAt draws the sequence entry for
 * that frame with an icon from Painter2. While stepping, a positive frameIndex is shown once as
 * negative floating text and then reset.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

public final class AnimatedSprite2 extends GameObject {

   /**
    * Pending value shown as "-N" text once currentFrame reaches half the sequence length; a value
    * of zero or below is not shown, and update resets it to 0 after showing it.
    */
   public int frameIndex;
   public byte flip;
   public byte currentFrame;
   /**
    * Maps the decimal string of a type id, such as "5", to its SpriteSheet2; loadFrames fills it.
    */
   public static Hashtable cache;
   public int delay;
   /**
    * -1 means no start time, which makes isFinished report false.
    */
   public long lastTime = -1L;
   private static int[] constants;
   public short id2;


   static {
      initConstants();
      cache = new Hashtable();
   }

   public AnimatedSprite2(int id) {
      this.currentFrame = (byte)constants[0];
      this.frameIndex = constants[0];
      this.flip = (byte)constants[0];
      this.delay = constants[1];
      this.id2 = (short)id;
   }

   /**
    * Returns null when no sheet is cached under typeId.
    */
   public static byte[] framesFor(int typeId) {
      SpriteSheet2 s = (SpriteSheet2)cache.get((new StringBuffer(String.valueOf(typeId))).toString());
      return isNotNull(s)?s.sequence:null;
   }

   /**
    * Row idx becomes the sheet for type id idx, so frames[0] is stored under "0"; an existing
    * entry with the same key is replaced.
    */
   public static void loadFrames(byte[][] frames) {
      int idx = constants[0];

      while(!isGreaterOrEqual(idx, frames.length)) {
         SpriteSheet2 s2 = new SpriteSheet2(frames[idx]);
         cache.put((new StringBuffer(String.valueOf(idx))).toString(), s2);
         ++idx;
      }

   }

   public final void update() {
      try {
         byte[] e = framesFor(this.id2);
         if(isNotNull(e)) {
            // Wraps to 0 after the last entry: with a 6-entry sequence the frame goes 4, 5, 0.
            this.currentFrame = (byte)((this.currentFrame + constants[3]) % e.length);
            // halfway through the animation the pending value is shown as floating text
            if(isGreaterOrEqual(this.currentFrame, e.length / constants[4]) && isPositive(this.frameIndex)) {
               // The text is placed 15 pixels above the sprite.
               Game.world.showText((new StringBuffer("-")).append(this.frameIndex).toString(), constants[0], this.x, this.y - constants[5], constants[3], constants[6]);
               this.frameIndex = constants[0];
            }
         }
      } catch (Exception e) {
      }

      if(isNotZero(this.isFinished()?constants[3]:0)) {
         this.enabled = (constants[3] & 1) != 0;
      }

   }

   public final void paintAt(Graphics g, int x, int y) {
      SpriteSheet2 s = (SpriteSheet2)cache.get((new StringBuffer(String.valueOf(this.id2))).toString());
      if(isNotNull(s)) {
         // Icon ids sit 8700 above the type id, so type 5 uses sprite 8705; nothing is drawn when
         // the sheet or icon is missing.
         SpriteInfo info = Painter2.getSprite((short)(this.id2 + constants[2]));
         if(isNotNull(info) && isNotNull(info.icon)) {
            s.drawFrame(g, framesFor(this.id2)[this.currentFrame], x, y, constants[0], info.icon);
         }
      }

   }

   public final void render(Graphics g) {
      SpriteSheet2 s = (SpriteSheet2)cache.get((new StringBuffer(String.valueOf(this.id2))).toString());
      if(isNotNull(s)) {
         SpriteInfo info = Painter2.getSprite((short)(this.id2 + constants[2]));
         if(isNotNull(info) && isNotNull(info.icon)) {
            // Same lookup as paintAt, but draws at the object's own position.
            s.drawFrame(g, framesFor(this.id2)[this.currentFrame], this.x, this.y, constants[0], info.icon);
         }
      }

   }

   public final void moveTo(short targetX, short targetY) {}

   public final boolean isFinished() {
      // Finished only once lastTime is set, the current time is not before it, and the sequence
      // has wrapped back to frame 0.
      if(isZero(compareLong(this.lastTime, -1L))) {
         return (constants[0] & 1) != 0;
      } else {
         return isNonNegative(compareLong(System.currentTimeMillis() - this.lastTime, 0L)) && isZero(this.currentFrame)?(constants[3] & 1) != 0:(constants[0] & 1) != 0;
      }
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isNotZero(int a) {
      return a != 0;
   }

   /**
    * Three-way compare giving -1, 0 or 1.
    */
   private static int compareLong(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = 0;
      constants[1] = 2000000000;
      constants[2] = 8700;
      constants[3] = 1;
      constants[4] = 2;
      constants[5] = 15;
      constants[6] = -2;
   }
}
