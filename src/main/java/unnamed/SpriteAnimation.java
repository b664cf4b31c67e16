/*
 * Builds frame animations for one sprite image from binary descriptions kept in the shared
 * templates table, steps through them over time, and draws the current frame onto an MIDP
 * Graphics. Each constructor looks up bytes by the decimal text of its id and passes them to
 * loadFrames, which fills regions (source rectangles), sequences (per-frame part lists), sequence
 * (frame order) and layers. advanceFrame moves step through sequence and copies the chosen entry
 * into frameIndex, following the play mode chosen from the time argument. The paint methods read
 * frameIndex, or a frame passed in, fetch the image through Painter2.getSprite and blit each
 * part's region with drawRegion. Since the constructors are where templates are read, a template
 * must be in the table before the instance is built.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * All state is held in public fields, so callers poll finished and frameIndex directly after
 * calling advanceFrame.
 */
public final class SpriteAnimation
{
    /**
     * With no template for id, regions and sequence stay null and sequences stays empty, so the
     * paint methods draw nothing because frameIndex 0 is not below a size of 0.
     */
    public SpriteAnimation(int id, long time) {
        sequences = new Vector();
        // Every layer starts as a one-byte array, so a layer that loadFrames does not read is
        // never null; layers[2] is never read, and with no template none of the four are.
        layers = new byte[4][];
        imageId = 0;
        mode = 0;
        layers[0] = new byte[1];
        layers[1] = new byte[1];
        layers[2] = new byte[1];
        layers[3] = new byte[1];
        // In mode 2, advanceFrame compares this deadline, in milliseconds, against
        // System.currentTimeMillis().
        nextTime = time;
        imageId = (short)id;
        // -1 repeats with pauses, 0 plays once, any other value loops until that time
        if (compareTimestampOther(time, -1L) == 0) {
            mode = (byte)3;
        }
        else if (compareTimestampOther(time, 0L) == 0) {
            mode = (byte)1;
        }
        else {
            mode = (byte)2;
        }
        Packet template;
        // Keys are decimal strings, so id 12 looks up "12"; the Packet's data field holds the
        // bytes that loadFrames parses.
        if ((template = (Packet)SpriteAnimation.templates.get(String.valueOf(id))) != null) {
            loadFrames(template.data);
        }
    }

    /**
     * Chooses the mode the same way as the two-argument constructor and also stores speed and
     * reversed on the instance.
     */
    public SpriteAnimation(int id, long time, boolean firstFlag, boolean reversed, boolean secondFlag, int value, byte speed) {
        sequences = new Vector();
        layers = new byte[4][];
        imageId = 0;
        mode = 0;
        layers[0] = new byte[1];
        layers[1] = new byte[1];
        layers[2] = new byte[1];
        layers[3] = new byte[1];
        nextTime = time;
        imageId = (short)id;
        this.speed = speed;
        if (compareTimestamp(time, -1L) == 0) {
            mode = (byte)3;
        }
        else if (compareTimestamp(time, 0L) == 0) {
            mode = (byte)1;
        }
        else {
            mode = (byte)2;
        }
        this.reversed = reversed;
        Packet template;
        if ((template = (Packet)SpriteAnimation.templates.get(String.valueOf(id))) != null) {
            loadFrames(template.data);
        }
    }

    /**
     * Leaves mode at 0, which advanceFrame handles like mode 1 (a single pass), and leaves
     * nextTime at 0.
     */
    public SpriteAnimation(int id) {
        sequences = new Vector();
        layers = new byte[4][];
        imageId = 0;
        mode = 0;
        layers[0] = new byte[1];
        layers[1] = new byte[1];
        layers[2] = new byte[1];
        layers[3] = new byte[1];
        imageId = id;
        Packet template;
        if ((template = (Packet)SpriteAnimation.templates.get(String.valueOf(id))) != null) {
            this.loadFrames(template.data);
        }
    }

    /**
     * Used only in mode 3 as a pause in seconds before restarting, so a delay of 2 waits more than
     * 2000 ms.
     */
    public final void setDelay(byte delay) {
        this.delay = delay;
    }

