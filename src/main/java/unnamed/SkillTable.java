package unnamed;

/**
 * Names of the item options 43 to 57, whose wording depends on the item's label row
 * (ValueEntry.formatLabel): names[row][code - 43]. The rows come from the game's data as it
 * arrives; until then every row holds empty names.
 */
public final class SkillTable {
    public static final int FIRST_CODE = 43;
    public static final int CODE_COUNT = 15;
    public static String[][] names = new String[128][];

    static {
        for (int row = 0; row < names.length; ++row) {
            names[row] = new String[CODE_COUNT];
            for (int i = 0; i < CODE_COUNT; ++i) {
                names[row][i] = "";
            }
        }
    }
}
