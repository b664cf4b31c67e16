/*
 * Action that clears Game.dialog, resets Manager and disconnects the socket session.
 */
package unnamed;

final class ResetTask2 implements Action
{
    public ResetTask2(final Notifier notifier) {}

    public final void execute() {
        Game.dialog = null;
        Manager.getInstance().reset();
        SocketSession.getInstance().disconnect();
    }
}
