/*
 * Connects a SocketSession to its URL on a background run: stores the socket and data streams,
 * starts the send queue and a PacketReader worker, sends an opening DataPacket and calls
 * Notifier.onConnected. A ConnectionCloser thread starts first, and a failure ends in a disconnect
 * unless SocketSession.enabled is set.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

final class ConnectTask
   implements Runnable {
   private static int[] constants;
   public final SocketSession owner;
   public final String url;

   static {
      initConstants();
   }

   public ConnectTask(SocketSession owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = (0x36 ^ 5) & ~(9 ^ 0x3a);
      constants[1] = " ".length();
      constants[2] = -(0x5C ^ 0x74);
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   public final void run() {
      // constants[0] is zero, so enabled starts false here.
      SocketSession.enabled = constants[0] != 0;
      new Thread(new ConnectionCloser(this)).start();
      // constants[1] is one, so closed stays true until every connect step has succeeded.
      this.owner.closed = constants[1] != 0;
      this.owner.connected = constants[1] != 0;

      try {
         // Both streams are opened from the socket stored here, so it must be set before the queue
         // and reader threads start.
         SocketSession.setSocket(this.owner, (SocketConnection)Connector.open(this.url));
         SocketSession.setOutput(this.owner, ((OutputConnection)SocketSession.getSocket(this.owner)).openDataOutputStream());
         this.owner.input = ((InputConnection)SocketSession.getSocket(this.owner)).openDataInputStream();
         new Thread(SocketSession.getQueue(this.owner)).start();
         this.owner.worker = new Thread(new PacketReader(this.owner));
         this.owner.worker.start();
         this.owner.lastTime = System.currentTimeMillis();
         SocketSession.writePacketVia(this.owner, new DataPacket((byte)constants[2]));
         this.owner.closed = constants[0] != 0;
         Notifier.onConnected();
      } catch (Exception e) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
            ;
         }

         // If enabled turned true during the half-second pause, the failure is dropped without a
         // disconnect or notice.
         if(isNonZero(SocketSession.enabled ? 1 : 0)) {
            return;
         }

         if(isNotNull(this.owner.handler)) {
            this.owner.disconnect();
            Game.session.onConnectFailed();
         }
      }

   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }
}
