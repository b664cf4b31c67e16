/*
 * Plain data holder for one cell: its edges, depth, size and a capacity whose default comes from
 * constants43.
 */
package unnamed;

public final class CellData {

  public int top;

  public int left;

  public int bottom;

  public int right;

  public int depth;
  public int width, height;
  private static int[] constants43;
  /**
   * Static initialization runs before any instance is built, so constants43 is already filled when
   * this default is read.
   */
  public int capacity = constants43[0];

  /**
   * Inits the constants43.
   */
  private static void initConstants43() {
    constants43 = new int[1];
    constants43[0] = ((0x45 ^ "   ".length() << " ".length())
        & (82 + 96 - 107 + 56 << " ".length() ^
        43 + 47 + 54 + 45 ^
        -" ".length()));
  }

  static {
    initConstants43();
  }
}
