/*
 * Holds four per-frame int arrays for positions and sizes, all starting null.
 */
package unnamed;

public final class SpriteData {

    public int[] frameX;
    public int[] frameY;
    public int[] frameWidths;
    public int[] frameHeights;

    public SpriteData() {
    }

}
