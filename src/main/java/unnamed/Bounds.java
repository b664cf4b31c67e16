/*
 * Plain data holder for four short edge coordinates and a byte kind.
 */
package unnamed;

public final class Bounds {
    public short left;
    public short top;
    public short right;
    public short bottom;
    public byte kind;
}
