/*
 * Holds a sprite's icon, timestamp, kind, flags and visibility as public fields; the constructor
 * sets kind to 0.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteInfo
{
    public Image icon;
    public long timestamp;
    public byte kind;
    public int flags;
    public boolean visible;
    private static int[] constants;
    
    static {
        SpriteInfo.constants = new int[1];
        // Evaluates to 0: 1 ^ -1 is -2, and 1 & -2 is 0.
        SpriteInfo.constants[0] = (" ".length() & (" ".length() ^ -" ".length()));
    }
    
    public SpriteInfo() {
        this.kind = (byte)SpriteInfo.constants[0];
    }
}
