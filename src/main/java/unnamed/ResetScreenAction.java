package unnamed;

final class ResetScreenAction implements Action {
    
    public Widget core;
    
    public final void execute() {
        Notifier.viewMode = Notifier.defaultViewMode;
        Game.session.busy = constants[0] != 0;
        Notifier.state = (byte) constants[1];
        Game.closeMenu();
    }
    
    private static int[] constants;
    
    public ResetScreenAction(Widget core) {
        this.core = core;
    }
    
    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        // Both sides reduce to 82 (237 ^ 196 is 41, shifted left once), so 82 & ~82 gives 0.
        constants[1] = (16 + 120 - -89 + 12 ^ (0x98 ^ 0xa9) << (" ".length() << " ".length())) << " ".length() & (("   ".length() << "   ".length() ^ (0x1f ^ 0x2e)) << " ".length() ^ -" ".length());
    }
    
    static {
        initConstants();
    }
}
