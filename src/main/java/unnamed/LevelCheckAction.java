/*
 * An Action whose execute opens the MapState singleton only when Game.player.level is above zero.
 * At zero or below, it does nothing.
 */
package unnamed;

final class LevelCheckAction
implements Action {
    public Logger owner;

    public final void execute() {
        if (LevelCheckAction.isPositive(Game.player.level)) {
            MapState.getInstance().open();
        }
    }

    public LevelCheckAction(Logger owner) {
        this.owner = owner;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }
}
