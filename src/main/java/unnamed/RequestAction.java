package unnamed;

final class RequestAction implements Action {
    public final int slot;
    
    public Session core;
    
    /**
     * Closes no menu or screen, unlike the other slot actions.
     */
    public final void execute() {
        MessageSender.getInstance().request(this.slot);
    }
    
    public RequestAction(final Session core, final int slot) {
        this.core = core;
        this.slot = slot;
    }
}
