/*
 * Data holder for a positioned marker; every constructor sets lane 0, layer 1, spriteId -1 and
 * phase -1000, and they differ only in whether x, y and kind are assigned.
 */
package unnamed;

public final class Marker2
{

    public byte lane;
    public byte layer;
    public int phase;
    public byte kind;
    public int x;
    public int y;
    public short targetId;
    public short spriteId;

    public Marker2(int x, int y, int type)
    {
        this.lane = (byte) 0;
        this.layer = (byte) 1;
        this.spriteId = (short) -1;
        this.phase = -1000;
        this.x = x;
        this.y = y;
        // The cast keeps the low 8 bits, so a type of 300 is stored as 44.
        this.kind = (byte) type;
    }

    public Marker2(int x, int y)
    {
        this.lane = (byte) 0;
        this.layer = (byte) 1;
        this.spriteId = (short) -1;
        this.phase = -1000;
        this.x = x;
        this.y = y;
    }

    public Marker2()
    {
        this.lane = (byte) 0;
        this.layer = (byte) 1;
        this.spriteId = (short) -1;
        this.phase = -1000;
    }
}
