package unnamed;

final class RequestAction implements Action {
    public final int slot;
    
    public Logger core;
    
    /**
     * Closes no menu or screen, unlike the other slot actions.
     */
    public final void execute() {
        this.core.handler.request(this.slot);
    }
    
    public RequestAction(final Logger core, final int slot) {
        this.core = core;
        this.slot = slot;
    }
}
