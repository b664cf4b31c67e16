package unnamed;

/**
 * "Ma pháp": the eleven upgrade workers for the magic kind (0) of the higher tiers that the class
 * menus offer after the gendered lists (MagicSpellTable, SpellListBuilder).
 */
public class MagicCatalog implements Action {
    public int tier;

    public MagicCatalog(int tier) {
        this.tier = tier;
    }

    public static String getLabel() {
        return "Ma pháp";
    }

    public final void execute() {
        EntryCatalog.open(0, 7, 101, 136, this.tier);
    }
}
