/*
 * Bundles three Vector references named items, pending and tags with two byte state fields, both
 * starting at zero. The two-argument constructor makes items and pending the same Vector, so
 * changes through one show through the other. The one-argument form gives pending a new empty
 * Vector and keeps the field default for tags.
 */
package unnamed;

import java.util.Vector;

public final class ObjectLists {
    public Vector items = new Vector();
    public Vector pending;
    public byte stateB;
    public Vector tags = new Vector();
    private static int[] constants;
    public byte stateA;

    static {
        initTable();
    }

    private static void initTable() {
        constants = new int[1];
        constants[0] = (0x7c ^ 0x4f) & ~(0x17 ^ 0x24);
    }

    public ObjectLists(Vector pending, Vector tags) {
        this.pending = new Vector();
        this.stateA = 0;
        this.stateB = 0;
        this.pending = pending;
        this.tags = tags;
        this.items = pending;
    }

    public ObjectLists(Vector items) {
        this.pending = new Vector();
        this.stateA = 0;
        this.stateB = 0;
        this.items = items;
    }
}
