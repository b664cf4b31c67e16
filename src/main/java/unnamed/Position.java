package unnamed;

public final class Position {
   public int x;
   public int y;
   public int row;
   public int column;
   public int type;
   public byte flag;
   public int count;
   // a weather particle (ParticleSystem): depth layer, sideways drift, animation tick and length,
   // and the frame tick of its sprite
   public int layer;
   public int drift;
   public int animTick;
   public int animLength;
   public byte frameTick;
   /**
    * Every Position starts with timeout 0. The no-argument constructor leaves all other fields at
    * their defaults.
    */
   public int timeout = constants[0];
   
   private static int[] constants;
   
   public Position(int x, int y) {
      this.x = x;
      this.y = y;
   }
   
   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }
   
   static {
      initConstants();
   }
   
   public Position() {
   }
}
