package unnamed;

/**
 * Background sender toggled between OFF and ON. The toggle state and the stage flags are static,
 * so every instance and its running thread share them.
 */
public final class SequenceSenderThread extends Thread implements Action {
   public int sourceId;
   public int slot;
   public int offset;
   public int phase;
   public int extraValue;
   public static int stateIndex;
   public static String[] stateLabels;
   public static boolean pendingFirst;
   public static boolean pendingSecond;
   public static boolean sendBlocked;
   public static boolean ready;
   public static boolean pendingThird;
   private static int[] constants;

   static {
      initConstants();
      // Two labels, indexed by stateIndex: 0 is OFF, 1 is ON.
      String[] labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
      stateLabels = labels;
   }

   public SequenceSenderThread(int sourceId, int slot, int offset, int phase, int extraValue) {
      this.sourceId = constants[1];
      this.sourceId = sourceId;
      this.slot = slot;
      this.offset = offset;
      this.phase = phase;
      this.extraValue = extraValue;
   }

   /**
    * Restores the state that the static initializer sets. Call it after cleazs, because advance,
    * getStatus and run all read stateLabels.length or index into stateLabels.
    */
   public static void cinitclone() {
      stateIndex = constants[1];
      String[] labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
      stateLabels = labels;
   }

   public static void cleazs() {
      stateIndex = constants[1];
      stateLabels = null;
      ready = constants[1] != 0;
   }

   /**
    * Flips 0 to 1 and 1 to 0, wrapping at stateLabels.length (2). Entering ON clears all stage
    * flags and starts this thread. A Thread can be started only once, so each instance can be
    * switched ON only once.
    */
   public void execute() {
      stateIndex += constants[2];
      if (stateIndex >= stateLabels.length) {
         stateIndex = constants[1];
      }

      Game.menu.selected = constants[3];
      if (stateIndex == constants[2]) {
         TextFetcher.loadedFlag = constants[2] != 0;
         pendingFirst = constants[1] != 0;
         pendingSecond = constants[1] != 0;
         pendingThird = constants[1] != 0;
         sendBlocked = constants[1] != 0;
         this.start();
      }
   }

   /**
    * Appends "OFF" or "ON" for the current stateIndex.
    */
   public static String getStatus() {
      return new StringBuffer("Ph\u1ea3n st 9%: ").append(stateLabels[stateIndex]).toString();
   }

