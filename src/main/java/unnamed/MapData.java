package unnamed;

import java.util.Vector;

/**
 * A plain data holder whose fields are set and read by other code.
 */
public final class MapData
{
    public int width;
    public Vector lists;
    public Vector pending;
    public int count;
    public Vector children;
    public Actor2 owner;
    public int height;
}
