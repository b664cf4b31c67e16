/*
 * Closes the dialog and clears the world's pending task, reselects the target when needed,
 * refreshes the game, and sends sendZeros with -500, 0, 0. It then resets the world and its view.
 * An exception from reset skips resetView and is swallowed.
 */
package unnamed;

final class RetryTask implements Action {

    private static int[] constants;
    public World game;

    static {
        initConstants();
    }

    public RetryTask(World owner) {
        game = owner;
    }

    @Override
    public void execute() {
        Game.closeDialog();
        game.pendingTask = null;
        // Selects whenever either id is not -1, so with targetId -1 and lastTargetId 5 it still
        // calls selectTarget(-1).
        if ((!isEqual(game.targetId, constants[0])) || (isNotEqual(game.lastTargetId, constants[0]))) {
            Game.player.selectTarget(game.targetId);
            new StringBuffer().append("KIEM TRA = ").append(game.targetId).toString();
        }
        Game.instance.refresh();
        MessageSender.getInstance().sendZeros(constants[1], constants[2], constants[2]);
        try {
            game.reset();
            game.resetView();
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
