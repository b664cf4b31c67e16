/*
 * A stationary map object drawn from the TreeTypes entry chosen by typeId, placed at tile
 * coordinates scaled by 16. render culls it against the camera, refreshes the entry's last-use
 * time and asks MessageSender for the image when it is absent.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class MapSprite extends GameObject {
   private static int[] constants17;
   public int typeId;

   private static boolean isNull(Object o) {
      return o == null;
   }

   static {
      initConstants29();
   }

   public MapSprite(int x, int y, int typeId) {
      super.x = (short)x;
      super.y = (short)y;
      this.typeId = typeId;
      // constants17[0] is 13, the actor class given to every MapSprite.
      super.actorClass = (byte)constants17[0];
   }

   private static boolean isNotNull22(Object o) {
      return o != null;
   }

   private static void initConstants29() {
      constants17 = new int[3];
      constants17[0] = 5 ^ 8;
      constants17[1] = " ".length() << (" ".length() << " ".length());
      constants17[2] = (0x74 ^ 0x71) << "   ".length() & ~((0xD ^ 8) << "   ".length());
   }

   public final int getY() {
      int unused = constants17[2];
      int depth;
      // Sort depth: constants17[1] is 4, so y=3 gives 48, plus the type's depth and base offsets.
      return depth = (super.y << constants17[1]) + TreeTypes.getDepthOffset(this.typeId) + TreeTypes.getBaseOffset(this.typeId);
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isPositive8(int value) {
      return value > 0;
   }

   public final void moveTo(short x, short y) {
   }

   public void render(Graphics graphics) {
      TreeInfo info = TreeTypes.getInfo(this.typeId);
      // Pixel position is the tile position times 16 plus the type's kind and level offsets; x=10
      // with kind 8 gives drawX 168.
      int drawX = (super.x << constants17[1]) + info.kind;
      int drawY = (super.y << constants17[1]) + info.level;
      // The sprite is skipped when wholly off screen: with cameraX 200 and width 32, any drawX
      // below 168 lies left of the view.
      if(isLess(drawX, World.cameraX - info.width)) {
         return;
      } else if(isLess(drawY, World.cameraY - info.height)) {
         return;
      } else if(isGreater(drawX, World.cameraX + Game.screenWidth)) {
         return;
      } else if(isGreater(drawY, World.cameraY + Game.screenHeight)) {
         return;
      } else {
         Graphics target = graphics;
         int y = drawY;
         int x = drawX;
         TreeInfo drawInfo = info;
         TreeInfo cacheInfo = info;
         // request the image again when it is missing and was not used for three minutes
         if(isPositive8(compareLong(System.currentTimeMillis() - cacheInfo.timestamp, 180000L)) && isNull(cacheInfo.image)) {
            // constants17[2] is 0, passed for both extra arguments here and as the drawImage
            // anchor below.
            MessageSender.getInstance().sendConditionalBytes(cacheInfo.code, constants17[2], constants17[2]);
         }

         cacheInfo.timestamp = System.currentTimeMillis();
         if(isNotNull22(cacheInfo.image)) {
            target.drawImage(drawInfo.image, x, y, constants17[2]);
         }

      }
   }
}
