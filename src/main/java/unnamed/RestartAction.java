package unnamed;

/**
 * Restarts the game; the owner passed in is not kept.
 */
final class RestartAction implements Action {
    @Override
    public final void run() {
        GameManager.restart();
    }

    public RestartAction(final ConfirmAction owner) {
    }
}
