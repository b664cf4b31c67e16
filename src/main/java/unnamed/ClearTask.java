/*
 * Clears the open dialog, shows the Manager screen, then disconnects the socket session.
 */
package unnamed;

final class ClearTask implements Action {

    public ClearTask(Notifier owner) {
    }

    @Override
    public void execute() {
        Game.dialog = null;
        Manager.getInstance().show();
        SocketSession.getInstance().disconnect();
    }
}
