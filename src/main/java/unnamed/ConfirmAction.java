package unnamed;

final class ConfirmAction implements Action {
    /**
     * Shows a confirmation prompt with ResetAction and RestartAction as its callbacks.
     */
    @Override
    public final void execute() {
        // Both callbacks get this action, so ResetAction can reach the same menu.
        Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n m\u1edf h\u1ebft kh\u00f4ng? ", this.menu.options, new ResetAction(this), new RestartAction(this));
    }

    public ConfirmAction(final Holder menu) {
        this.menu = menu;
    }

    public final Holder menu;
}