    /**
     * Advances one tick: modes 0 and 1 play the sequence once and set finished, mode 2 loops until
     * nextTime, and mode 3 loops with an optional pause. Any exception, such as a null sequence
     * when no template was loaded, is swallowed, and any step change made before the throw stays
     * in place.
     */
    public final void advanceFrame() {

        try {
            // Modes 0 and 1 skip the switch and fall through to the single-pass code below it.
            if (this.mode != 0 && this.mode != 1) {
                switch (this.mode) {
                    case 3: {
                        // Example with a sequence of length 4 and delay 0: step goes 1, 2, 3
                        // (frames shown), then 4 (no change), then 5, which resets step to 0
                        // without setting frameIndex, so sequence[0] is next shown only when step
                        // comes back to 0 by another path.
                        this.step += (byte)1;
                        if (this.step < this.sequence.length) {
                            this.frameIndex = this.sequence[this.step];
                        }

                        // past the end: restart at once, or after the delay in seconds
                        if (this.step > this.sequence.length) {
                            if (this.delay <= 0) {
                                this.step = 0;
                                return;
                            }

                            // lastTime starts at 0, so the first wrap sees a huge elapsed time and
                            // restarts at once. Later restarts need strictly more than delay*1000
                            // ms since the last restart, and while the pause runs the frame is
                            // left as it is.
                            if (compareTimestampAlt(System.currentTimeMillis() - this.lastTime, (long)(this.delay * 1000)) > 0) {
                                this.step = 0;
                                this.lastTime = System.currentTimeMillis();
                                return;
                            }
                        }

                        return;
                    }

                    case 2: {
                        this.step += (byte)1;
                        // Wraps before the read, so a length of 3 gives steps 1, 2, 0, 1, … and
                        // the loop never pauses.
                        if (this.step > this.sequence.length - (byte)1) {
                            this.step = 0;
                        }

                        int current;
                        if ((current = this.step) < this.sequence.length) {
                            this.frameIndex = this.sequence[current];
                        }

                        // finished only signals that the deadline has passed; later calls keep
                        // stepping the loop.
                        if (compareTimestampAlt(this.nextTime - System.currentTimeMillis(), 0L) < 0) {
                            this.finished = true;
                            return;
                        }

                        return;
                    }
                }

                return;
            }
            // step is masked with 0xFF so it reads as 0 to 255 and not as a negative byte.
            this.step += (byte)1;
            if ((this.step & 0xFF) < this.sequence.length) {
                this.frameIndex = this.sequence[this.step & 0xFF];
            }

            // For a length of 3, the calls show sequence[1] and sequence[2], and the third call
            // resets step and sets finished while frameIndex keeps the last entry.
            if ((this.step & 0xFF) >= this.sequence.length) {
                this.step = 0;
                this.finished = true;
            }

        }
        catch (Exception e) {

        }

    }

    /**
     * Draws the flags==0 parts of frame frameIndex at the absolute coordinates stored in each
     * part.
     */
    public final void paintFrame(Graphics g) {
        // frameIndex is a byte, so it is masked: a stored -56 means frame 200.
        if ((this.frameIndex & 0xFF) < this.sequences.size()) {
            ObjectLists lists = (ObjectLists)this.sequences.elementAt(this.frameIndex & 0xFF);

            try {
                Vector parts = lists.pending;

                for (int index = 0; index < parts.size(); ++index) {
                    Packet part = (Packet)parts.elementAt(index);
                    // part.type picks the source rectangle; a type outside regions throws, and the
                    // catch then skips the rest of this frame's parts.
                    Rect2 region = this.regions[part.type];
                    SpriteInfo sprite;
                    // The sprite image is fetched again for each part, and a part is skipped while
                    // the image is absent.
                    if ((sprite = Painter2.getSprite((short)this.imageId)) != null && sprite.icon != null) {
                        int offsetX = part.id;
                        int width = region.right;
                        int height = region.bottom;
                        int srcX = region.left;
                        int srcY = region.top;
                        int imageWidth = sprite.icon.getWidth();
                        int imageHeight = sprite.icon.getHeight();
                        // Clamps the source rectangle to the image: with a 64-pixel-wide image,
                        // left 50 and width 20, the width shrinks to 14; a left of 70 is reset to
                        // 0 first.
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        Image image = sprite.icon;
                        int regionX = srcX;
                        int regionY = srcY;
                        int regionWidth = width;
                        int regionHeight = height;
                        byte transform;
                        // An extra value of 1 selects transform 2, the MIDP Sprite.TRANS_MIRROR
                        // (horizontal mirror); any other value draws unchanged.
                        if (part.extra == 1) {
                            transform = 2;
                        }
                        else {
                            transform = 0;
                        }

                        // Anchor 0 is treated by MIDP as TOP|LEFT; part.id gives the x and
                        // part.seq gives the y of the part's top-left corner.
                        g.drawRegion(image, regionX, regionY, regionWidth, regionHeight, transform, offsetX, part.seq, 0);
                    }
                }

            }
            catch (Exception e) {
                Exception error = e;
                e.printStackTrace();
            }
        }

    }

