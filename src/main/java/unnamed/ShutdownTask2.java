/*
 * Runs an ordered shutdown: game cleanup, session and socket teardown, a console call with code 0,
 * then closing the manager.
 */
package unnamed;

final class ShutdownTask2 implements Action {

    private static int[] constants;
    static {
        initConstants();
    }

    public ShutdownTask2(final Game g) {
    }

    public final void execute() {
        Game.cleanup();
        Game.session.shutdown();
        SocketSession.getInstance().disconnect();
        Console.process(ShutdownTask2.constants[0], null);
        Manager.getInstance().close();
    }
    
    private static void initConstants() {
        (constants = new int[1])[0] = 0;
    }
}
