package unnamed;

import java.util.Hashtable;

public final class ItemDef
{
    /** The definitions of the item options by code, keyed by the code in decimal (ValueEntry reads them); Session fills it. */
    public static Hashtable cache = new Hashtable();

    public byte level;
    public String label;
    public byte category = 0;

    public ItemDef(short id, String label, byte category, byte level)
    {
        // These defaults are overwritten at once by the arguments below.
        this.level = 0;
        this.label = "";
        this.label = label;
        this.level = level;
        this.category = category;
    }
}
