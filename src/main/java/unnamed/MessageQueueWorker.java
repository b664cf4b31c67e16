/*
 * Runs on its own thread and sends packets queued by enqueue through the SocketSession. It checks
 * every 10 ms and sends only once the session reports it is encrypted. Packets enqueued earlier
 * simply wait in the queue.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

final class MessageQueueWorker implements Runnable {
    public final Vector queue;

    public SocketSession connection;

    private static int[] constants;

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    public MessageQueueWorker(final SocketSession connection) {
        this.connection = connection;
        this.queue = new Vector();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        // The expression is 16 & ~16, which is 0, so packets are always taken from the front of
        // the queue in FIFO order.
        constants[0] = (" ".length() << (" ".length() << (" ".length() << " ".length())) & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()));
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    @Override
    public final void run() {
        try {
            // The loop ends as soon as connected is false, and any packets still queued are left
            // unsent.
            while (!isZero(this.connection.connected ? 1 : 0)) {
                if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                    // The inner drain does not recheck connected. It empties the queue in one
                    // pass, however many packets have built up.
                    while (!isNotPositive(this.queue.size())) {
                        final DataPacket dataPacket = (DataPacket) this.queue.elementAt(MessageQueueWorker.constants[0]);
                        // elementAt and removeElementAt are separate Vector calls, so this relies
                        // on run being the only consumer of the queue.
                        this.queue.removeElementAt(MessageQueueWorker.constants[0]);
                        SocketSession.writePacketVia(this.connection, dataPacket);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException ex) {
                    // An interrupt does not stop the worker; it only cuts that pause short.
                    continue;
                }
            }
        } catch (Exception ex2) {
            // Any exception, for example a failed write, ends run for good. Packets enqueued after
            // that are never sent.
            ex2.printStackTrace();
        }
    }

    static {
        initConstants();
    }

    public final void enqueue(final DataPacket dataPacket) {
        this.queue.addElement(dataPacket);
    }
}
