package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Resources: the named parts of an archive the server sends with a sprite (Sprite.decode loads it,
 * FrameSet reads "N_h", "data" and "pos" from it, then it is released), and the files packed with
 * the game (images under "/m/", sprite frames under one folder per sprite type). The game's
 * resource files are not in the tree: a missing image is a blank placeholder.
 */
public final class ResourceLoader {
    /** The archive being read; null outside Sprite.decode. */
    public static ResourceLoader instance;
    /** The folder of each sprite type's frame files, by type (SpriteFrame2). */
    public static final String[] prefixes = {"/s0/", "/s1/", "/s2/", "/s3/", "/s4/", "/s5/", "/s6/", "/s7/"};

    private final Hashtable parts = new Hashtable();

    /**
     * Reads an archive: a short count, then per part a UTF name, an int length and that many
     * bytes. A damaged archive keeps the parts read before the damage.
     */
    public static void load(byte[] data) {
        ResourceLoader archive = new ResourceLoader();
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            int count = in.readShort();
            for (int i = 0; i < count; ++i) {
                String name = in.readUTF();
                byte[] part = new byte[in.readInt()];
                in.readFully(part);
                archive.parts.put(name, part);
            }
        } catch (Exception e) {
            // A damaged archive: the parts read so far are kept.
        }
        instance = archive;
    }

    public static void release() {
        instance = null;
    }

    /** The part of that name; null when the archive has none. */
    public byte[] readBytes(String name) {
        return (byte[]) this.parts.get(name);
    }

    /** The image "/m/name.png" packed with the game, or a blank 24 x 24 placeholder. */
    public static Image loadImage(String name) {
        try {
            InputStream in = "".getClass().getResourceAsStream("/m/" + name + ".png");
            if (in != null) {
                in.close();
                return Image.createImage("/m/" + name + ".png");
            }
        } catch (Exception e) {
            // The placeholder below.
        }
        return Image.createRGBImage(new int[24 * 24], 24, 24, true);
    }
}
