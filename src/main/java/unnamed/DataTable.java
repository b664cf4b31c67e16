package unnamed;

/**
 * One bank of a sprite sheet's data: its bytes (the frame ids of an animation chunk) and a read
 * position for the big-endian values a bank is parsed into (rectangles, frames, sequences).
 */
public final class DataTable {
    public final byte[] frameIds;
    private int position;

    public DataTable(byte[] frameIds) {
        this.frameIds = frameIds;
    }

    public byte readByte() {
        return this.frameIds[this.position++];
    }

    public int readUnsignedByte() {
        return this.frameIds[this.position++] & 0xff;
    }

    public short readShort() {
        int high = this.readUnsignedByte();
        return (short) (high << 8 | this.readUnsignedByte());
    }
}
