/*
 * Runnable that waits 20 seconds and then, only if the owning task's session is still marked
 * closed, closes its socket, clears its flags, re-enables SocketSession and reports a timeout to
 * Game.session.
 */
package unnamed;

import javax.microedition.io.Connection;

final class ConnectionCloser implements Runnable {

    public ConnectTask owner;

    public ConnectionCloser(ConnectTask owner) {
        this.owner = owner;
    }

    // After 20 seconds, closes the socket if the session is still flagged and resets its state.
    public final void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
        }
        // The closed flag is read only after the full sleep, so clearing it within the 20 seconds
        // cancels the forced close.
        if (!this.owner.owner.closed) return;
        try {
            ((Connection) SocketSession.getSocket(this.owner.owner)).close();
        } catch (Exception e) {
        }
        SocketSession.enabled = true;
        this.owner.owner.closed = false;
        this.owner.owner.connected = false;
        Session handler = this.owner.owner.handler;
        Game.session.onTimeout();
    }

}