    /**
     * Same as paintFrame but draws the parts whose flags byte was non-zero, kept in the tags list.
     */
    public final void paintAltFrame(Graphics g) {
        if ((this.frameIndex & 0xFF) < this.sequences.size()) {
            ObjectLists lists = (ObjectLists)this.sequences.elementAt(this.frameIndex & 0xFF);

            try {
                Vector parts = lists.tags;

                for (int index = 0; index < parts.size(); ++index) {
                    Packet part = (Packet)parts.elementAt(index);
                    Rect2 region = this.regions[part.type];
                    SpriteInfo sprite;
                    if ((sprite = Painter2.getSprite((short)this.imageId)) != null && sprite.icon != null) {
                        int offsetX = part.id;
                        int width = region.right;
                        int height = region.bottom;
                        int srcX = region.left;
                        int srcY = region.top;
                        int imageWidth = sprite.icon.getWidth();
                        int imageHeight = sprite.icon.getHeight();
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform;
                        if (part.extra == 1) {
                            transform = 2;
                        }
                        else {
                            transform = 0;
                        }

                        g.drawRegion(sprite.icon, srcX, srcY, width, height, transform, offsetX, part.seq, 0);
                    }
                }

            }
            catch (Exception e) {
                Exception error = e;
                e.printStackTrace();
            }
        }

    }

    /**
     * Draws the non-zero-flag parts of the current frame with each part's offset added to x and y.
     */
    public final void paintAltFrameAt(Graphics g, int x, int y) {
        if ((this.frameIndex & 0xFF) < this.sequences.size()) {
            ObjectLists lists = (ObjectLists)this.sequences.elementAt(this.frameIndex & 0xFF);

            try {
                Object element = null;
                Vector parts = lists.tags;

                for (int index = 0; index < parts.size(); ++index) {
                    element = parts.elementAt(index);
                    Packet part = (Packet)element;
                    Rect2 region = this.regions[part.type];
                    SpriteInfo sprite;
                    if ((sprite = Painter2.getSprite((short)this.imageId)) != null && sprite.icon != null) {
                        int offsetX = part.id;
                        int width = region.right;
                        int srcX = region.left;
                        int srcY = region.top;
                        int height = region.bottom;
                        int imageWidth = sprite.icon.getWidth();
                        int imageHeight = sprite.icon.getHeight();
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        Image image = sprite.icon;
                        int regionX = srcX;
                        int regionY = srcY;
                        int regionWidth = width;
                        int regionHeight = height;
                        byte transform;
                        if (part.extra == 1) {
                            transform = 2;
                        }
                        else {
                            transform = 0;
                        }

                        // Example: x 100, y 40, part.id 5, part.seq -8 puts the region's top-left
                        // at (105, 32).
                        g.drawRegion(image, regionX, regionY, regionWidth, regionHeight, transform, x + offsetX, y + part.seq, 0);
                    }
                }

            }
            catch (Exception e) {
                Exception error = e;
                e.printStackTrace();
            }
        }

    }

    /**
     * Draws the flags==0 parts of the current frame with each part's offset added to x and y.
     */
    public final void paintFrameAt(Graphics g, int x, int y) {
        if ((this.frameIndex & 0xFF) < this.sequences.size()) {
            ObjectLists lists = (ObjectLists)this.sequences.elementAt(this.frameIndex & 0xFF);

            try {
                Vector parts = lists.pending;

                for (int index = 0; index < parts.size(); ++index) {
                    Packet part = (Packet)parts.elementAt(index);
                    Rect2 region = this.regions[part.type];
                    SpriteInfo sprite;
                    if ((sprite = Painter2.getSprite((short)this.imageId)) != null && sprite.icon != null) {
                        short offsetX = part.id;
                        int width = region.right;
                        int srcX = region.left;
                        int srcY = region.top;
                        int height = region.bottom;
                        int imageWidth = sprite.icon.getWidth();
                        int imageHeight = sprite.icon.getHeight();
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        Image image = sprite.icon;
                        int regionX = srcX;
                        int regionY = srcY;
                        int regionWidth = width;
                        int regionHeight = height;
                        byte transform;
                        if (part.extra == 1) {
                            transform = 2;
                        }
                        else {
                            transform = 0;
                        }

                        g.drawRegion(image, regionX, regionY, regionWidth, regionHeight, transform, x + offsetX, y + part.seq, 0);
                    }
                }

            }
            catch (Exception e) {
                Exception error = e;
                e.printStackTrace();
            }
        }

    }

