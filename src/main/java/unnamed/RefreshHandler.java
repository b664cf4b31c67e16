package unnamed;

final class RefreshHandler implements Action
{
    public Object controller;
    
    public RefreshHandler(final Object controller) {
        this.controller = controller;
    }
    
    /**
     * Delegates to the controller's refresh without checks of its own.
     */
    public final void execute() {
        Game.refresh();
    }
}
