package unnamed;

final class DispatchActionAction implements Action {
    
    public final short flag;
    
    public final int y;
    
    public final int x;
    
    public Logger core;
    
    public final void execute() {
        // Dispatch runs before the dialog closes, with x, y and flag passed through unchanged.
        this.core.handler.dispatch(this.x, this.y, this.flag);
        Game.closeDialog();
    }
    
    public DispatchActionAction(final Logger core, final int x, final int y, final short flag) {
        this.core = core;
        this.x = x;
        this.y = y;
        this.flag = flag;
    }
}
