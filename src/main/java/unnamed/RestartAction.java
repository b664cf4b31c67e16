/*
 * Second prompt callback; it only calls Game.refresh and ignores its owner.
 */
package unnamed;

final class RestartAction implements Action {
    @Override
    public final void execute() {
        Game.refresh();
    }

    public RestartAction(final ConfirmAction owner) {
    }
}
