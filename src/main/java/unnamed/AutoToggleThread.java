package unnamed;

public final class AutoToggleThread extends Thread implements Action {

   private static int[] constants;

   public static int state;
   public static String[] stateLabels;

   static {
      initConstants();
      state = constants[1];
      String[] labels;
      (labels = new String[constants[11]])[constants[1]] = "OFF";
      labels[constants[0]] = "ON";
      stateLabels = labels;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   @Override
   public final void run() {
      // repeats the key sequence every five minutes while the toggle is on
      while(isNonZero(state) && isLess(state, stateLabels.length)) {
         int current = state;
         if(isNotEqual(current, " ".length())) {
            "".length();
            if("   ".length() == " ".length() << " ".length()) {
               return;
            }
         } else {
            int j = constants[1];
            int k = constants[1];
            int i = constants[1];
            while(isLess(i, constants[3])) {
               DecodeUtil.sleep(5L);
               Game.keyPressed[constants[4]] = constants[0] != 0;
               ++i;
               "".length();
               if(" ".length() << " ".length() <= ((65 ^ 108) & ~(161 ^ 140))) {
                  return;
               }
            }

            DecodeUtil.sleep(75L);
            while(isLess(j, constants[5])) {
               DecodeUtil.sleep(5L);
               Game.keyPressed[constants[6]] = constants[0] != 0;
               ++j;
               "".length();
               if((("   ".length() << " ".length() ^ (74 ^ 83)) << " ".length() & (((52 ^ 35) << " ".length() ^ (73 ^ 120)) << " ".length() ^ -" ".length())) < 0) {
                  return;
               }
            }

            DecodeUtil.sleep(75L);
            Packet2 entry = BonusApplier.getCurrentEntry();
            checkTitle(entry);
            DecodeUtil.sleep(125L);
            Game.keyPressed[constants[7]] = constants[0] != 0;
            DecodeUtil.sleep(125L);

            while(isLess(k, constants[8])) {
               DecodeUtil.sleep(5L);
               Game.keyPressed[constants[6]] = constants[0] != 0;
               ++k;
               "".length();
               if(((236 ^ 197) & ~(146 ^ 187)) < 0) {
                  return;
               }
            }

            DecodeUtil.sleep(125L);
            resetAndSend();
            state = constants[1];
         }

         try {
            Thread.sleep(300000L);
         } catch (Exception e) {
            "".length();
            if(" ".length() << " ".length() < 0) {
               return;
            }
            continue;
         }
         "".length();
         if((9 + 22 - -108 + 30 ^ (101 ^ 78) << (" ".length() << " ".length())) <= 0) {
            return;
         }
      }

   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   public static void resetAndSend() {
      TextFetcher.settingsJe.refresh();
      MessageSender.getInstance().sendByteArrays((short)TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
      DecodeUtil.sleep(300L);
      resetState();
   }

   public static void checkTitle(Packet2 entry) {
      // presses key 12 when the title text contains the marker
      if(isNotEqual(TextFetcher.errorText.indexOf("Đã đủ"), constants[9])) {
         Game.keyPressed[constants[10]] = constants[0] != 0;
         DecodeUtil.sleep(75L);
      }

   }

   @Override
   public final void execute() {
      if(isAtLeast(state += constants[0], stateLabels.length)) {
         state = constants[1];
      }

      Game.menu.selected = constants[2];
      if(isEqual(state, constants[0])) {
         this.start();
      }
   }

   public static String describeLabel() {
      return String.valueOf((new StringBuilder()).append("Boss+Tiêu Cùi+TyT : ").append(stateLabels[state]));
   }

   public static void resetState() {
      Board.instance.slots.removeAllElements();
      Board.instance.selectedSlots = null;
      Board.currentMode = Board.instance.defaultMode;
      Board.instance.refresh();
      Game.world.reset();
      Board.instance.items.removeAllElements();
      DecodeUtil.sleep(25L);
      Board.instance.popup = null;
      Board.focus = null;
      Board.instance.selectedIndex = constants[1];
      Board.instance.scrollOffset = constants[0];
      Board.instance.dirty = constants[1] != 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[12];
      constants[0] = " ".length();
      constants[1] = (235 ^ 180) & ~(24 ^ 71);
      constants[2] = "   ".length();
      constants[3] = (18 ^ 103 ^ (66 ^ 93) << (" ".length() << " ".length())) << " ".length();
      constants[4] = " ".length() << "   ".length();
      constants[5] = ((151 ^ 184) << " ".length() ^ (178 ^ 193)) << " ".length();
      constants[6] = 66 + 72 - 4 + 21 ^ (213 ^ 154) << " ".length();
      constants[7] = "   ".length() << " ".length();
      constants[8] = "   ".length() << "   ".length();
      constants[9] = -" ".length();
      constants[10] = "   ".length() << (" ".length() << " ".length());
      constants[11] = " ".length() << " ".length();
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   public static void keypad() {
      int hotkey;
      if(isNotEqual(hotkey = OptionMenu.hotkeyIndex, "   ".length() << " ".length() & ~("   ".length() << " ".length()))) {
         if(isNotEqual(hotkey, " ".length())) {
            if(isNotEqual(hotkey, " ".length() << " ".length())) {
               if(isNotEqual(hotkey, "   ".length())) {
                  if(-(68 ^ 103 ^ (31 ^ 56)) >= 0) {
                     return;
                  }
               } else {
                  (new AutoPlayThread()).execute();
                  if(" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                     return;
                  }
               }
            } else {
               (new AutoPlayThread()).execute();
               if(-((240 ^ 167) << " ".length() ^ (38 ^ 115) << " ".length()) > 0) {
                  return;
               }
            }
         } else {
            (new AutoToggleThread()).execute();
            if(null != null) {
               return;
            }
         }
      } else {
         // hotkey 0 stops every auto feature
         SessionThread.index = constants[1];
         SequenceSenderThread.stateIndex = constants[1];
         CycleWorker.cursor = constants[1];
         X32.d = constants[1];
         X35.d = constants[1];
         X36.d = constants[1];
         X37.d = constants[1];
         X38.d = constants[1];
         X39.d = constants[1];
         X40.d = constants[1];
         X41.d = constants[1];
         X42.d = constants[1];
         X44.d = constants[1];
         X45.d = constants[1];
         X46.d = constants[1];
         X47.d = constants[1];
         X48.d = constants[1];
         X49.d = constants[1];
         X50.d = constants[1];
         X51.d = constants[1];
         X52.d = constants[1];
         X53.d = constants[1];
         X54.d = constants[1];
         X55.d = constants[1];
         X56.d = constants[1];
         X66.stateIndex = constants[1];
         X77.stateIndex = constants[1];
         roman7.labelIndex = constants[1];
         AutoSkillThread.index = constants[1];
         CycleActionThreadAlt.index = constants[1];
         SlotCycleWorker.index = constants[1];
         AttackLoop.stateIndex = constants[1];
         DebuffLoop.stateIndex = constants[1];
         OrderedStepWorker.index = constants[1];
         OrderedStepWorkerB.index = constants[1];
         ReduceStatThread.index = constants[1];
         ReflectStatThread.index = constants[1];
         RotationWorkerThread.index = constants[1];
         AltRotationWorkerThread.index = constants[1];
         PowerModeThread.stateIndex = constants[1];
         MagicModeThread.stateIndex = constants[1];
         ItemModeThread.stateIndex = constants[1];
         CounterModeThread.stateIndex = constants[1];
         PenetrationToggle.index = constants[1];
         AttackBoostToggle.index = constants[1];
         ManaReductionToggle.index = constants[1];
         ItemReductionToggle.index = constants[1];
         Game.showMessage("D\u1eebng Auto");
         if(((129 ^ 170) & ~(43 ^ '\u0000')) != 0) {
            return;
         }
      }

   }
}
