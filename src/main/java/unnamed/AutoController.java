package unnamed;

/**
 * The auto-play switch and its two rows of quick-slot values. The actions beside it drive it:
 * AutoToggle turns auto on (outside the maps where it is refused), ToggleTask flips it,
 * TileUpdateAction writes one cell, ControllerCallTask selects an entry, UpdateTask applies and
 * redraws, OwnerTask confirms and CloseTask closes.
 */
public final class AutoController {

    /** One value per quick-slot column. */
    public static final int COLUMNS = 5;

    /** Auto play is on. */
    public static boolean enabled;

    /** The entry chosen last. */
    public int current;

    /** Values of the first row (side 1) and the second row (side 0). */
    public int[] firstRow = new int[COLUMNS];
    public int[] secondRow = new int[COLUMNS];

    public static void enableAuto(AutoController controller) {
        enabled = true;
        controller.apply();
    }

    /** Confirms the panel: applies the rows and closes it. */
    public static void perform(AutoController controller) {
        controller.apply();
        close(controller);
    }

    public static void close(AutoController controller) {
        Game.closeDialog();
    }

    public void select(int value) {
        current = value;
    }

    /** Writes both rows to the quick slots, one cell at a time, as TileUpdateAction does. */
    public void apply() {
        for (int col = 0; col < COLUMNS; col++) {
            new TileUpdateAction(this, true, col, firstRow[col]).execute();
            new TileUpdateAction(this, false, col, secondRow[col]).execute();
        }
    }
}
