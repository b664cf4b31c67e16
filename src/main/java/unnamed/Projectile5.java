/*
 * Computes a straight-line target point from an origin and an angle using Trig lookups.
 */
package unnamed;

final class Projectile5 {
  private static int[] scaleFactors;
  public boolean active;

  public int originX;
  public int originY;
  public int targetX;
  public int targetY;

  static {
    initConstants();
  }
  public Projectile5(MoverGroup group, int x, int y, int angle) {
    this.originX = x;
    this.originY = y;
    // scaleFactors are 100 and 1024, so the offset is the trig value times 100 divided by 1024;
    // 512 gives 50, truncated toward zero.
    this.targetX = x + Trig.cos(angle) * scaleFactors[0] / scaleFactors[1];
    this.targetY = y + Trig.sin(angle) * scaleFactors[0] / scaleFactors[1];
  }

  private static void initConstants() {
    scaleFactors = new int[2];
    scaleFactors[0] = (0xf7 ^ 0xae ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
    scaleFactors[1] = " ".length()
                    << ((2 ^ 7) << " ".length());
  }
}
