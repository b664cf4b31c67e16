/*
 * Disconnects the socket session first and then closes the Manager instance; the screen argument
 * is not kept.
 */
package unnamed;

final class ExitAction2
implements Action {
    public ExitAction2(CharacterScreen screen) {
    }

    @Override
    public final void execute() {
        SocketSession.getInstance().disconnect();
        Manager.getInstance().close();
    }
}
