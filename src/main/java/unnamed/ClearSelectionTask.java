package unnamed;

final class ClearSelectionTask implements Action {

    public final void execute() {
        Game.activePopup = null;
    }

    /**
     * The argument is unused. run only clears Game.activePopup.
     */
    public ClearSelectionTask(SessionExpiryTask task) {
    }
}
