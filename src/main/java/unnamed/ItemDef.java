package unnamed;

public final class ItemDef
{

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
