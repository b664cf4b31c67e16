/*
 * Menu action that calls shutdown() on the shared Game session.
 */
package unnamed;

final class ShutdownTask implements Action {
    @Override
    public final void execute() {
        Game.session.shutdown();
    }

    public ShutdownTask(Game owner) {}
}
