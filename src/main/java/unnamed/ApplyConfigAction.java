package unnamed;

final class ApplyConfigAction implements Action {
    public Widget core;
    
    public final void execute() {
        Notifier.viewMode = (byte) constants[0];
        Game.session.busy = (constants[1] != 0);
        Notifier.state = (byte) constants[0];
        Game.closeMenu();
    }
    
    public ApplyConfigAction(Widget core) {
        this.core = core;
    }
    
    private static int[] constants;
    
    private static void initConstants() {
        constants = new int[2];
        // Each side of the & reduces to 0x41 (shifts bind before ^, ^ before &), so 0x41 & ~0x41
        // gives 0; constants[1] is 1, which makes busy true.
        constants[0] = (0xd9 ^ 0xae ^ (5 ^ 0x1e) << " ".length()) & (0xea ^ 0x97 ^ (0x76 ^ 0x79) << (" ".length() << " ".length()) ^ -" ".length());
        constants[1] = " ".length();
    }
    
    static {
        initConstants();
    }
}
