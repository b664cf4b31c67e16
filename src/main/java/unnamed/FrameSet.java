/*
 * Holds one or more images plus per-frame source rectangles and draw offsets. The id constructor
 * builds a single image from two resources and reads the frame table from the "pos" resource. The
 * byte-array constructor decodes a list of images only. drawFrame cuts frame regions out of image
 * 0. A load failure prints a stack trace and leaves the object partly filled, so the frame arrays
 * can still be null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FrameSet 
{
    public short[] offsetX;
    public short[] offsetY;
    public byte[] srcX;
    public byte[] srcY;
    public byte[] srcWidth;
    public byte[] srcHeight;
    public byte[] imageIndices;
    public Image[] images;
    private static int[] constants;


    
    /**
     * Returns null only when images is null; an index outside the array throws.
     */
    public final Image getImage(int index) {
        if (isNull(this.images)) {
            return null;
        }
        return this.images[index];
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    static {
        initConstants();
    }
    
    /**
     * Leaves one empty image slot and every frame array null, so drawFrame needs the arrays filled
     * before use.
     */
    public FrameSet() {
        this.images = new Image[FrameSet.constants[0]];
    }
    
    // direction multiplies the frame's x offset, so -1 mirrors it
    public final void drawFrame(final Graphics g, final int x, final int y, final int frame, final int transform, final int direction, final int reserved) {
        // Always draws from image 0, so frame must be a valid index into the frame arrays. With x
        // 100, offsetX 4 and direction -1, the region is drawn at x 96.
        g.drawRegion(this.images[FrameSet.constants[1]], this.srcX[frame], this.srcY[frame], this.srcWidth[frame], this.srcHeight[frame], transform, x + this.offsetX[frame] * direction, y + this.offsetY[frame], FrameSet.constants[2]);
    }
    
    public FrameSet(final int id) {
        this.images = new Image[FrameSet.constants[0]];
        try {
            final byte[] imageBytes = ResourceLoader.instance.readBytes(String.valueOf(id) + "_h");
            final byte[] dataBytes = ResourceLoader.instance.readBytes("data");
            this.images[FrameSet.constants[1]] = Painter2.createImage(imageBytes, dataBytes);
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(ResourceLoader.instance.readBytes("pos")));
            // The frame count is one signed byte, followed by seven bytes per frame in the field
            // order below.
            final byte count = dataInputStream.readByte();
            this.imageIndices = new byte[count];
            this.srcX = new byte[count];
            this.srcY = new byte[count];
            this.srcWidth = new byte[count];
            this.srcHeight = new byte[count];
            this.offsetX = new short[count];
            this.offsetY = new short[count];
            for (int i = FrameSet.constants[1]; !isGreaterOrEqual(i, count); ++i) {
                this.imageIndices[i] = dataInputStream.readByte();
                this.srcX[i] = dataInputStream.readByte();
                this.srcY[i] = dataInputStream.readByte();
                this.srcWidth[i] = dataInputStream.readByte();
                this.srcHeight[i] = dataInputStream.readByte();
                // Offsets are read as signed bytes, so stored offsets range from -128 to 127 even
                // though the arrays hold shorts.
                this.offsetX[i] = dataInputStream.readByte();
                this.offsetY[i] = dataInputStream.readByte();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public FrameSet(final byte[] data) {
        this.images = new Image[FrameSet.constants[0]];
        try {
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
            // Replaces the one-slot array with one sized by the leading count byte.
            this.images = new Image[dataInputStream.readByte()];
            // each image is stored as a short length followed by its encoded bytes
            for (int i = FrameSet.constants[1]; !isGreaterOrEqual(i, this.images.length); ++i) {
                final byte[] imageData = new byte[dataInputStream.readShort()];
                dataInputStream.read(imageData);
                this.images[i] = Image.createImage(imageData, FrameSet.constants[1], imageData.length);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    private static boolean isGreaterOrEqual(final int left, final int right) {
        return left >= right;
    }
    
    private static void initConstants() {
        (FrameSet.constants = new int[3])[0] = 1;
        FrameSet.constants[1] = 0;
        FrameSet.constants[2] = 3;
    }
}
