/*
 * Runs an on/off option. Switching it on starts this thread, which repeats a fixed sequence:
 * parameter messages, item routing through BonusApplier, a settingsJe refresh with its size sent,
 * and a BonusApplier check on the resulting entry. index, labels and the stage flags are static,
 * so all instances share them. Three follow-up stages each run only while their flag is set and
 * cancelled is false, and each stage clears its own flag, so one setting triggers one run.
 */
package unnamed;

public final class ReflectStatThread extends Thread implements Action {
   public static boolean stopped;
   /**
    * The constructor fills these fields. posX, delay and posY go out under keys 3, 4 and 6 of the
    * -8 messages, and slot and count go to routeItems.
    */
   public int posX = 0;
   public int posY;
   public int slot;
   public int count;
   public int mode;
   public int delay;
   public static int index = 0;
   public static String[] labels = new String[]{"OFF", "ON"};
   public static boolean skipFirst;
   public static boolean skipSecond;
   public static boolean skipThird;
   public static boolean cancelled;

   public final void execute() {
      // Cycles 0 → 1 → 0 over the two labels.
      if (++index >= labels.length) {
         index = 0;
      }

      Game.menu.selected = 3;
      // Work starts only on the switch to ON. The stage flags are cleared first so values from an
      // earlier run are not acted on. Thread.start throws IllegalThreadStateException if called
      // twice, so each activation needs a new instance.
      if (index == 1) {
         TextFetcher.loadedFlag = true;
         skipFirst = false;
         skipSecond = false;
         skipThird = false;
         cancelled = false;
         this.start();
      }

   }

   public ReflectStatThread(int posX, int posY, int slot, int count, int mode, int delay) {
      this.posX = posX;
      this.posY = posY;
      this.slot = slot;
      this.count = count;
      this.mode = mode;
      this.delay = delay;
   }

   public static void clears() {
      // labels is left null, so cinitclone must run before getLabel or execute.
      index = 0;
      labels = null;
      stopped = false;
   }

   public static String getLabel() {
      // Appends the current labels entry to a fixed prefix, so the text ends in OFF when index is
      // 0 and ON when it is 1.
      return new StringBuffer("Ph\u1ea3n st 8%:").append(labels[index]).toString();
   }

   public final void run() {
      // keeps repeating while the option is on and the loaded flag stays set
      while (index != 0 && index < labels.length && TextFetcher.loadedFlag) {
         // The loop condition is tested only at the start of a pass, so switching OFF or clearing
         // loadedFlag takes effect after the current pass ends.
         if (index != 1) {
            continue;
         }

         Packet2 secondEntry = null;
         Packet2 thirdEntry = null;
         // Mode 1 sends 0 under key 5, mode 2 sends 1 and mode 3 sends 2. Any other mode skips
         // these messages entirely.
         int current = this.mode;
         // the mode decides the value sent under key 5
         if (current == 1) {
            MessageSender.getInstance().sendShortByteInt(-8, (byte)3, this.posX);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)4, this.delay);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)5, 0);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)6, this.posY);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)11, 2);
         } else if (current == 2) {
            MessageSender.getInstance().sendShortByteInt(-8, (byte)3, this.posX);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)4, this.delay);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)5, 1);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)6, this.posY);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)11, 2);
         } else if (current == 3) {
            MessageSender.getInstance().sendShortByteInt(-8, (byte)3, this.posX);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)4, this.delay);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)5, 2);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)6, this.posY);
            MessageSender.getInstance().sendShortByteInt(-8, (byte)11, 2);
         }

         // The waits give a minimum pass of 1025 ms. Each of the first two extra stages adds 725
         // ms, and the last adds 425 ms because it has no trailing wait.
         DecodeUtil.sleep(250L);
         // Stage 1 routing. The follow-up stages use 2, 3 and 4 with the same slot and count.
         BonusApplier.routeItems(this.slot, 1, this.count);
         TextFetcher.settingsJe.refresh();
         MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
         DecodeUtil.sleep(175L);
         Packet2 firstEntry = BonusApplier.getCurrentEntry();
         BonusApplier.scanCounterAttack(firstEntry);
         DecodeUtil.sleep(300L);
         if (skipFirst && !cancelled) {
            // The id comes from the entry read in the previous stage of this same pass, so this
            // stage needs that stage to have run. Otherwise the entry variable is still null.
            MessageSender.getInstance().sendBytePair(10, firstEntry.id);
            MessageSender.getInstance().sendShortByteInt(-502, (byte)0, 2);
            DecodeUtil.sleep(250L);
            BonusApplier.routeItems(this.slot, 2, this.count);
            TextFetcher.settingsJe.refresh();
            MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            secondEntry = BonusApplier.getCurrentEntry();
            BonusApplier.applyEntriesC(secondEntry);
            DecodeUtil.sleep(300L);
            // Clearing the flag stops the stage from repeating on later passes unless it is set
            // again.
            skipFirst = false;
         }

         if (skipSecond && !cancelled) {
            MessageSender.getInstance().sendBytePair(10, secondEntry.id);
            MessageSender.getInstance().sendShortByteInt(-502, (byte)0, 2);
            DecodeUtil.sleep(250L);
            BonusApplier.routeItems(this.slot, 3, this.count);
            TextFetcher.settingsJe.refresh();
            MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            thirdEntry = BonusApplier.getCurrentEntry();
            BonusApplier.findFirstMatch(thirdEntry);
            DecodeUtil.sleep(300L);
            skipSecond = false;
         }

         if (skipThird && !cancelled) {
            MessageSender.getInstance().sendBytePair(10, thirdEntry.id);
            MessageSender.getInstance().sendShortByteInt(-502, (byte)0, 2);
            DecodeUtil.sleep(250L);
            BonusApplier.routeItems(this.slot, 4, this.count);
            TextFetcher.settingsJe.refresh();
            MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            Packet2 fourthEntry = BonusApplier.getCurrentEntry();
            BonusApplier.runRomanStage8(fourthEntry);
            skipThird = false;
         }

         try {
            // Interruption is swallowed and the loop re-checks its condition, so only index or
            // TextFetcher.loadedFlag can end the thread.
            Thread.sleep(300L);
         } catch (Exception e) {
            continue;
         }
      }

   }

   public static void cinitclone() {
      // Rebuilds the OFF/ON labels and resets index to OFF, undoing clears.
      index = 0;
      labels = new String[2];
      labels[0] = "OFF";
      labels[1] = "ON";
   }
}
