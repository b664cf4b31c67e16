/*
 * Plain holder for four edge coordinates, each starting at zero.
 */
package unnamed;

public class Rect {

    public int bottom;
    public int left;
    public int right;
    public int top;

    public Rect() {
    }
}
