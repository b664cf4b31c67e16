package unnamed;

/**
 * The helper's on/off switch that is read from a remote place each time the game connects.
 * enabled gates the bag search of GameLoop ("Boss-TyT-X3").
 */
public final class StatusWatcher {
    /**
     * Nothing in this project sets it: its source is an address outside the project, which is
     * not contacted, so the switch stays off, like License.enabled.
     */
    public static boolean enabled;

    /** Called by SocketSession.connect; contacts nothing, so enabled keeps its value. */
    public static void fetchRemoteFlag() {
    }
}
