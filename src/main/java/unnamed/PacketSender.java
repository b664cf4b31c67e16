/*
 * Background worker that other code drives by setting its public pending fields. run never
 * returns: every 500 ms it sends what is pending through the MessageSender singleton and resets
 * those fields to -1, the value meaning nothing pending. start also queues an indexed payload that
 * is handed to Console before the callback runs. Setting running makes the worker call
 * GameMidlet.instance.update once.
 */
package unnamed;

import game.GameMidlet;

import java.io.IOException;

public final class PacketSender implements Runnable {
   public int pendingArg2;
   public int pendingB;
   public int pendingCommand;
   public int pendingA;
   public Action callback;
   public int pendingIndex;
   public int pendingC;
   public int pendingMode;
   private static int[] constants;
   public int pendingArg1;
   public boolean running;
   public byte[] payload;

   private static boolean differs(int left, int right) {
      return left != right;
   }

   public final void run() {
      while(true) {
         try {
            // An interrupt only prints a stack trace and the loop goes on, so interrupting does
            // not stop this thread.
            Thread.sleep(500L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         // Both values must differ from -1; if only one is set, nothing is sent and that value
         // waits for its partner.
         if (differs(this.pendingArg1, constants[0]) && differs(this.pendingArg2, constants[0])) {
            MessageSender.getInstance().sendArgs(this.pendingArg1, this.pendingArg2);
            this.pendingArg1 = constants[0];
            this.pendingArg2 = constants[0];
         }

         if (differs(this.pendingA, constants[0]) && differs(this.pendingB, constants[0])) {
            // pendingC is sent but not reset, so it keeps its last value for later pairs.
            MessageSender.getInstance().sendValues(this.pendingA, this.pendingB, this.pendingC);
            this.pendingA = constants[0];
            this.pendingB = constants[0];
         }

         if(differs(this.pendingCommand, constants[0])) {
            try {
               MessageSender.getInstance().sendCommand(this.pendingCommand);
            } catch (IOException e) {
            }
            // Reset even when sendCommand threw IOException, so a failed command is not retried.
            this.pendingCommand = constants[0];
         }

         if (differs(this.pendingIndex, constants[0])) {
            int index = this.pendingIndex;
            // Cleared before processing, so one start call leads to one Console.process and one
            // callback run.
            this.pendingIndex = constants[0];
            Console.process(index, this.payload);
            // callback must be non-null here, because it is called without a check.
            this.callback.execute();
            this.payload = null;
         }

         if(differs(this.pendingMode, constants[0])) {
            MessageSender.getInstance().sendMode(this.pendingMode);
            this.pendingMode = constants[0];
         }

         if((this.running?1:0) != 0) {
            GameMidlet.instance.update();
            // constants[1] is 0, so running is cleared after one update.
            this.running = constants[1] != 0;
         }
      }
   }

   private static void initConstants() {
      constants = new int[2];
      // -1 is the value meaning nothing pending for every queued field.
      constants[0] = -1;
      constants[1] = 0;
   }

   public PacketSender() {
      this.pendingArg1 = constants[0];
      this.pendingArg2 = constants[0];
      this.pendingA = constants[0];
      this.pendingB = constants[0];
      this.pendingC = constants[0];
      this.pendingCommand = constants[0];
      this.pendingIndex = constants[0];
      this.pendingMode = constants[0];
      this.running = constants[1] != 0;
      this.payload = null;
   }

   /**
    * The worker picks this up on its next wake, so processing begins at most about 500 ms later.
    */
   public final void start(int index, Action callback, byte[] payload) {
      this.pendingIndex = index;
      this.callback = callback;
      this.payload = payload;
      Console.prepare();
   }

   static {
      initConstants();
   }
}
