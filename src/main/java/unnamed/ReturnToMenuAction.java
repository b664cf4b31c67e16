package unnamed;

/**
 * Action that resets the owner's panel list and goes back
 */
final class ReturnToMenuAction implements Action {

    public Board owner;

    /**
     * Creates a ReturnToMenuAction associated with a Battle.
     *
     * @param screen the Battle this action belongs to
     */
    public ReturnToMenuAction(Board screen) {
        owner = screen;
    }

    public final void execute() {
        // The owner's list is reset before navigating back, while this Battle is still the current
        // screen.
        owner.panel.list.reset();
        Game.goBack();
    }
}
