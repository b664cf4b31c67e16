/*
 * Builds a short-lived actor from a source and an optional target. When a target is given, the
 * constructor shows a "-amount" text and a back effect at the target once. After that, each update
 * moves posY by 30 and posX by speed in one direction chosen at random. It adds an effect at the
 * source's start position whenever posX lands on a multiple of 30. Every wrap of posX past the
 * 0..360 cycle adds one to age. When age reaches lifeLimit, the actor removes itself from
 * World.damageTexts.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Moves two counters round a cycle of 360 and spawns effects at the source's position. It leaves
 * World.damageTexts after lifeLimit laps.
 */
public final class DamageText extends Actor {
   /**
    * Source coordinates captured at construction; together with startY they are passed to every
    * effect spawned in update.
    */
   public int startX;
   /**
    * Step added to or taken from posX on each tick in which posX differs from posY.
    */
   public int speed;
   /**
    * True makes both counters count up from 0; false makes them count down from 360.
    */
   public boolean upward;
   public int posX;
   public int posY;
   public int lifeLimit;
   public int startY;
   /**
    * Counts posX wraps and is set back to 0 once it reaches lifeLimit.
    */
   public int age;
   private static int[] constants;

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[10];
      constants[0] = " ".length() << " ".length();
      constants[1] = "   ".length();
      constants[2] = " ".length();
      constants[3] = (0x9b ^ 0x8e) << " ".length() & ~((0x26 ^ 0x33) << " ".length());
      constants[4] = ((0x1d ^ 0xe) << "   ".length() ^ 19 + 78 - 20 + 104) << "   ".length();
      constants[5] = ((0x13 ^ 0x70) << " ".length() ^ 136 + 35 - 40 + 64) << " ".length();
      constants[6] = (0x2a ^ 0x39) << " ".length() ^ (0x33 ^ 0x1e);
      constants[7] = 8 ^ 0x11 ^ (0xc8 ^ 0xc3) << " ".length();
      constants[8] = -"  ".length();
      constants[9] = (0xc5 ^ 0xca) << " ".length();
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public final void update() {
      // posX and posY wrap around within [0, constants[4]]
      if (isNonZero(this.upward ? 1 : 0)) {
         this.posY += constants[9];
         if (isGreater(this.posY, constants[4])) {
            this.posY -= constants[4];
         }

         // posX only moves while it differs from posY. Because posY moves on every tick, a match
         // holds posX still for a single tick only.
         if (notEqual(this.posX, this.posY)) {
            this.posX = this.posX + this.speed;
            if (isGreater(this.posX, constants[4])) {
               // Each wrap past 360 counts as one lap of age.
               this.posX -= constants[4];
               this.age += constants[2];
               "".length();
               if ("   ".length() <= -" ".length()) {
                  return;
               }
            }
         }
      } else {
         this.posY -= constants[9];
         if (isNegative(this.posY)) {
            this.posY += constants[4];
         }

         if (notEqual(this.posX, this.posY)) {
            this.posX -= this.speed;
            if (isNegative(this.posX)) {
               this.posX += constants[4];
               this.age += constants[2];
            }
         }
      }

      // The contains check calls removeElement only while the text is still listed, and age
      // restarts at 0 afterwards.
      if (isAtLeast(this.age, this.lifeLimit)) {
         if (isNonZero(World.damageTexts.contains(this) ? 1 : 0)) {
            World.damageTexts.removeElement(this);
            "".length();
         }

         this.age = constants[3];
      }

      // Spawns an effect with 10, 1, false, 0, 0, the start position and true. With speed 15 from
      // 0, posX runs 15, 30, 45, 60, so an effect is added on every second tick.
      if (isZero(this.posX % constants[9])) {
         Game.world
            .addEffect(
               this.posX,
               constants[5],
               null,
               null,
               constants[2],
               constants[3] != 0,
               constants[3],
               constants[3],
               this.startX,
               this.startY,
               0 != constants[2]
            );
      }
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * Draws nothing itself; everything it shows goes through the effect and text calls on
    * Game.world.
    */
   public final void draw(Graphics graphics) {
   }

   public final void onCommand(int command) {
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void onInteract(int x, int y, int dx, int dy, byte kind, Actor2 source, Actor2 target) {
   }

   public DamageText(Actor2 source, Actor2 target, int speed) {
      this.startX = source.x;
      this.startY = source.y;
      this.speed = speed;
      // nextInt(2) gives 0 or 1, and 0 selects the upward direction. lifeLimit comes out as 1, 2
      // or 3 laps.
      int direction = Trig.abs(Game.random.nextInt(constants[0]));
      this.lifeLimit = Trig.abs(Game.random.nextInt(constants[1])) + constants[2];
      boolean up;
      if (isZero(direction)) {
         up = 0 != constants[2];
         "".length();
         if ("   ".length() != "   ".length()) {
            throw null;
         }
      } else {
         up = 0 != constants[3];
      }

      this.upward = up;
      int start;
      // Upward texts start both counters at 0; downward ones start them at 360.
      if (isNonZero(this.upward ? 1 : 0)) {
         start = constants[3];
         "".length();
         if ("   ".length() <= " ".length() << " ".length()) {
            throw null;
         }
      } else {
         start = constants[4];
      }

      this.posY = start;
      this.posX = start;
      if (isNotNull(target)) {
         // The amount is read before resetState runs, so the text shows the value as it was before
         // that call.
         int amount = target.gravity;
         target.resetState();
         // The back effect is placed 10 below target.y + hitPoints in y, and the text 15 below it.
         // The text is a minus sign followed by the amount, so 25 is shown as "-25".
         EffectList.addBackEffect(target.x, target.y + target.hitPoints - constants[5], constants[6]);
         Game.world
            .showText(
               new StringBuffer().append("-").append(amount).toString(),
               constants[3],
               target.x,
               target.y + target.hitPoints - constants[7],
               constants[2],
               constants[8]
            );
      }
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }
}
