/*
 * Toggles an auto mode by cycling index through the slots of buffer. While index is 1, it
 * repeatedly sends a fixed batch of messages from its own thread. execute is the toggle, run is
 * the loop and sendAutoSignals is the batch.
 */
package unnamed;

public final class SessionThread extends Thread implements Action {
   private static int[] constants;
   public static String[] buffer;
   public static int index;
   
   /**
    * With two buffer entries, index alternates 0, 1, 0. Only the step to 1 starts the thread, and
    * run ends once the next step returns index to 0.
    */
   public final void execute() {
      index += constants[0];
      if(isAtLeast(index, buffer.length)) {
         index = constants[1];
      }
      if(isEqual(index, constants[0])) {
         this.start();
      }
   }
   
   private static boolean isEqual(int left, int right) {
      return left == right;
   }
   
   public static void sendAutoSignals() {
      MessageSender.getInstance().sendShortByteInt(constants[2], (byte)constants[1], constants[3]);
      
      MessageSender.getInstance().sendShortByteInt(constants[2], (byte)constants[3], constants[0]);
      
      MessageSender.getInstance().sendShortByteInt(constants[2], (byte)constants[4], constants[3]);
      
      Holder.set(Holder.get(), constants[0]!=0);
      
      // The deadline is kept in half-second units, two units ahead: at 10,000 ms it becomes 20 + 2
      // = 22.
      Holder.get().deadline = System.currentTimeMillis() / 500L + 2L;
      Holder.get().pending = null;
      
      MessageSender.getInstance().sendTwoBytes((byte)constants[3], (byte)constants[5]);
   }
   
   private static boolean isNonZero(int value) {
      return value != 0;
   }
   
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }
   
   // Repeats the signals every 135 ms while the auto mode stays on
   public final void run() {
      while(isNonZero(index)) {
         if(!isLess(index, buffer.length)) {
            break;
         }
         if(isNotEqual(index, 1)) {
            continue;
         }
         sendAutoSignals();
         
         try {
            Thread.sleep(135L);
         } catch (Exception e) {
         }
      }
   }
   
   private static boolean isLess(int left, int right) {
      return left < right;
   }
   
   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = -(21 + 77 - -38 + 1 ^ 116 + 46 - 108 + 77);
      constants[3] = 2;
      constants[4] = 3;
      constants[5] = 100;
   }
   
   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }
   
    static {
        initConstants();
        SessionThread.index = 0;
        // The length of buffer, not its contents, sets how many values index cycles through.
        buffer = new String[] { "", "" };
    }
    
}