   public final void run() {
      // Switching OFF through any instance, or clearing GameData.loadedFlag, ends the loop. Both
      // are checked only between passes, so a pass already begun finishes all its sends.
      while(stateIndex != 0 && stateIndex < stateLabels.length && TextFetcher.loadedFlag) {
         if (stateIndex == constants[2]) {
            Packet2 secondEntry = null;
            Packet2 firstEntry = null;
            int currentPhase;
            // each phase (1..6) sends its own preset before the item routing below
            if ((currentPhase = this.phase) != constants[2]) {
               // Phases 2 to 6 send the same five keys, and key 5 carries phase + 1 (for example,
               // phase 4 sends 5). A phase outside 1 to 6 sends no preset but still routes items
               // below.
               if (currentPhase != constants[0]) {
                  if (currentPhase != constants[3]) {
                     if (currentPhase != constants[6]) {
                        if (currentPhase != constants[7]) {
                           if (currentPhase == constants[8]) {
                              MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[3], this.sourceId);
                              MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[6], this.extraValue);
                              MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[7], constants[9]);
                              MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[8], constants[3]);
                              MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[5], constants[0]);
                           }
                        } else {
                           MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[3], this.sourceId);
                           MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[6], this.extraValue);
                           MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[7], constants[8]);
                           MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[8], constants[3]);
                           MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[5], constants[0]);
                        }
                     } else {
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[3], this.sourceId);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[6], this.extraValue);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[7], constants[7]);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[8], constants[3]);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[5], constants[0]);
                     }
                  } else {
                     MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[3], this.sourceId);
                     MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[6], this.extraValue);
                     MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[7], constants[6]);
                     MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[8], constants[3]);
                     MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[5], constants[0]);
                  }
               } else {
                  MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[3], this.sourceId);
                  MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[6], this.extraValue);
                  MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[7], constants[3]);
                  MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[8], constants[3]);
                  MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[5], constants[0]);
               }
            } else {
               MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[2], this.sourceId);
               MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[0], constants[3]);
               MessageSender.getInstance().sendShortByteInt(constants[4], (byte)constants[5], constants[0]);
            }

            DecodeUtil.sleep(250L);
            // Stage 1 of the route always runs. Each optional stage after it uses the next stage
            // number (2, 3, 4).
            BonusApplier.routeItems(this.slot, constants[2], this.offset);
            TextFetcher.settingsJe.refresh();
            MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175L);
            Packet2 baseEntry;
            ProgressStateUpdater.applyCounterStatG(baseEntry = BonusApplier.getCurrentEntry());
            DecodeUtil.sleep(300L);
            // Each optional stage is one-shot: its flag is cleared once the stage finishes.
            // sendBlocked is re-read before every stage.
            if (pendingFirst && !sendBlocked) {
               MessageSender.getInstance().sendBytePair(constants[10], baseEntry.id);
               MessageSender.getInstance().sendShortByteInt(constants[11], (byte)constants[1], constants[0]);
               DecodeUtil.sleep(250L);
               BonusApplier.routeItems(this.slot, constants[0], this.offset);
               TextFetcher.settingsJe.refresh();
               MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
               DecodeUtil.sleep(175L);
               ProgressStateUpdater.applyCounterStatC(firstEntry = BonusApplier.getCurrentEntry());
               DecodeUtil.sleep(300L);
               pendingFirst = constants[1] != 0;
            }

            if (pendingSecond && !sendBlocked) {
               // firstEntry is non-null only if the first stage ran in this same pass. Setting
               // pendingSecond without pendingFirst therefore dereferences null here.
               MessageSender.getInstance().sendBytePair(constants[10], firstEntry.id);
               MessageSender.getInstance().sendShortByteInt(constants[11], (byte)constants[1], constants[0]);
               DecodeUtil.sleep(250L);
               BonusApplier.routeItems(this.slot, constants[3], this.offset);
               TextFetcher.settingsJe.refresh();
               MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
               DecodeUtil.sleep(175L);
               ProgressStateUpdater.applyCounterStatF(secondEntry = BonusApplier.getCurrentEntry());
               DecodeUtil.sleep(300L);
               pendingSecond = constants[1] != 0;
            }

            if (pendingThird && !sendBlocked) {
               // secondEntry is set only by the second stage in this pass, so pendingThird relies
               // on pendingSecond being set with it.
               MessageSender.getInstance().sendBytePair(constants[10], secondEntry.id);
               MessageSender.getInstance().sendShortByteInt(constants[11], (byte)constants[1], constants[0]);
               DecodeUtil.sleep(250L);
               BonusApplier.routeItems(this.slot, constants[6], this.offset);
               TextFetcher.settingsJe.refresh();
               MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
               DecodeUtil.sleep(175L);
               Packet2 thirdEntry;
               ProgressStateUpdater.applyCounterStatH(thirdEntry = BonusApplier.getCurrentEntry());
               pendingThird = constants[1] != 0;
            }

            // An interrupt is swallowed and does not end the loop. Only stateIndex or loadedFlag
            // stops it.
            try {
               Thread.sleep(300L);
            } catch (Exception ignored) {
            }
         }
      }

   }

   private static void initConstants() {
      constants = new int[12];
      constants[0] = 2;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 3;
      constants[4] = -8;
      constants[5] = 11;
      constants[6] = 4;
      constants[7] = 5;
      constants[8] = 6;
      constants[9] = 7;
      constants[10] = 10;
      constants[11] = -502;
   }
}
