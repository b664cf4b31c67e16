/*
 * Plain data holder with three short fields and two byte fields and no behaviour.
 */
package unnamed;

public final class ShortByteRecord {
    public short x;
    public short y;
    public short height;
    public byte typeByte;
    public byte flagsByte;
}
