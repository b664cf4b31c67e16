package unnamed;

final class ResetTask4 implements Action {

    public Form3 owner;

    private static int[] intConstants;

    static {
        initConstants();
    }

    public ResetTask4(Form3 owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // The constant is 0, since x & (x ^ -1) clears every bit. The index is cleared before the
        // owner's worker is stopped and the owner reset.
        SpinWorker.index = intConstants[0];
        owner.worker.stop();
        owner.reset();
        owner.running = (1 & intConstants[0]) != 0;
        MenuScreens.showMessage("Dừng auto QS");
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = ((0x59 ^ 0x4c) << " ".length() ^ (0x1c ^ 0x79)) & ((0xdd ^ 0xc4) << (" ".length() << " ".length()) ^ (0x2f ^ 4) ^ -" ".length());
    }
}
