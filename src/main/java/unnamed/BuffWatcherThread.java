/*
 * Runs a background loop that, while switched on, asks for an item action with the first entry of
 * the shared item list and the cached target item, waits, and builds text from the target's value
 * entries. It stops once that text contains one of six 20% or 21% bonus phrases. execute flips
 * stateIndex between the two labels and starts the thread when the index reaches 1, and run keeps
 * going only while the index stays 1. All state is in static fields shared with GameContext and
 * TextFetcher, so run, execute and getStatusText all read and write the same values.
 */
package unnamed;

public final class BuffWatcherThread extends Thread implements Action {

   /**
    * Labels indexed by stateIndex, with 0 for "OFF" and 1 for "ON"; clears sets this to null and
    * cinitclone builds it again.
    */
   public static String[] stateLabels;
   /**
    * Current toggle position; the loop writes 0 here itself when it finds a match, which ends the
    * loop after the current pass.
    */
   public static int stateIndex;
   public static boolean enabled;
   // holds 2, 0, 1, 3, 5, -1
   private static int[] constants;


   static {
      // Must run before the labels are built, because both the array size and the two indices are
      // read from constants.
      initConstants();
      String[] labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
      stateLabels = labels;
   }


   @Override
	public final void run() {
      // The condition reads stateIndex on every pass, so a 0 written by execute or by a match
      // stops the thread at the next check.
      while(isNonZero(stateIndex) && !isAtLeast(stateIndex, stateLabels.length)) {
         if(notEqual(stateIndex, 1)) {
            continue;
         }
         // Taken only when the cached level byte is 3; the same level byte is sent as the second
         // value of the request.
         if(isEqual(TextFetcher.levelByte, constants[3])) {
            GameContext.selectedItem = (Item)GameContext.itemList.elementAt(constants[1]);
            GameContext.targetItem = TextFetcher.cacheKv;
            // The last value sent is 1 when the selected item is marked owned and 0 otherwise.
            MessageSender.getInstance().sendShortsAndBytes(GameContext.targetItem.id, TextFetcher.levelByte, GameContext.selectedItem.id, (isNonZero(GameContext.selectedItem.owned?1:0))?constants[2]:constants[1]);
            // The 200 ms pause comes before cacheKv's length is copied and the target's entries
            // are read.
            DecodeUtil.sleep(200L);
            TextFetcher.lengthValue = TextFetcher.cacheKv.length;
            String text = "";

            // at this level the scan starts at entry 5
            for(int count = GameContext.targetItem.entries.size(), index = constants[4]; !isAtLeast(index, count); ++index) {
               ValueEntry value = (ValueEntry)GameContext.targetItem.entries.elementAt(index);
               // Each entry becomes its label followed by its value, with "%" appended when
               // isAvailable returns true.
               String full = new StringBuffer(String.valueOf(value.formatLabel(GameContext.targetItem.context))).append(value.formatValue()).append(isNonZero(value.isAvailable()?1:0)?"%":"").toString();
               // text keeps growing across entries, so the phrase test below checks every entry
               // read so far, not only the current one.
               text = new StringBuffer(String.valueOf(text)).append(Packet2.combine(full, String.valueOf(value.getLevel(constants[1] != 0)))).toString();
               // Moves on only while all six phrases are absent (indexOf gives -1 for each); once
               // any entry adds text holding, say, "Tăng thủ ma: 21%", the text is stored, the
               // toggle is set to 0, a notice is shown and the scan breaks.
               if(isEqual(text.indexOf("Tăng công: 20%"), constants[5]) && isEqual(text.indexOf("Tăng thủ ma: 20%"), constants[5]) && isEqual(text.indexOf("Tăng thủ vật: 20%"), constants[5]) && isEqual(text.indexOf("Tăng công: 21%"), constants[5]) && isEqual(text.indexOf("Tăng thủ ma: 21%"), constants[5]) && !notEqual(text.indexOf("Tăng thủ vật: 21%"), constants[5])) {
                  continue;
               }

               TextFetcher.lastUrl = text;
               stateIndex = constants[1];
               Notifier.notify("Ra rồi kia.........");
               break;
            }
         }

         // Level 2 branch: the same steps, but the scan starts at entry 0, so every entry counts.
         if(isEqual(TextFetcher.levelByte, constants[0])) {
            GameContext.selectedItem = (Item)GameContext.itemList.elementAt(constants[1]);
            GameContext.targetItem = TextFetcher.cacheKv;
            MessageSender.getInstance().sendShortsAndBytes(GameContext.targetItem.id, TextFetcher.levelByte, GameContext.selectedItem.id, (isNonZero(GameContext.selectedItem.owned?1:0))?constants[2]:constants[1]);
            DecodeUtil.sleep(200L);
            TextFetcher.lengthValue = TextFetcher.cacheKv.length;
            String text = "";

            for(int count = GameContext.targetItem.entries.size(), index = constants[1]; !isAtLeast(index, count); ++index) {
               ValueEntry value = (ValueEntry)GameContext.targetItem.entries.elementAt(index);
               String full = new StringBuffer(String.valueOf(value.formatLabel(GameContext.targetItem.context))).append(value.formatValue()).append(isNonZero(value.isAvailable()?1:0)?"%":"").toString();
               text = new StringBuffer(String.valueOf(text)).append(Packet2.combine(full, String.valueOf(value.getLevel(constants[1] != 0)))).toString();
               if(isEqual(text.indexOf("Tăng công: 20%"), constants[5]) && isEqual(text.indexOf("Tăng thủ ma: 20%"), constants[5]) && isEqual(text.indexOf("Tăng thủ vật: 20%"), constants[5]) && isEqual(text.indexOf("Tăng công: 21%"), constants[5]) && isEqual(text.indexOf("Tăng thủ ma: 21%"), constants[5]) && !notEqual(text.indexOf("Tăng thủ vật: 21%"), constants[5])) {
                  continue;
               }

               TextFetcher.lastUrl = text;
               stateIndex = constants[1];
               Notifier.notify("Ra rồi kia.........");
               break;
            }
         }

         (new GameContext()).request(TextFetcher.levelByte, constants[2] != 0);
         try {
            Thread.sleep(100L);
         } catch (Exception ignored) {
            ;
         }
      }

   }

   /**
    * Puts the toggle back to 0, sets enabled to false and drops the labels; cinitclone has to run
    * before getStatusText or execute index stateLabels again.
    */
   public static void clears() {
      stateIndex = constants[1];
      stateLabels = null;
      enabled = constants[1] != 0;
   }

   @Override
	public final void execute() {
      // Adds 1 and wraps to 0 at the label count, so with two labels successive calls give 1, 0,
      // 1.
      if(isAtLeast(stateIndex += constants[2], stateLabels.length)) {
         stateIndex = constants[1];
      }
      Game.menu.selected = constants[3];
      // The thread is started only on the step into 1; the step back to 0 just lets the running
      // loop exit at its next check.
      if(isEqual(stateIndex, constants[2])) {
         this.start();
      }
   }

   public static String getStatusText() {
      // For example, with stateIndex 0 this returns "Khóa 20% : OFF".
      return new StringBuffer("Khóa 20% : ").append(stateLabels[stateIndex]).toString();
   }

   public static void cinitclone() {
      // Repeats the static initializer's setup, giving a fresh two-label array with the toggle at
      // 0.
      stateIndex = constants[1];
      String[] labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
      stateLabels = labels;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1 << 1;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 3;
      constants[4] = 5;
      constants[5] = -1;
   }
}
