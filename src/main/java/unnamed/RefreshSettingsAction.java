package unnamed;

final class RefreshSettingsAction implements Action {
    
    public World core;
    
    public final void execute() {
        MessageSender.getInstance().sendZeros(0, 0, 0);
        LevelManager.getInstance().show();
        LevelManager.getInstance().setParams(core.mapId, constants[0], constants[0]);
        final int flag = constants[0];
        Notifier.logEnabled = (flag != 0);
        Notifier.verbose = (flag != 0);
    }
    
    private static int[] constants;
    
    public RefreshSettingsAction(World core) {
        this.core = core;
    }
    
    private static void initConstants() {
        constants = new int[1];
        // Both sides reduce to 0x3e, so 0x3e & ~0x3e gives 0; every use below is therefore 0 or
        // false.
        constants[0] = (0x2e ^ 0x17 ^ (0x55 ^ 0x46) << " ".length()) << " ".length() & (("   ".length() << " ".length() ^ (0x12 ^ 0xb)) << " ".length() ^ -" ".length());
    }
    
    static {
        initConstants();
    }
}
