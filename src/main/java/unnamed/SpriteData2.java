/*
 * Parses a packed binary sprite description into clip regions, frames of positioned parts, a byte
 * table and data chunks, then draws frames with the MIDP Graphics.drawRegion call. load reads
 * everything in one fixed sequential order, so any change to the stream layout must be matched
 * there. paintFrame picks a region by each part's type, and getChunk reaches chunks through the
 * static lookup grid. An exception during loading or painting is printed and swallowed, which
 * leaves the object holding whatever had been read or drawn so far.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteData2 {
    /**
     * Set in load from frame 0's lowest part bottom, and only when that value is -5 or less;
     * otherwise it keeps its earlier value, which is 0 after construction.
     */
    public byte mode;
    public Vector frames;
    public Vector chunks;
    public Rect2[] regions;
    public short width;
    /**
     * Largest absolute seq value among frame 0's parts.
     */
    public short maxExtent;
    public String name;
    public byte[] values;
    public static byte[][] lookup;

    /**
     * The id argument is not used. Fields are initialised before load runs, so a failed parse
     * still leaves empty vectors and an empty name.
     */
    public SpriteData2(byte[] data, int id) {
        this.frames = new Vector();
        this.chunks = new Vector();
        this.name = "";
        this.mode = 0;
        this.load(data);
    }

    /**
     * Stream layout in read order: a byte region count, then five unsigned bytes per region. Next
     * a short frame count; each frame has a byte part count, and each part is two shorts and a
     * byte followed by extra and flags bytes. Then a short value count with one short per value,
     * and eight chunks, each a signed length byte followed by its bytes. Optionally a skipped byte
     * with two state bytes per frame, and optionally four more chunks.
     */
    public void load(final byte[] data) {
        ByteArrayInputStream byteStream = null;
        DataInputStream dataInputStream = null;
        // Clearing both vectors lets load run again on the same object without stacking old frames
        // or chunks onto new ones.
        this.frames.removeAllElements();
        this.chunks.removeAllElements();
        try {
            byteStream = new ByteArrayInputStream(data);
            dataInputStream = new DataInputStream(byteStream);
            final byte regionCount = dataInputStream.readByte();
            this.regions = new Rect2[regionCount];
            for (int i = 0; i < regionCount; ++i) {
                this.regions[i] = new Rect2(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
            }
            // This sentinel sits far below any seq plus bottom sum, so the first part of frame 0
            // always replaces it.
            int maxBottom = -1000000;
            int extent = 0;
            final short frameCount = dataInputStream.readShort();
            for (int j = 0; j < frameCount; ++j) {
                final byte partCount = dataInputStream.readByte();
                final Vector list = new Vector();
                for (int k = 0; k < partCount; ++k) {
                    final Packet packet = new Packet(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                    packet.extra = dataInputStream.readByte();
                    packet.flags = dataInputStream.readByte();
                    list.addElement(packet);
                    // Only frame 0 feeds mode and maxExtent, and only there is a part's type used
                    // as a region index; an invalid type throws and ends the parse.
                    if (j == 0) {
                        if (maxBottom < packet.seq + this.regions[packet.type].bottom) {
                            maxBottom = packet.seq + this.regions[packet.type].bottom;
                        }
                        if (extent < Trig.abs(packet.seq)) {
                            extent = Trig.abs(packet.seq);
                        }
                    }
                }
                // Example: frame 0 parts with seq -30 over a region whose bottom is 20, and seq
                // -12 over bottom 4, give maxBottom = max(-10, -8) = -8, which is at most -5, so
                // mode becomes -8.
                if (j == 0 && maxBottom <= -5) {
                    this.mode = (byte)maxBottom;
                }
                this.frames.addElement(new ObjectLists(list, null));
            }
            // Requires at least one region; with none this throws, and the catch below leaves the
            // rest of the stream unread.
            this.width = this.regions[0].right;
            this.maxExtent = (short)extent;
            this.values = new byte[dataInputStream.readShort()];
            for (int i = 0; i < this.values.length; ++i) {
                // Each value takes two bytes in the stream, but only its low byte is kept.
                this.values[i] = (byte)dataInputStream.readShort();
            }
            // Lengths are signed bytes, so a chunk holds at most 127 bytes. The eight chunks read
            // here become chunk indices 0 to 7, which lookup rows 0 and 1 use.
            byte[] chunkBytes = new byte[dataInputStream.readByte()];
            dataInputStream.read(chunkBytes);
            this.chunks.addElement(new DataTable(chunkBytes));
            chunkBytes = new byte[dataInputStream.readByte()];
            dataInputStream.read(chunkBytes);
            this.chunks.addElement(new DataTable(chunkBytes));
            chunkBytes = new byte[dataInputStream.readByte()];
            dataInputStream.read(chunkBytes);
            this.chunks.addElement(new DataTable(chunkBytes));
            chunkBytes = new byte[dataInputStream.readByte()];
            dataInputStream.read(chunkBytes);
            this.chunks.addElement(new DataTable(chunkBytes));
            chunkBytes = new byte[dataInputStream.readByte()];
            dataInputStream.read(chunkBytes);
            this.chunks.addElement(new DataTable(chunkBytes));
            chunkBytes = new byte[dataInputStream.readByte()];
            dataInputStream.read(chunkBytes);
            this.chunks.addElement(new DataTable(chunkBytes));
            chunkBytes = new byte[dataInputStream.readByte()];
            dataInputStream.read(chunkBytes);
            this.chunks.addElement(new DataTable(chunkBytes));
            chunkBytes = new byte[dataInputStream.readByte()];
            dataInputStream.read(chunkBytes);
            this.chunks.addElement(new DataTable(chunkBytes));
            // The trailing blocks are detected only by the bytes that remain, so their order is
            // fixed: the per-frame state bytes must come before the extra chunks.
            if (dataInputStream.available() > 0) {
                dataInputStream.readByte();
                // One stateA and stateB pair per frame, in frame order; getFrameBytes returns
                // them.
                for (int frameIndex = 0; frameIndex < frameCount; ++frameIndex) {
                    final ObjectLists frame = (ObjectLists)this.frames.elementAt(frameIndex);
                    frame.stateA = dataInputStream.readByte();
                    frame.stateB = dataInputStream.readByte();
                }
            }
            // These four become chunk indices 8 to 11, which lookup row 2 needs; without them,
            // getChunk with row 2 throws.
            if (dataInputStream.available() > 0) {
                chunkBytes = new byte[dataInputStream.readByte()];
                dataInputStream.read(chunkBytes);
                this.chunks.addElement(new DataTable(chunkBytes));
                chunkBytes = new byte[dataInputStream.readByte()];
                dataInputStream.read(chunkBytes);
                this.chunks.addElement(new DataTable(chunkBytes));
                chunkBytes = new byte[dataInputStream.readByte()];
                dataInputStream.read(chunkBytes);
                this.chunks.addElement(new DataTable(chunkBytes));
                chunkBytes = new byte[dataInputStream.readByte()];
                dataInputStream.read(chunkBytes);
                this.chunks.addElement(new DataTable(chunkBytes));
            }
        }
        catch (Exception ex) {
            // A parse error is only printed; fields already assigned stay as read.
            ex.printStackTrace();
        }
        finally {
            // Each close has its own try, so a failure on one does not skip the other. If no
            // stream was built, the variable is null and the empty catch absorbs the resulting
            // exception.
            try {
                dataInputStream.close();
            }
            catch (Exception ex) {}
            try {
                byteStream.close();
            }
            catch (Exception ex) {}
        }
    }

    public final short getWidth() {
        return this.width;
    }

    /**
     * Returns a new two-byte array copied from the frame's stateA and stateB, so callers cannot
     * change the stored values. An index outside the frame list throws from elementAt.
     */
    public final byte[] getFrameBytes(final int index) {
        final ObjectLists list = (ObjectLists)this.frames.elementAt(index);
        if (list != null) {
            final byte[] array = new byte[2];
            array[0] = list.stateA;
            array[1] = list.stateB;
            return array;
        }
        return new byte[2];
    }

    /**
     * Row must be 0 to 2 and column 0 to 13. Example: getChunk(3, 1) reads lookup[1][3] = 6 and
     * returns chunk 6. Columns 0 and 1 share a chunk, and every column from 5 up maps to the same
     * chunk as column 2 in its row.
     */
    public final DataTable getChunk(final int column, final int row) {
        return (DataTable)this.chunks.elementAt(SpriteData2.lookup[row][column]);
    }

    /**
     * Returns 0 when offset is past the end of the chunk's frameIds, instead of throwing.
     */
    public final int getPixel(final int offset, final int column, final int row) {
        final DataTable chunk = this.getChunk(column, row);
        if (offset < chunk.frameIds.length) {
            return chunk.frameIds[offset];
        }
        return 0;
    }

    public final short getMaxExtent() {
        return this.maxExtent;
    }

    /**
     * Draws each part in the frame's pending list from its region of image, placed relative to (x,
     * y). Nothing is drawn when image or the pending list is null.
     */
    public final void paintFrame(final Graphics graphics, final int frameIndex, final int x, final int y, final int transform, final Image image, final int offsetY) {
        if (image == null) {
            return;
        }
        final ObjectLists list = (ObjectLists)this.frames.elementAt(frameIndex);
        if (list.pending == null) {
            return;
        }
        try {
            for (int i = 0; i < list.pending.size(); ++i) {
                final Packet packet = (Packet)list.pending.elementAt(i);
                final Rect2 rect2 = this.regions[packet.type];
                int partX = packet.id;
                int seq = packet.seq;
                // Only parts whose seq is below -40 are shifted by offsetY; the others keep their
                // stored vertical offset.
                if (seq < -40) {
                    seq += offsetY;
                }
                int right = rect2.right;
                int bottom = rect2.bottom;
                int left = rect2.left;
                int top = rect2.top;
                // Region coordinates past the image edge fall back to 0, then the width (right)
                // and height (bottom) are trimmed to fit. Example: image width 64, left 50 and
                // right 20 give right 14.
                if (left > image.getWidth()) {
                    left = 0;
                }
                if (top > image.getHeight()) {
                    top = 0;
                }
                if (left + right > image.getWidth()) {
                    right = image.getWidth() - left;
                }
                if (top + bottom > image.getHeight()) {
                    bottom = image.getHeight() - top;
                }
                // Mirror the part's x offset when the frame is drawn flipped
                if (transform == 2) {
                    // Example: partX 5 with width 10 covers 5 to 15 when unflipped and -15 to -5
                    // when flipped.
                    partX = -partX - right;
                }
                int partTransform;
                // Transform 2 is the MIDP mirror transform. A part with extra 1 is drawn mirrored
                // opposite to the frame: plain when the frame is mirrored, mirrored otherwise.
                if (packet.extra != 1) {
                    partTransform = transform;
                }
                else if (transform == 2) {
                    partTransform = 0;
                }
                else {
                    partTransform = 2;
                }
                // MIDP treats anchor 0 as top-left, so (x + partX, y + seq) is the part's top-left
                // corner on screen.
                graphics.drawRegion(image, left, top, right, bottom, partTransform, x + partX, y + seq, 0);
            }
        }
        catch (Exception ex) {
            // A failure drops the remaining parts of this frame, and the printed message carries
            // the sprite name.
            System.out.println("loi dataeff: " + this.name);
            ex.printStackTrace();
        }
    }

    static {
        // Three rows, one per chunk group, each with fourteen columns.
        SpriteData2.lookup = new byte[][] {
            { 0, 0, 1, 2, 3, 1, 1, 1, 1, 1, 1, 1, 1, 1 },
            { 4, 4, 5, 6, 7, 5, 5, 5, 5, 5, 5, 5, 5, 5 },
            { 8, 8, 9, 10, 11, 9, 9, 9, 9, 9, 9, 9, 9, 9 }
        };
    }
}
