/*
 * Parses a packed byte array into sprite rectangles, frames made of positioned parts, a byte
 * sequence and four data banks, and draws frames from a source image. The constructor reads all of
 * these in a fixed order from one DataInputStream. drawFrame looks up each part's rectangle by the
 * part's type and draws that region at the frame origin plus the part's offsets. getBank and
 * getPixel reach a bank through the static bankIndex table, which maps nine slots onto banks 0 to
 * 3.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet2
{

    private static boolean greaterOrEqual(int left, int right)
    {
        return left >= right;
    }

    private static boolean isNull(Object value)
    {
        return value == null;
    }

    private static boolean lessThanInt(int left, int right)
    {
        return left < right;
    }

    /**
     * The index is looked up in bankIndex first, so valid indexes are 0 to 8; for example, slots 0
     * and 1 both give bank 0.
     */
    public DataTable getBank(int index)
    {
        return (DataTable) banks.elementAt(bankIndex[index]);
    }

    /**
     * Returns frameIds[index] of the bank mapped from slot bank, or 0 when index is not below that
     * array's length; for example, slot 4 reads bank 3.
     */
    public int getPixel(int index, int bank)
    {
        DataTable unpackObj = (DataTable) banks.elementAt(bankIndex[bank]);
        if(lessThanInt(index, unpackObj.frameIds.length))
        {
            return unpackObj.frameIds[index];
        }
        else
        {
            return 0;
        }
    }

    /**
     * Maps a lookup slot to one of the four data banks.
     */
    public static byte bankIndex[];

    public SpriteSheet2(byte[] packed)
    {
        try
        {
            DataInputStream unpackObj = new DataInputStream(new ByteArrayInputStream(packed));
            // The first byte is the rectangle count, and each rectangle then takes five unsigned
            // bytes.
            rects = new Rect2[unpackObj.readByte()];
            for(int i = 0; !greaterOrEqual(i, rects.length); i++)
            {
                rects[i] = new Rect2(unpackObj.readUnsignedByte(), unpackObj.readUnsignedByte(), unpackObj.readUnsignedByte(), unpackObj.readUnsignedByte(), unpackObj.readUnsignedByte());
            }
            // Each frame is a byte count of parts, followed by two shorts and a byte per part;
            // drawFrame uses a part's id and seq as x and y offsets and its type as an index into
            // rects.
            short frameCount = unpackObj.readShort();
            for(int i = 0; !greaterOrEqual(i, frameCount); i++)
            {
                byte packetCount = unpackObj.readByte();
                Vector packets = new Vector();
                for(int j = 0; !greaterOrEqual(j, packetCount); j++)
                {
                    packets.addElement(new Packet(unpackObj.readShort(), unpackObj.readShort(), unpackObj.readByte()));
                }
                frames.addElement(new ObjectLists(packets));
            }
            short seq = unpackObj.readShort();
            sequence = new byte[seq];
            for(int i = 0; !greaterOrEqual(i, seq); i++)
            {
                // Each entry is read as a short, but only its low byte is kept.
                sequence[i] = (byte) unpackObj.readShort();
            }
            // two header bytes are skipped
            unpackObj.readByte();
            unpackObj.readByte();
            // Four banks follow, each a length byte and then that many bytes for a DataTable;
            // bankIndex values refer to banks in this order.
            byte[] data = new byte[unpackObj.readByte()];
            unpackObj.read(data);
            DataTable bank0 = new DataTable(data);
            banks.addElement(bank0);
            data = new byte[unpackObj.readByte()];
            unpackObj.read(data);
            DataTable bank1 = new DataTable(data);
            banks.addElement(bank1);
            data = new byte[unpackObj.readByte()];
            unpackObj.read(data);
            DataTable bank2 = new DataTable(data);
            banks.addElement(bank2);
            data = new byte[unpackObj.readByte()];
            unpackObj.read(data);
            DataTable bank3 = new DataTable(data);
            banks.addElement(bank3);
            return;
        }
        catch (Exception ex)
        {
            // On any failure, the fields read before it keep their values and the later ones stay
            // empty or unset.
            ex.printStackTrace();
            return;
        }
    }

    private static boolean equalsInt(int left, int right)
    {
        return left == right;
    }

    public void drawFrame(Graphics g, int frameIndex, int x, int y, int flip, Image image)
    {
        // Without an image, nothing is drawn.
        if(isNull(image))
            return;
        ObjectLists frame = (ObjectLists) frames.elementAt(frameIndex);
        try
        {
            for(int i = "".length(); !greaterOrEqual(i, frame.items.size()); i++)
            {
                Packet obj = (Packet) frame.items.elementAt(i);
                Rect2 rect = rects[obj.type];
                int ox = obj.id;
                // mirrored drawing flips the horizontal offset
                if(equalsInt(flip, 2))
                    ox = -ox - rect.right;
                // rect.right and rect.bottom act as the region's width and height, and flip is
                // passed on as the drawRegion transform. With flip 2 (TRANS_MIRROR), a part at
                // offset 5 whose rect.right is 10 lands at x - 15.
                g.drawRegion(image, rect.left, rect.top, rect.right, rect.bottom, flip, x + ox, y + obj.seq, "".length());
            }

            return;
        }
        catch (Exception e)
        {
            // A part whose type is outside rects is caught here, and the parts drawn before it
            // stay drawn.
            e.printStackTrace();
            return;
        }
    }

    /**
     * Holds one ObjectLists per frame, in stream order; drawFrame indexes it directly by
     * frameIndex.
     */
    public Vector frames = new Vector();
    /**
     * Holds four DataTables in stream order, reached only through bankIndex.
     */
    public Vector banks = new Vector();
    public Rect2 rects[];
    public byte sequence[];

    static 
    {
        // Slots 0 and 1 map to bank 0, slots 2, 3 and 4 to banks 1, 2 and 3, and slots 5 to 8 to
        // bank 1.
        bankIndex = new byte[9];
        bankIndex[0] = 0;
        bankIndex[1] = 0;
        bankIndex[2] = 1;
        bankIndex[3] = 2;
        bankIndex[4] = 3;
        bankIndex[5] = 1;
        bankIndex[6] = 1;
        bankIndex[7] = 1;
        bankIndex[8] = 1;
    }
}
