package unnamed;

/**
 * The guild panel's state: whether it is open and the scroll state of its list. It opens from the
 * guild menu once the character has a level, and closes after leaving the guild.
 */
public final class MapState {
    public static MapState instance;
    /** The list's scroll state, no row picked at first (AdvanceTask2 steps it). */
    public static ActionHelper current = new ActionHelper();
    public boolean open;

    public static MapState getInstance() {
        if (instance == null) {
            instance = new MapState();
        }
        return instance;
    }

    public void open() {
        this.open = true;
    }

    public void close() {
        this.open = false;
    }
}