    /**
     * Draws the flags==0 parts of an explicit frame index, not frameIndex, mirrored horizontally
     * about x when direction is 2 or 6.
     */
    public final void paintFrameFlipped(Graphics g, int x, int y, int frame, int direction) {
        if (frame < this.sequences.size()) {
            ObjectLists lists = (ObjectLists)this.sequences.elementAt(frame);

            try {
                Vector parts = lists.pending;

                for (int index = 0; index < parts.size(); ++index) {
                    Packet part = (Packet)parts.elementAt(index);
                    Rect2 region = this.regions[part.type];
                    SpriteInfo sprite;
                    if ((sprite = Painter2.getSprite((short)this.imageId)) != null && sprite.icon != null) {
                        int offsetX = part.id;
                        int width = region.right;
                        int srcX = region.left;
                        int srcY = region.top;
                        int height = region.bottom;
                        int imageWidth = sprite.icon.getWidth();
                        int imageHeight = sprite.icon.getHeight();
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        byte transform = part.extra == 1 ? (byte)2 : 0;
                        // directions 2 and 6 draw the part mirrored
                        if (direction == 2 || direction == 6) {
                            // Mirroring toggles the part's own transform, so a part already stored
                            // mirrored is drawn unmirrored.
                            if (transform == 2) {
                                transform = 0;
                            }
                            else {
                                transform = 2;
                            }

                            // Reflects the part across x: a part at offset 5 with width 10 covers
                            // x+5 to x+15, and mirrored it covers x-15 to x-5.
                            offsetX = -(offsetX + width);
                        }

                        g.drawRegion(sprite.icon, srcX, srcY, width, height, transform, x + offsetX, y + part.seq, 0);
                    }
                }

            }
            catch (Exception e) {
                Exception error = e;
                e.printStackTrace();
            }
        }

    }

    /**
     * Same as paintFrameFlipped but for the parts whose flags byte was non-zero.
     */
    public final void paintSequenceFlipped(Graphics g, int x, int y, int frame, int direction) {
        if (frame < this.sequences.size()) {
            ObjectLists lists = (ObjectLists)this.sequences.elementAt(frame);

            try {
                Vector parts = lists.tags;

                for (int index = 0; index < parts.size(); ++index) {
                    Packet part = (Packet)parts.elementAt(index);
                    Rect2 region = this.regions[part.type];
                    SpriteInfo sprite;
                    if ((sprite = Painter2.getSprite((short)this.imageId)) != null && sprite.icon != null) {
                        int offsetX = part.id;
                        int width = region.right;
                        int srcX = region.left;
                        int srcY = region.top;
                        int height = region.bottom;
                        int imageWidth = sprite.icon.getWidth();
                        int imageHeight = sprite.icon.getHeight();
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        byte transform = part.extra == 1 ? (byte)2 : 0;
                        // directions 2 and 6 draw the part mirrored
                        if (direction == 2 || direction == 6) {
                            if (transform == 2) {
                                transform = 0;
                            }
                            else {
                                transform = 2;
                            }

                            // Uses the clamped width, so a clipped region mirrors to match its
                            // drawn size.
                            offsetX = -(offsetX + width);
                        }

                        g.drawRegion(sprite.icon, srcX, srcY, width, height, transform, x + offsetX, y + part.seq, 0);
                    }
                }

            }
            catch (Exception e) {
                Exception error = e;
                e.printStackTrace();
            }
        }

    }

