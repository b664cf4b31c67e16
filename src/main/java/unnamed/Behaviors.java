package unnamed;

/**
 * The skill table: skill names per class, the character level each skill level needs, and the
 * behaviours that run a creature's attack. Session fills the tables from the server's skill data.
 */
public final class Behaviors {
    // labels[class][skill]: the skill names of each class
    public static String[][] labels = emptyLabels();
    // levels[skill][level]: the character level needed to learn that level of the skill
    public static short[][] levels = new short[0][];

    private static String[][] emptyLabels() {
        String[][] table = new String[5][16];
        for (int i = 0; i < table.length; i++) {
            for (int j = 0; j < table[i].length; j++) {
                table[i][j] = "";
            }
        }
        return table;
    }

    /** The character level needed to raise the skill from level; 0 when the table does not say. */
    public static int requiredLevel(int skill, int level) {
        if (skill < 0 || skill >= levels.length || levels[skill] == null || level < 0 || level >= levels[skill].length) {
            return 0;
        }
        return levels[skill][level];
    }

    /** A boss's attack on a list of targets (onListUpdate gives the list). */
    public static TileRules create() {
        return new ItemContainer(false);
    }

    /** A creature's attack on its owner target; the hit goes out while the attack state runs. */
    public static TileRules createSized(int ticks, int kind) {
        return new TileRenderer();
    }
}
