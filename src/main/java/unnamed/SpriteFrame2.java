/*
 * Loads a sprite image and a packed table of cell rectangles and per-state draw offsets, then
 * draws one animation cell or the whole frame. The constructor sizes the per-direction cell arrays
 * by frame type and fills them from a resource whose name is a prefix table entry plus a number.
 * loadFromBytes reads the same format from a byte array. Each source holds a signed 16-bit length
 * and the image bytes, then a second length and a data block read with Painter2.readValue and
 * single unsigned bytes. Drawing maps a state to a cell through the static frameMap and clamps the
 * cell to the image bounds before calling drawRegion.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Instances are filled once by the constructor, or later by loadFromBytes, and then read by the
 * draw methods. Load failures are swallowed, which leaves fields at their defaults or only partly
 * filled.
 */
public final class SpriteFrame2
{
    public int tag;
    /**
     * Every array size and index in this class is taken from this table. initConstants fills it in
     * the static block before any instance exists.
     */
    private static int[] constants;
    public Image image;
    /**
     * Whole-frame source rectangle and its draw offset, taken from the head of the data block and
     * used only by drawWhole.
     */
    public int srcX, srcY, width, height, offsetX, offsetY;
    public int type, cellCount, text;
    /**
     * The first index is the direction, 0 to 3. The second index is the cell number for the
     * rectangle arrays and the state, 0 to 5, for the offset arrays.
     */
    public int[][] widths, heights, srcXs, srcYs, offsetsX, offsetsY;
    // cell index used for each animation state, per frame type
    public static byte[][] frameMap;

    /**
     * Frame types 0 and 1 get 5 cells per direction, types 2 and 3 get 1, and any other type gets
     * 2, matching the frameMap rows. Types below 4 read the interleaved layout of loadFrameData
     * and higher types the blocked layout of loadFromResource. The type picks the prefix and text
     * is appended to it, so type 1 with text 7 opens prefixes[1] + "7".
     */
    public SpriteFrame2(final int type, final int text)
    {
        this.tag = SpriteFrame2.constants[1];
        final int[][] extraws = {
            {1, 1, 0},
            {1, 1, 0}
        };
        final int[][] extrahs = {
            {3, 2, 2},
            {3, 2, 2}
        };
        this.type = type;
        this.text = text;
        // Offsets are always 4 directions by 6 states, whatever the type.
        this.offsetsX = new int[SpriteFrame2.constants[6]][SpriteFrame2.constants[2]];
        this.offsetsY = new int[SpriteFrame2.constants[6]][SpriteFrame2.constants[2]];
        int cellCount = SpriteFrame2.constants[1];
        if (notEquals(type, 0) && notEquals(type, 1))
        {
            if (notEquals(type, 2) && notEquals(type, 3))
            {
                cellCount = SpriteFrame2.constants[3];
            }
            else
            {
                cellCount = SpriteFrame2.constants[4];
            }
        }
        else
        {
            cellCount = SpriteFrame2.constants[0];
        }
        // Rectangle arrays always have 4 direction rows, and only the row length depends on the
        // type.
        this.srcXs = new int[SpriteFrame2.constants[6]][cellCount];
        this.srcYs = new int[SpriteFrame2.constants[6]][cellCount];
        this.widths = new int[SpriteFrame2.constants[6]][cellCount];
        this.heights = new int[SpriteFrame2.constants[6]][cellCount];
        if (lessThan(type, SpriteFrame2.constants[6]))
        {
            this.loadFrameData(type, text);
        }
        else
        {
            this.loadFromResource(type, text);
        }
    }

    private static boolean notEquals(final int i, final int j)
    {
        return i != j;
    }

    private static boolean greaterOrEqual(final int i, final int j)
    {
        return i >= j;
    }

