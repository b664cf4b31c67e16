package unnamed;

final class ClearSelectionAction implements Action {
    
    public final int index;
    
    public Session core;
    
    private static int[] constants;
    
    public ClearSelectionAction(final Session core, final int index) {
        this.core = core;
        this.index = index;
    }
    
    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 1; ClearSlotAction makes the same call with -1.
        constants[0] = " ".length();
    }
    
    public final void execute() {
        MessageSender.getInstance().setSlot(this.index, constants[0]);
        Game.dialog = null;
    }
    
    static {
        initConstants();
    }
}
