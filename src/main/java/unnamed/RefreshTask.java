package unnamed;

/**
 * Gọi MenuScreen.refresh.
 */
final class RefreshTask implements Action {

    public MenuScreen owner;

    public RefreshTask(MenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Forwards straight to the owner, so a null owner fails here, not at construction.
        owner.refresh();
    }
}
