/*
 * Tears the session down in order: it hides the waiting indicator, clears Game.world, disconnects
 * the socket session, calls Console.process with 0 and null, and finally shows the Manager screen.
 */
package unnamed;

final class ResetTask implements Action {

    private static int[] constants;

    static {
        initConstants();
    }

    public ResetTask(Notifier owner) {
    }

    @Override
    public void execute() {
        Game.hideWaiting();
        Game.world.clear();
        SocketSession.getInstance().disconnect();
        Console.process(constants[0], null);
        Manager.getInstance().show();
    }

    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 64 & ~242 = 0, so Console.process gets 0.
        constants[0] = (6 ^ ((8 ^ 127) - ((127 ^ 30) - (0 & (84 ^ 101)))))
                << 2 & ~((11 ^ (103 ^ 80)) << 2 ^ 2);
    }
}
