package unnamed;

final class ClearSlotAction implements Action {
    public final int slot;
    
    public Session core;
    
    private static int[] constants;
    
    public final void execute() {
        MessageSender.getInstance().setSlot(this.slot, constants[0]);
        Game.dialog = null;
    }
    
    public ClearSlotAction(final Session core, final int slot) {
        this.core = core;
        this.slot = slot;
    }
    
    private static void initConstants() {
        constants = new int[1];
        // Evaluates to -1, the only difference from ClearSelectionAction.
        constants[0] = -" ".length();
    }
    
    static {
        initConstants();
    }
}
