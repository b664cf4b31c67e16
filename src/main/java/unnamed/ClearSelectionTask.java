package unnamed;

final class ClearSelectionTask implements Action {

    public final void execute() {
        Game.dialog = null;
    }

    /**
     * The argument is unused. run only clears Game.dialog.
     */
    public ClearSelectionTask(SessionExpiryTask task) {
    }
}
