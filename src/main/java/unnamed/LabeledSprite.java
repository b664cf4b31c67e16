/*
 * Map marker that draws a marker image centred on its position, plus an optional shared overlay
 * frame and a caption above it. The overlay and caption bob up and down together. bobOffset cycles
 * through 0 to 7, advancing one step per render call, and is halved into a 0 to 3 pixel vertical
 * shift. update does nothing, so all motion comes from render being called.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class LabeledSprite extends MapSprite {
    public byte bobOffset;
    public String caption;
    public static IconSheet overlay;
    
    // Values: 0, 8, 1, 3, 10, 2, 33, 32
    private static int[] constants;
    
    public LabeledSprite(String caption, int worldX, int worldY) {
        // The super constructor receives 0 as its third argument; x and y are then stored again as
        // shorts, so coordinates outside the short range wrap.
        super(worldX, worldY, constants[0]);
        this.x = (short)worldX;
        this.y = (short)worldY;
        this.caption = caption;
        // The starting phase comes from Painter2.random(8), so markers created together need not
        // bob in step.
        this.bobOffset = (byte)Painter2.random(constants[1]);
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[8];
        constants[0] = (" ".length() << (" ".length() << (" ".length() << " ".length())) & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()));
        constants[1] = " ".length() << "   ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
        constants[4] = ((4 ^ 0x15 ^ (0x37 ^ 0x32) << (" ".length() << " ".length())) << " ".length());
        constants[5] = " ".length() << " ".length();
        constants[6] = 0x61 ^ 0x40;
        constants[7] = (" ".length() << (9 ^ 0x78 ^ (0xa1 ^ 0xbc) << (" ".length() << " ".length())));
    }
    
    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }
    
    private static boolean isNotNull(Object o) {
        return o != null;
    }
    
    @Override
    public final void update() {
    }
    
    @Override
    public final void render(final Graphics graphics) {
        // Increment then wrap: 7 becomes 8, which the check resets to 0; halving gives shifts
        // 0,0,1,1,2,2,3,3 over one cycle.
        this.bobOffset += (byte)constants[2];
        if (isGreaterOrEqual(this.bobOffset, constants[1])) {
            this.bobOffset = (byte)constants[0];
        }
        // Anchor 3 is Graphics.HCENTER | Graphics.VCENTER, so the image is centred on (x, y).
        graphics.drawImage(Painter2.markerImage, this.x, this.y, constants[3]);
        // overlay is static, so setting it once makes every LabeledSprite draw the frame; while it
        // is null only the image and caption appear.
        if (isNotNull(LabeledSprite.overlay)) {
            // The frame is drawn 10 pixels above y, shifted down by the halved bob offset.
            LabeledSprite.overlay.drawFrame(constants[0], this.x, this.y - constants[4] + this.bobOffset / constants[5], constants[0], constants[6], graphics);
        }
        // The caption sits 32 pixels above the marker centre and moves with the same bob shift as
        // the overlay.
        Fonts.normal.drawString(graphics, this.caption, this.x, this.y - constants[7] + this.bobOffset / constants[5], constants[5]);
    }
}
