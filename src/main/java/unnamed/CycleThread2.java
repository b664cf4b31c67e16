package unnamed;

public final class CycleThread2 extends Thread implements Action {

   private static int[] constants;
   public static int index;
   public static String[] labels;


   public static String getStatusText() {
      return "Chỉ Rồng STH : "+labels[index];
   }

   public final void run() {
      // The loop ends once perform sets index back to 0, so turning OFF ends this thread.
      while(isNonZero(index) && !isAtLeast(index, labels.length)) {
         if(isEqual(index, 1) && isNotNull(Game.player.focusTarget) && !HashedNameMatcher.matchesLongList(Game.player.focusTarget.getName())) {
            Game.player.selectNextTarget(constants[2] != 0);
         }

         try {
            Thread.sleep(10L);
         } catch (Exception e) {
            // keep polling
         }
      }

   }

   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = 2;
      constants[2] = 1;
      constants[3] = 3;
   }

   public final void execute() {
      // With two labels, index steps 0→1 and then wraps back to 0.
      if(isAtLeast(index += constants[2], labels.length)) {
         index = constants[0];
      }

      Game.menu.selected = constants[3];
      // A Thread object can be started only once, so a second ON on the same instance throws
      // IllegalThreadStateException.
      if(isEqual(index, constants[2])) {
         this.start();
      }

   }

   static {
      initConstants();
      index = constants[0];
      labels = new String[constants[1]];
      labels[constants[0]] = "OFF";
      labels[constants[2]] = "ON";
   }
}
