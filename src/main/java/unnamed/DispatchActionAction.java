package unnamed;

final class DispatchActionAction implements Action {
    
    public final short flag;
    
    public final int y;
    
    public final int x;
    
    public Session core;
    
    public final void execute() {
        // Dispatch runs before the dialog closes, with x, y and flag passed through unchanged.
        MessageSender.getInstance().dispatch(this.x, this.y, this.flag);
        Game.closeDialog();
    }
    
    public DispatchActionAction(final Session core, final int x, final int y, final short flag) {
        this.core = core;
        this.x = x;
        this.y = y;
        this.flag = flag;
    }
}
