/*
 * Holds the layout of one graphic resource and carries it from a network request to drawable
 * frames. configure fills in the frame sizes and offsets. save then queues a request packet once,
 * and decode turns the reply into either a FrameSet or a single stacked Image. loadFrames and
 * readFrames parse a count-prefixed list of length-prefixed blobs into SpriteSheet2 frames. Parsed
 * frames go into a static cache keyed by resourceIndex, so sprites with the same index share one
 * Vector.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite {

    public byte offsetX, flag, category, stage, frameCount, rows, anchor, frameWidth, frameHeight, resourceIndex, offsetY, level;
    /**
     * A value of -1 means the sprite is not configured yet; save and loadFrames both do nothing
     * until key is above -1.
     */
    public int key = -1;
    // set to 50 by the boss kinds that draw from this entry (Monster, PageTimer) when their data arrives
    public byte depth;
    public String label;
    public Vector frames;
    public Image image;
    /**
     * The key is resourceIndex as a decimal string, so index 5 is stored under "5".
     */
    public static Hashtable cache = new Hashtable();
    public boolean flushed; // Set once the request for this sprite has been sent, cleared after decoding
    public byte[] rawData; // Raw frame data, if given
    public FrameSet images;

    public Sprite() {
        stage = 0;
        frameCount = 1;
        flushed = false;
        frames = new Vector();
        rawData = null;
    }

    public final void configure(int key, String name, byte flag, byte p, byte q, byte width, byte height, byte ox, byte oy, byte id, byte tile) {
        this.key = key;
        this.label = name;
        this.flag = flag;
        frameCount = p;
        rows = q;
        frameWidth = width; // Width of frames from composed image
        frameHeight = height; // Height of frames from composed image
        offsetX = ox; // Offset subtracted from the drawing position
        offsetY = oy;
        level = id;
        anchor = tile;
    }

    /**
     * Sends packet type -47 carrying category, resourceIndex and key, then stays silent until
     * decode clears flushed.
     */
    public final void save() {
        // Request the sprite once, when it has a valid key
        if (!flushed && key > -1) {
            MessageSender sender = MessageSender.getInstance();
            DataPacket request = new DataPacket((byte) -47);
            try {
                request.getOutput().writeByte(category);
                request.getOutput().writeByte(resourceIndex);
                // Only the low 16 bits of key fit in this short.
                request.getOutput().writeShort(key);
            } catch (Exception e) {
            }
            sender.connection.enqueue(request);
            flushed = true;
        }
    }

    public final void decode(byte[] data) {
        try {
            // Categories 70–88 and 90–92, or stage 1, build a FrameSet directly from the reply;
            // category 89, for example, takes the ResourceLoader path below.
            if ((category >= 70 && category <= 88) || category == 90 || category == 91 || category == 92 || stage == 1) {
                images = new FrameSet(data);
            } else {
                ResourceLoader.load(data);

                // Categories 39 and 40 build a FrameSet from the loaded index; any other category
                // composes one Image from entries such as "3_h" (for resourceIndex 3) and "data".
                if (category != 39 && category != 40) {
                    image = Painter2.createImage(ResourceLoader.instance.readBytes(resourceIndex + "_h"), ResourceLoader.instance.readBytes("data"));
                } else {
                    images = new FrameSet(resourceIndex);
                }
                ResourceLoader.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when decoding threw, so a later save can request the sprite again.
        flushed = false;
    }

    public final Image frameImage(int index) {
        if (images == null) {
            return null;
        }
        return images.getImage(index);
    }

    public final void draw(Graphics g, int x, int y, int col, int row, int anim) { // Draws frame "anim" of the vertically stacked frames
        if (image != null) {
            try {
                // Frames are stacked vertically, so with anim 2 and frameHeight 15 the source
                // region starts at y 30.
                g.drawRegion(image, 0, anim * frameHeight, frameWidth, frameHeight, 0, x - offsetX, y - offsetY, 0);
            } catch (Exception e) {
            }
        }
    }

    /**
     * On a cache hit, this sprite adopts the shared Vector. On a miss, it parses rawData if
     * present, or else the bundled "/boss/<resourceIndex>" resource.
     */
    public final Vector loadFrames() {
        try {
            if (key > -1) {
                Vector temp;
                if ((temp = (Vector) (cache.get(resourceIndex + ""))) == null) {
                    // Read from the stored data or from the bundled resource
                    DataInputStream dis = null;
                    if (rawData != null) {
                        dis = new DataInputStream(new ByteArrayInputStream(rawData));
                    } else {
                        dis = new DataInputStream("".getClass().getResourceAsStream("/boss/" + resourceIndex));
                    }

                    // The count is a signed byte, so a leading value above 127 reads as negative
                    // and no frames are parsed.
                    byte count = dis.readByte();
                    for (int i = 0; i < count; i++) {
                        int size = dis.readShort();
                        byte[] data = new byte[size];
                        dis.readFully(data, 0, data.length);
                        frames.addElement(new SpriteSheet2(data));
                    }
                    // Frames are appended to this instance's own Vector, which then becomes the
                    // shared cached copy.
                    cache.put(resourceIndex + "", frames);
                    dis.close();
                } else {
                    frames = temp;
                }
            }
        } catch (Exception e) {
        }
        // With key -1 or after an exception, whatever frames already holds is returned; for a
        // fresh sprite that is an empty Vector.
        return frames;
    }

    public final void readFrames(byte[] data) {
        try {
            // Keeping the bytes lets loadFrames parse them again later instead of reading the
            // bundled resource.
            rawData = data;

            Vector temp;
            if ((temp = (Vector) (cache.get(resourceIndex + ""))) == null) {
                // Parse the given data
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
                byte count = dis.readByte();
                for (int i = 0; i < count; i++) {
                    int size = dis.readShort();
                    byte[] frame = new byte[size];
                    dis.read(frame, 0, frame.length);
                    frames.addElement(new SpriteSheet2(frame));
                }
                cache.put(resourceIndex + "", frames);
                dis.close();
            } else {
                frames = temp;
            }
        } catch (Exception e) {
        }
    }
}
