/*
 * Places a sprite image at a fixed screen position. The constructor stores slot, position and
 * frame index; render looks up sprite 3200 plus the frame index through Painter2, draws its icon
 * at x and y, and records the icon height on the first draw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class FixedOverlay extends GameObject
{
    public byte frameIndex;
    public short slot;
    public int height2;
    /**
     * Filled once by the static block. Index 0 (value 1) also marks height2 as not yet measured.
     */
    private static int[] constants;
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    static {
        initConstants();
    }
    
    /**
     * The body is empty, so the position set in the constructor stays as it is.
     */
    public final void moveTo(final short x, final short y) {
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    public FixedOverlay(final int slot, final int x, final int y, final int frameIndex) {
        this.frameIndex = (byte)FixedOverlay.constants[1];
        this.height2 = FixedOverlay.constants[0];
        this.slot = (short)slot;
        this.x = (short)x;
        this.y = (short)y;
        this.frameIndex = (byte)frameIndex;
        this.actorClass = (byte)FixedOverlay.constants[2];
        this.height2 = FixedOverlay.constants[0];
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static void initConstants() {
        (FixedOverlay.constants = new int[6])[0] = 1;
        FixedOverlay.constants[1] = 0;
        FixedOverlay.constants[2] = 11;
        FixedOverlay.constants[3] = -1;
        FixedOverlay.constants[4] = 3200;
        FixedOverlay.constants[5] = 33;
    }
    
    public final void render(final Graphics graphics) {
        // A slot of -1 or lower disables drawing.
        if (isGreater(this.slot, FixedOverlay.constants[3])) {
            final SpriteInfo sprite;
            // Drawing happens only when the sprite exists and its visible flag is false. For
            // frameIndex 5 the looked-up id is 3205.
            if (isNotNull(sprite = Painter2.getSprite((short)(this.frameIndex + FixedOverlay.constants[4]))) && isZero(sprite.visible ? 1 : 0)) {
                if (isEqual(this.height2, FixedOverlay.constants[0])) {
                    this.height2 = sprite.icon.getHeight();
                }
                graphics.drawImage(sprite.icon, this.x, this.y, FixedOverlay.constants[5]);
            }
        }
    }
}
