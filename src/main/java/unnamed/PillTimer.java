/*
 * Holds a static OFF/ON toggle whose label is built from names[index], and also serves as the
 * thread that runs while the toggle is on. execute advances index, wraps it to OFF past the last
 * name, sets Game.menu.selected to 3, and starts this thread on the step to ON. run polls the
 * shared static index every 10 ms and returns once it is back to 0.
 */
package unnamed;

public final class PillTimer extends Thread implements Action {
   public static String[] names;
   /**
    * Shared by every instance and by the running thread: 0 selects "OFF" and 1 selects "ON".
    */
   public static int index;
   private static int[] constants;

   public static String label() {
      return new StringBuffer().append("T\u1eaft Ti\u00ean \u0110an: ").append(names[index]).toString();
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void run() {
      "".length();
      if (("   ".length() & ("   ".length() ^ -" ".length()))
         < ((0x51 ^ 0x3e ^ (0x28 ^ 0x13) << " ".length()) << " ".length()
            & ((0x58 ^ 0x7d ^ (0x3c ^ 0x33) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))) {
         return;
      }

      // keeps running while the toggle is switched on
      while (isNonZero(index)) {
         // Ends the thread if index has gone past the two names.
         if (isAtLeast(index, names.length)) {
            return;
         }

         int current = index;
         "".length();

         try {
            // A failed or interrupted sleep just moves on to the next check of index.
            Thread.sleep(10L);
         } catch (Exception e) {
            continue;
         }

         "".length();
         if ("   ".length() == (("   ".length() << " ".length() ^ "   ".length())
               & (56 + 111 - 68 + 60 ^ (4 ^ 0x49) << " ".length() ^ -" ".length()))) {
            return;
         }
      }
   }

   static {
      initConstants();
      index = constants[0];
      String[] labels = new String[constants[1]];
      labels[constants[0]] = "OFF";
      labels[constants[2]] = "ON";
      names = labels;
   }

   public final void execute() {
      // With two names the value goes from 0 to 1, or from 1 to 2, which wraps back to 0.
      index += constants[2];
      if (isAtLeast(index, names.length)) {
         index = constants[0];
      }

      Game.menu.selected = constants[3];
      // The thread is started only on the step to ON; stopping relies on run seeing index return
      // to 0.
      if (isEqual(index, constants[2])) {
         this.start();
      }
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = (5 ^ 18 << " ".length())
         & (23 + 10 ^ 33 << (" ".length() << " ".length()) ^ (0x47 ^ 0x20) << " ".length() ^ -" ".length());
      constants[1] = " ".length() << " ".length();
      constants[2] = " ".length();
      constants[3] = "   ".length();
   }
}