    private static boolean lessThan(final int i, final int j)
    {
        return i < j;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private static boolean greaterThan(final int i, final int j)
    {
        return i > j;
    }

    private static boolean isNegative(final int i)
    {
        return i < 0;
    }

    /**
     * Blocked layout: the first block holds all cells of directions 0 to 2 only, so direction 3's
     * cells stay zero; the second holds offsets for all four directions and six states. Any
     * exception, such as a missing resource, ends loading silently with only the fields read so
     * far set.
     */
    public void loadFromResource(final int text, final int hhs)
    {
        DataInputStream dis = null;
        ByteArrayInputStream bais = null;
        DataInputStream dispd = null;
        try
        {
            dis = new DataInputStream("".getClass().getResourceAsStream(ResourceLoader.prefixes[text] + hhs));
            // readShort is signed, so a length above 32767 reads as negative and the array
            // allocation throws, which the catch below absorbs.
            final byte[] imgdata = new byte[dis.readShort()];
            // readFully keeps reading until the whole image is in or the stream ends, which
            // throws.
            dis.readFully(imgdata, SpriteFrame2.constants[1], imgdata.length);
            this.image = Image.createImage(imgdata, SpriteFrame2.constants[1], imgdata.length);
            final byte[] pddata = new byte[dis.readShort()];
            dis.readFully(pddata, SpriteFrame2.constants[1], pddata.length);
            bais = new ByteArrayInputStream(pddata);
            dispd = new DataInputStream(bais);
            this.srcX = Painter2.readValue(dispd);
            this.srcY = Painter2.readValue(dispd);
            this.width = Painter2.readValue(dispd);
            this.height = Painter2.readValue(dispd);
            this.offsetX = Painter2.readValue(dispd);
            this.offsetY = Painter2.readValue(dispd);
            // Cell values come from read(), so each lies between 0 and 255, or is -1 once the
            // block runs out.
            for (int i = SpriteFrame2.constants[1]; lessThan(i, SpriteFrame2.constants[5]); ++i)
            {
                for (int j = SpriteFrame2.constants[1]; lessThan(j, this.srcXs[i].length); ++j)
                {
                    this.srcXs[i][j] = dispd.read();
                    this.srcYs[i][j] = dispd.read();
                    this.widths[i][j] = dispd.read();
                    this.heights[i][j] = dispd.read();
                }
            }
            for (int k = SpriteFrame2.constants[1]; lessThan(k, SpriteFrame2.constants[6]); ++k)
            {
                for (int l = SpriteFrame2.constants[1]; lessThan(l, SpriteFrame2.constants[2]); ++l)
                {
                    this.offsetsX[k][l] = Painter2.readValue(dispd);
                    this.offsetsY[k][l] = Painter2.readValue(dispd);
                }
            }
            dispd.close();
        }
        catch (Exception ex)
        {
        }
        finally
        {
            // Each close has its own try, so one failing close does not skip the others.
            try
            {
                if (isNotNull(bais))
                {
                    bais.close();
                }
            }
            catch (Exception ex2)
            {
            }
            try
            {
                if (isNotNull(dispd))
                {
                    dispd.close();
                }
            }
            catch (Exception ex3)
            {
            }
            try
            {
                if (isNotNull(dis))
                {
                    dis.close();
                }
            }
            catch (Exception ex4)
            {
            }
        }
    }

    /**
     * Reads the same container from memory. A dir below 4 selects the interleaved layout of
     * loadFrameData and any other value the blocked layout of loadFromResource. It uses read
     * rather than readFully, so a short array leaves the rest of each buffer zero instead of
     * throwing.
     */
    public void loadFromBytes(final byte[] frmdata, final int dir)
    {
        ByteArrayInputStream bais = null;
        DataInputStream dis = null;
        ByteArrayInputStream bais2 = null;
        DataInputStream dispd = null;
        try
        {
            bais = new ByteArrayInputStream(frmdata);
            dis = new DataInputStream(bais);
            final byte[] imgdata = new byte[dis.readShort()];
            dis.read(imgdata, SpriteFrame2.constants[1], imgdata.length);
            this.image = Image.createImage(imgdata, SpriteFrame2.constants[1], imgdata.length);
            final byte[] pddata = new byte[dis.readShort()];
            dis.read(pddata, SpriteFrame2.constants[1], pddata.length);
            bais2 = new ByteArrayInputStream(pddata);
            dispd = new DataInputStream(bais2);
            this.srcX = Painter2.readValue(dispd);
            this.srcY = Painter2.readValue(dispd);
            this.width = Painter2.readValue(dispd);
            this.height = Painter2.readValue(dispd);
            this.offsetX = Painter2.readValue(dispd);
            this.offsetY = Painter2.readValue(dispd);
            // Here dir only picks the layout. No single direction is loaded on its own.
            if (lessThan(dir, SpriteFrame2.constants[6]))
            {
                // cells and offsets stored interleaved per direction
                for (int i = SpriteFrame2.constants[1]; lessThan(i, SpriteFrame2.constants[6]); ++i)
                {
                    for (int k = SpriteFrame2.constants[1]; lessThan(k, this.srcXs[i].length); ++k)
                    {
                        this.srcXs[i][k] = dispd.read();
                        this.srcYs[i][k] = dispd.read();
                        this.widths[i][k] = dispd.read();
                        this.heights[i][k] = dispd.read();
                    }
                    for (int l = SpriteFrame2.constants[1]; lessThan(l, SpriteFrame2.constants[2]); ++l)
                    {
                        this.offsetsX[i][l] = Painter2.readValue(dispd);
                        this.offsetsY[i][l] = Painter2.readValue(dispd);
                    }
                }
                return;
            }
            for (int i = SpriteFrame2.constants[1]; lessThan(i, SpriteFrame2.constants[5]); ++i)
            {
                for (int j = SpriteFrame2.constants[1]; lessThan(j, this.srcXs[i].length); ++j)
                {
                    this.srcXs[i][j] = dispd.read();
                    this.srcYs[i][j] = dispd.read();
                    this.widths[i][j] = dispd.read();
                    this.heights[i][j] = dispd.read();
                }
            }
            for (int k = SpriteFrame2.constants[1]; lessThan(k, SpriteFrame2.constants[6]); ++k)
            {
                for (int l = SpriteFrame2.constants[1]; lessThan(l, SpriteFrame2.constants[2]); ++l)
                {
                    this.offsetsX[k][l] = Painter2.readValue(dispd);
                    this.offsetsY[k][l] = Painter2.readValue(dispd);
                }
            }
        }
        catch (Exception ex)
        {
        }
        finally
        {
            try
            {
                if (isNotNull(bais))
                {
                    bais.close();
                }
            }
            catch (Exception ex2)
            {
            }
            try
            {
                if (isNotNull(bais2))
                {
                    bais2.close();
                }
            }
            catch (Exception ex5)
            {
            }
            try
            {
                if (isNotNull(dispd))
                {
                    dispd.close();
                }
            }
            catch (Exception ex3)
            {
            }
            try
            {
                if (isNotNull(dis))
                {
                    dis.close();
                }
            }
            catch (Exception ex4)
            {
            }
        }
    }

    /**
     * Interleaved layout: for each of the four directions, that direction's cells are followed by
     * its six (x, y) offsets. The loop bounds, not the data, decide where each section ends, so
     * the read order must match the stored order exactly.
     */
    public void loadFrameData(final int text, final int frmId)
    {
        DataInputStream dis = null;
        ByteArrayInputStream bais = null;
        DataInputStream dispd = null;
        try
        {
            dis = new DataInputStream("".getClass().getResourceAsStream(ResourceLoader.prefixes[text] + frmId));
            final byte[] imgdata = new byte[dis.readShort()];
            dis.readFully(imgdata, SpriteFrame2.constants[1], imgdata.length);
            this.image = Image.createImage(imgdata, SpriteFrame2.constants[1], imgdata.length);
            final byte[] pddata = new byte[dis.readShort()];
            dis.readFully(pddata, SpriteFrame2.constants[1], pddata.length);
            bais = new ByteArrayInputStream(pddata);
            dispd = new DataInputStream(bais);
            this.srcX = Painter2.readValue(dispd);
            this.srcY = Painter2.readValue(dispd);
            this.width = Painter2.readValue(dispd);
            this.height = Painter2.readValue(dispd);
            this.offsetX = Painter2.readValue(dispd);
            this.offsetY = Painter2.readValue(dispd);
            for (int i = SpriteFrame2.constants[1]; lessThan(i, SpriteFrame2.constants[6]); ++i)
            {
                for (int j = SpriteFrame2.constants[1]; lessThan(j, this.srcXs[i].length); ++j)
                {
                    this.srcXs[i][j] = dispd.read();
                    this.srcYs[i][j] = dispd.read();
                    this.widths[i][j] = dispd.read();
                    this.heights[i][j] = dispd.read();
                }
                for (int k = SpriteFrame2.constants[1]; lessThan(k, SpriteFrame2.constants[2]); ++k)
                {
                    this.offsetsX[i][k] = Painter2.readValue(dispd);
                    this.offsetsY[i][k] = Painter2.readValue(dispd);
                }
            }
        }
        catch (Exception ex)
        {
        }
        finally
        {
            try
            {
                if (isNotNull(bais))
                {
                    bais.close();
                }
            }
            catch (Exception ex2)
            {
            }
            try
            {
                if (isNotNull(dispd))
                {
                    dispd.close();
                }
            }
            catch (Exception ex3)
            {
            }
            try
            {
                if (isNotNull(dis))
                {
                    dis.close();
                }
            }
            catch (Exception ex4)
            {
            }
        }
    }

    /**
     * Draws the cell for state stt (0 to 5) facing dir, at (dx, dy) shifted by that state's
     * offset. A negative type draws nothing. Without an image it hands off to
     * Painter2.drawFallback.
     */
    public final void drawFrame(final Graphics g, final int dx, final int dy, final int dir, final int stt)
    {
        if (isNegative(this.type))
        {
            return;
        }
        int trans = SpriteFrame2.constants[1];
        int tempDir = dir;
        // directions above 2 reuse direction 2, drawn mirrored
        if (greaterThan(dir, SpriteFrame2.constants[3]))
        {
            // Transform 2 is Sprite.TRANS_MIRROR, a horizontal flip.
            trans = SpriteFrame2.constants[3];
            tempDir = SpriteFrame2.constants[3];
        }
        if (isNotNull(this.image))
        {
            final int tempofx = this.offsetsX[tempDir][stt];
            final int tempofy = this.offsetsY[tempDir][stt];
            // The state is mapped to a cell through frameMap, while the offsets are indexed by the
            // state itself.
            int ww = this.widths[tempDir][SpriteFrame2.frameMap[this.type][stt]];
            int hh = this.heights[tempDir][SpriteFrame2.frameMap[this.type][stt]];
            int tempSrcX = this.srcXs[tempDir][SpriteFrame2.frameMap[this.type][stt]];
            int tempSrcY = this.srcYs[tempDir][SpriteFrame2.frameMap[this.type][stt]];
            // A start past the image edge is reset to 0. A start exactly at the edge is kept, and
            // the width check below then makes the size zero.
            if (greaterThan(tempSrcX, this.image.getWidth()))
            {
                tempSrcX = SpriteFrame2.constants[1];
            }
            if (greaterThan(tempSrcY, this.image.getHeight()))
            {
                tempSrcY = SpriteFrame2.constants[1];
            }
            // Example: in an image 100 wide, a cell at x 90 with width 20 is cut to width 10.
            if (greaterThan(tempSrcX + ww, this.image.getWidth()))
            {
                ww = this.image.getWidth() - tempSrcX;
            }
            if (greaterThan(tempSrcY + hh, this.image.getHeight()))
            {
                hh = this.image.getHeight() - tempSrcY;
            }
            int tempOx = tempofx;
            int tempOy = tempofy;
            if (greaterThan(dir, SpriteFrame2.constants[3]))
            {
                // Mirrors the offset about dx. With offset -5 and width 20 the cell normally spans
                // dx-5 to dx+15, and mirrored it spans dx-15 to dx+5.
                tempOx = -tempofx - ww;
                tempOy = tempofy;
            }
            // Anchor 0 places the region by its top-left corner.
            g.drawRegion(this.image, tempSrcX, tempSrcY, ww, hh, trans, dx + tempOx, dy + tempOy, SpriteFrame2.constants[1]);
        }
        else
        {
            Painter2.drawFallback(g, dx, dir, stt, this.type);
        }
        System.currentTimeMillis();
    }

    /**
     * Draws the cell for state stt from row size, centred on (dx, dy), with no mirroring and no
     * per-state offset. It clamps the source rectangle the same way drawFrame does. Any exception,
     * such as an index outside the arrays, is caught and printed together with the text field.
     */
    public final void drawPart(final Graphics g, final short dx, final short dy, final int size, final int stt)
    {
        try
        {
            if (!isNotNull(this.image))
            {
                return;
            }
            int ww = this.widths[size][SpriteFrame2.frameMap[this.type][stt]];
            int hh = this.heights[size][SpriteFrame2.frameMap[this.type][stt]];
            int tempSrcX = this.srcXs[size][SpriteFrame2.frameMap[this.type][stt]];
            int tempSrcY = this.srcYs[size][SpriteFrame2.frameMap[this.type][stt]];
            if (greaterThan(tempSrcX, this.image.getWidth()))
            {
                tempSrcX = SpriteFrame2.constants[1];
            }
            if (greaterThan(tempSrcY, this.image.getHeight()))
            {
                tempSrcY = SpriteFrame2.constants[1];
            }
            if (greaterThan(tempSrcX + ww, this.image.getWidth()))
            {
                ww = this.image.getWidth() - tempSrcX;
            }
            if (greaterThan(tempSrcY + hh, this.image.getHeight()))
            {
                hh = this.image.getHeight() - tempSrcY;
            }
            // Anchor 3 is Graphics.HCENTER | Graphics.VCENTER.
            g.drawRegion(this.image, tempSrcX, tempSrcY, ww, hh, SpriteFrame2.constants[1], dx, dy, SpriteFrame2.constants[5]);
        }
        catch (Exception ne_)
        {
            System.out.println("LOI PART " + this.text);
        }
    }

    /**
     * Draws the whole-frame rectangle read from the header, with its top-left at (dx, dy) plus the
     * stored offset. Unlike the cell draws it does no clamping, and a failing drawRegion is
     * swallowed.
     */
    public final void drawWhole(final Graphics g, final short dx, final short dy)
    {
        try
        {
            if (!isNotNull(this.image))
            {
                return;
            }
            final int tempSrcX = this.srcX;
            final int tempSrcY = this.srcY;
            final int tempWw = this.width;
            final int tempHh = this.height;
            g.drawRegion(this.image, tempSrcX, tempSrcY, tempWw, tempHh, SpriteFrame2.constants[1], dx + this.offsetX, dy + this.offsetY, SpriteFrame2.constants[1]);
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * The table holds 4 directions, 6 states, 3 directions in the blocked layout, and cell counts
     * of 5, 1 and 2 per type group. Changing an entry changes both the array sizes and how many
     * bytes the loaders read.
     */
    private static void initConstants()
    {
        SpriteFrame2.constants = new int[7];
        SpriteFrame2.constants[0] = 5;
        SpriteFrame2.constants[1] = 0;
        SpriteFrame2.constants[2] = 6;
        SpriteFrame2.constants[3] = 2;
        SpriteFrame2.constants[4] = 1;
        SpriteFrame2.constants[5] = 3;
        SpriteFrame2.constants[6] = 4;
    }

    static
    {
        initConstants();
        // One row for each frame type 0 to 4, each with one entry per state. A row's largest value
        // must stay below that type's cell count from the constructor: 4 below 5, 0 below 1, and 1
        // below 2. Types above 4 have no row.
        frameMap = new byte[][] {
            {0, 0, 1, 2, 3, 4},
            {0, 0, 1, 2, 3, 4},
            new byte[SpriteFrame2.constants[2]],
            new byte[SpriteFrame2.constants[2]],
            {0, 1, 0, 1, 0, 1}
        };
        final int[] frameOrder = new int[SpriteFrame2.constants[5]];
        frameOrder[1] = 2;
        frameOrder[2] = 1;
    }
}