    /**
     * Three-way comparison returning -1, 0 or 1; the two variants below compute the same result.
     */
    private static int compareTimestamp(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static int compareTimestampOther(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static int compareTimestampAlt(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Parses a template in this order: regions, frames with their parts, the frame order, one
     * skipped byte, then three layer arrays. regions, sequence and the layers are replaced, but
     * frames are appended to sequences, so a second call adds frames after the existing ones.
     */
    public void loadFrames(byte[] data) {

        try {
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
            // A signed byte, so at most 127 regions; a negative count throws when the array is
            // built and the catch stops the parse.
            byte regionCount = (byte)stream.readByte();
            this.regions = new Rect2[regionCount];
            int regionIndex = 0;
            while (regionIndex < regionCount) {
                // Each region is five unsigned bytes (0 to 255) passed to the Rect2 constructor;
                // the paint methods read left and top as the source corner and right and bottom as
                // width and height.
                this.regions[regionIndex] = new Rect2(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                ++regionIndex;
            }

            // Frame count is a signed short; each frame begins with a signed byte giving its part
            // count.
            int frameCount = stream.readShort();
            int frame = 0;
            while (frame < frameCount) {
                int partCount = stream.readByte();
                Vector plainParts = new Vector();
                Vector flaggedParts = new Vector();

                int partIndex;
                for (partIndex = 0; partIndex < partCount; ++partIndex) {
                    Packet part;
                    (part = new Packet(stream.readShort(), stream.readShort(), stream.readByte())).extra = (byte)stream.readByte();
                    part.flags = (byte)stream.readByte();
                    // A flags value of 0 puts the part in the first list, read by paintFrame,
                    // paintFrameAt and paintFrameFlipped; any other value puts it in the second
                    // list, read by the alt and sequence paint methods.
                    if (part.flags == 0) {
                        plainParts.addElement(part);
                    }
                    else {
                        flaggedParts.addElement(part);
                    }
                }

                // Each frame's two lists are wrapped together, so a frame's index in sequences is
                // its position in the data.
                this.sequences.addElement(new ObjectLists(plainParts, flaggedParts));
                ++frame;
            }

            // The length is an unsigned byte (0 to 255); each entry is stored as a short but kept
            // as its low byte, so 300 becomes 44.
            int sequenceLength = (short)stream.readUnsignedByte();
            this.sequence = new byte[sequenceLength];
            int sequenceIndex = 0;
            while (sequenceIndex < sequenceLength) {
                this.sequence[sequenceIndex] = (byte)stream.readShort();
                ++sequenceIndex;
            }

            // One byte sits between the frame order and the layers and is read only to move past
            // it.
            stream.readByte();
            // Each layer is a signed length byte followed by that many bytes; the three blocks
            // fill layers[0], layers[1] and layers[3] in that order.
            int layerLength = (byte)stream.readByte();
            this.layers[0] = new byte[layerLength];
            for (int index = 0; index < layerLength; ++index) {
                this.layers[0][index] = (byte)stream.readByte();
            }

            layerLength = (byte)stream.readByte();
            this.layers[1] = new byte[layerLength];
            for (int index = 0; index < layerLength; ++index) {
                this.layers[1][index] = (byte)stream.readByte();
            }

            layerLength = (byte)stream.readByte();
            this.layers[3] = new byte[layerLength];
            for (int index = 0; index < layerLength; ++index) {
                this.layers[3][index] = (byte)stream.readByte();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Index into sequences, set from the sequence entries and masked to 0 to 255 when read.
     */
    public byte frameIndex;
    public int imageId;
    public boolean reversed;
    /**
     * Set by advanceFrame at the end of a single pass or once the mode-2 deadline passes; no
     * method shown clears it.
     */
    public boolean finished;
    public byte speed;
    public long nextTime;
    /**
     * Time of the last mode-3 restart after a pause, in milliseconds.
     */
    public long lastTime;
    /**
     * 1 means a single pass, 2 loops until nextTime, 3 loops with a pause; 0 from the id-only
     * constructor behaves like 1.
     */
    public byte mode;
    public long timestamp;
    /**
     * Shared by all instances: maps the decimal id string to a Packet whose data holds that
     * animation's bytes.
     */
    public static Hashtable templates = new Hashtable();
    public Vector sequences;
    public byte[][] layers;
    /**
     * Play order of frame indexes, stepped through by advanceFrame.
     */
    public byte[] sequence;
    /**
     * Signed byte position in sequence; the single-pass path masks it with 0xFF, while the looping
     * modes use it as it is.
     */
    public byte step;
    public Rect2[] regions;
    public byte delay;
}
