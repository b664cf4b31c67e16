package unnamed;

final class RetryTask implements Action {

    private static int[] constants;
    public Notifier game;

    static {
        initConstants();
    }

    public RetryTask(Notifier owner) {
        game = owner;
    }

    @Override
    public void execute() {
        Game.canvas.clearScreen();
        // Any queued task is dropped before reselecting.
        game.pendingTask = null;
        // Runs unless both IDs are -1; targetId may itself be -1 here.
        if ((!isEqual(game.targetId, constants[0])) || (isNotEqual(game.lastTargetId, constants[0]))) {
            game.selectTarget(game.targetId);
            new StringBuffer().append("KIEM TRA = ").append(game.targetId).toString();
        }
        Game.canvas.refresh();
        game.camera.moveTo(constants[1], constants[2], constants[2]);
        // Reload or resume failures are ignored; the screen was already refreshed.
        try {
            Notifier.reload(game);
            game.resume();
        } catch (Exception ex) {
        }
    }

    private static boolean isNotEqual(int p0, int p1) {
        return p0 != p1;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = -1;
        constants[1] = -500;
        constants[2] = 0;
    }
}
