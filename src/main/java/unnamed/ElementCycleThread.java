/*
 * Runs a background loop that, while toggled on, sends an item request with a fixed second value
 * of 1, waits 250 ms and checks TextFetcher.errorText for the wanted result. When that result
 * appears it turns itself off and shows a notice. execute moves stateIndex between 0 and 1 and
 * starts the thread on the step into 1, and getStatusText reports the current label.
 */
package unnamed;

public final class ElementCycleThread extends Thread implements Action {

   public static int stateIndex;
   public static String[] stateLabels;
   public static boolean enabled;
   // holds 2, 0, 1, 3, -1
   private static int[] constants;


   static {
      initConstants();
      String[] labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
      stateLabels = labels;
   }


   @Override
	public final void run() {
      // The loop exits once stateIndex stops being 1, whether execute or the match below set it to
      // 0.
      while(isNonZero(stateIndex) && !isAtLeast(stateIndex, stateLabels.length)) {
         if(notEqual(stateIndex, 1)) {
            continue;
         }
         GameContext.selectedItem = (Item)GameContext.itemList.elementAt(constants[1]);
         GameContext.targetItem = TextFetcher.cacheKv;
         // The second value is always 1 here; the last is 1 when the selected item is owned and 0
         // otherwise.
         MessageSender.getInstance().sendShortsAndBytes(GameContext.targetItem.id, constants[2], GameContext.selectedItem.id, (isNonZero(GameContext.selectedItem.owned?1:0))?constants[2]:constants[1]);
         // After this pause the test below matches when errorText contains "Băng" and either lacks
         // "0.4" or contains "0.5"; text with "Băng" and only "0.4" does not match, but text with
         // "Băng" and "0.5" does.
         DecodeUtil.sleep(250L);
         // stop once the message mentions the wanted result
         if(notEqual(TextFetcher.errorText.indexOf("Băng"), constants[4]) && (!isEqual(TextFetcher.errorText.indexOf("0.4"), constants[4]) || notEqual(TextFetcher.errorText.indexOf("0.5"), constants[4]))) {
            stateIndex = constants[1];
            Notifier.notify("Ra rồi kia.........");
         }

         GameContext context = new GameContext();
         // A new GameContext is made on each pass, and its own type field is passed back as the
         // request type.
         context.request(context.type, constants[2] != 0);
         try {
            Thread.sleep(100L);
         } catch (Exception ignored) {
            ;
         }
      }

   }

   /**
    * Leaves the label array null; cinitclone must rebuild it before getStatusText or execute reads
    * it.
    */
   public static void clears() {
      stateIndex = constants[1];
      stateLabels = null;
      enabled = constants[1] != 0;
   }

   @Override
	public final void execute() {
      // With two labels, calls alternate stateIndex between 1 and 0, and the thread is started
      // only when it becomes 1.
      if(isAtLeast(stateIndex += constants[2], stateLabels.length)) {
         stateIndex = constants[1];
      }
      Game.menu.selected = constants[3];
      if(isEqual(stateIndex, constants[2])) {
         this.start();
      }
   }

   public static String getStatusText() {
      return new StringBuffer("Băng Lan 0.4% : ").append(stateLabels[stateIndex]).toString();
   }

   public static void cinitclone() {
      stateIndex = constants[1];
      String[] labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
      stateLabels = labels;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = 1 << 1;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 3;
      constants[4] = -1;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }
}
