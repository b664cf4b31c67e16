/*
 * Holds a rectangle's four edges as shorts, so each int argument is cut to its low 16 bits.
 */
package unnamed;

public final class Rect2
{
  public short top;
  public short bottom;
  public short right;
  public short left;
  
  public Rect2(int kind, int left, int top, int right, int bottom)
  {
    this.left = ((short) left);
    this.top = ((short) top);
    this.right = ((short) right);
    this.bottom = ((short) bottom);
  }
}
