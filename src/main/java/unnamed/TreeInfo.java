/*
 * Parses one tree entry from a byte array into an image plus kind and level values. The data holds
 * a short length followed by that many image bytes, then a short length and a block whose first
 * two signed bytes give kind and level and whose next four unsigned bytes are read and dropped.
 * Width and height are taken from the decoded image.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class TreeInfo {
    public short code;
    public Image image;
    public int kind;
    public int level;
    public int width;
    public int height;
    public long timestamp;
    private static int[] constants;

    static {
        initConstants();
    }

    public final void load(byte[] data, int index) {
        try {
            // Any failure, including a negative length, ends in the catch, which logs index and
            // sets image to null; kind and level may already have been overwritten by then, while
            // width and height keep their old values.
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            byte[] bytes = new byte[in.readShort()];
            // constants[0] is 0, so each read fills its array from the start.
            in.read(bytes, constants[0], bytes.length);
            "".length();
            this.image = Image.createImage(bytes, constants[0], bytes.length);
            byte[] bot = new byte[in.readShort()];
            in.read(bot, constants[0], bot.length);
            "".length();
            DataInputStream input = new DataInputStream(new ByteArrayInputStream(bot));
            this.kind = input.readByte();
            this.level = input.readByte();
            input.readUnsignedByte();
            "".length();
            input.readUnsignedByte();
            "".length();
            input.readUnsignedByte();
            "".length();
            input.readUnsignedByte();
            "".length();
            this.width = this.image.getWidth();
            this.height = this.image.getHeight();
            in.close();
            input.close();
        } catch (Exception ex) {
            System.out.println(new StringBuffer("LOI LOAD CAY TRONG TREEINFO ").append(index).toString());
            this.image = null;
            ex.printStackTrace();
        }
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x99 ^ 0x8C) << " ".length() & ~((0x96 ^ 0x83) << " ".length());
    }
}
