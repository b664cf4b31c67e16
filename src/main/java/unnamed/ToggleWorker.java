package unnamed;

public class ToggleWorker implements Runnable, Action {

   private static int[] constants;
   public static int labelIndex;
   public static Thread worker;
   public static String[] labels;


   public static String getStatusText() {
      return "Chỉ Đầu-PK: "+ToggleWorker.labels[ToggleWorker.labelIndex];
   }

   public void execute() {
      // The polling thread starts on the first toggle and keeps running; later toggles only change
      // labelIndex, which it rereads every pass.
      if(isNull(worker)) {
         ToggleWorker.worker = new Thread(this);
         ToggleWorker.worker.start();
      }

      ToggleWorker.labelIndex += constants[2];
      // With two labels this wraps 0→1→0, so labelIndex is only ever 0 (OFF) or 1 (ON).
      ToggleWorker.labelIndex %= ToggleWorker.labels.length;
      Game.menu.selected = constants[1];
   }

   public void run() {
      while(true) {
         switch(ToggleWorker.labelIndex) {
         case 1:
         case 3:
            // move focus away from any target that chidaupk does not accept
            if(isNotNull(Game.player.focusTarget) && !HashedNameMatcher.chidaupk(Game.player.focusTarget.getName())) {
               Game.player.selectNextTarget(constants[2] != 0);
            }
            break;
         default:
            break;
         }

         try {
            Thread.sleep(10L);
         } catch (Exception e) {
            // keep polling
         }
      }
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 2;
      constants[1] = 0;
      constants[2] = 1;
   }

   static {
      initConstants();
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }
}
