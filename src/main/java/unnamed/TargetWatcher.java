package unnamed;

public class TargetWatcher implements Runnable, Action {

   private static int[] constants;
   public static int labelIndex;
   public static Thread worker;
   public static String[] labels;


   public static String getStatusText() {
      return "Nhặt Pét: "+labels[labelIndex];
   }

   public void run() {
      while(true) {
         switch(labelIndex) {
         case 2:
            // polls again without pausing
            continue;
         case 1:
         case 3:
            // Case 1 has no break, so it falls into default and sleeps 40 ms after each check.
            if(isNotNull(Game.player.focusTarget) && isZero(((this.matchesTarget(Game.player.focusTarget.getName()))? 1 : 0))) {
               Game.player.selectNextTarget(constants[2] != 0);
            }
         default:
            try {
               Thread.sleep(40L);
            } catch (Exception e) {
               // keep polling
            }
         }
      }
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static void initConstants() {
      constants = new int[10];
      constants[0] = 2;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 3;
      constants[4] = 3015894;
      constants[5] = -1965875754;
      constants[6] = -1383314022;
      constants[7] = 853237863;
      constants[8] = 1772245939;
      constants[9] = -894944496;
   }

   public void execute() {
      // As in ToggleWorker, one thread is created on the first toggle and polls labelIndex from
      // then on.
      if(isNull(worker)) {
         TargetWatcher.worker = new Thread(this);
         TargetWatcher.worker.start();
      }

      labelIndex += constants[2];
      // The modulo keeps labelIndex at 0 or 1, so only the OFF path and the case 1 path run.
      labelIndex %= labels.length;
      Game.menu.selected = constants[3];
   }

   // true when the name's hash is one of the known target hashes
   public boolean matchesTarget(String name) {
      // Every name checked is printed, so this writes a line to stdout on each 40 ms pass while a
      // target is focused.
      System.out.println(name);
      String lowerName = name.toLowerCase();
      // Only constants[4] is also tested against the lowercased name's hash. The result is true if
      // any hash matches and false if none does.
      return isZero(((Integer.valueOf(constants[4]).equals(lowerName.hashCode()))? 1 : 0)) && isZero((((Integer.valueOf(constants[4]).equals(name.hashCode()))? 1 : 0))) && isZero((((Integer.valueOf(constants[5]).equals(name.hashCode()))? 1 : 0))) && isZero((((Integer.valueOf(constants[6]).equals(name.hashCode()))? 1 : 0))) && isZero((((Integer.valueOf(constants[7]).equals(name.hashCode()))? 1 : 0))) && isZero((((Integer.valueOf(constants[8]).equals(name.hashCode()))? 1 : 0))) && isZero((((Integer.valueOf(constants[9]).equals(name.hashCode()))? 1 : 0)))?constants[1] != 0:constants[2] != 0;
   }

   static {
      initConstants();
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }
}
