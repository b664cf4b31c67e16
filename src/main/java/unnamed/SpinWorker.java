package unnamed;

import java.util.HashSet;

/**
 * Toggle worker: index 0 is OFF and 1 is ON. advance flips it; run keeps looping on this thread
 * only while index is 1.
 */
public final class SpinWorker extends Thread implements Action {
  public static int index;
  public static String[] labels;
  public int mode;
  public static String[] dots;
  private static int[] values = new int[45];
  public static boolean running = false;

  @Override
  public final void execute() {
    // Steps index by 1 and wraps it to 0 once it reaches labels.length (2), so each call flips OFF
    // to ON or ON to OFF.
    if (!(!isAtLeast(index += values[0], labels.length))) index = values[1];
    // values[1] is 0, so this always clears autoPlay.active, whichever way the toggle went.
    Game.menu.scrollable = (!(isZero(values[1])));
    // The thread is started only on the step into ON. Stepping to OFF lets run's loop end by
    // itself.
    if (isEqual(index, values[0])) {
      start();
    }
  }


  /**
   * Every entry folds to a small constant, e.g. values[0] = 1, values[1] = 0, values[2] = 400,
   * values[3] = 40, values[5] = 5, values[6] = -24, values[8] = 360, values[9] = 22.
   */
  private static void initValues() {
    values[0] = " ".length();
    values[1] = (0x6a ^ 0x7f ^ (0x7a ^ 0x75) << values[0] << values[0]) << values[0] & (((0xc ^ 0x49) << values[0] ^ 152 + 94 - 214 + 131) << values[0] ^ -values[0]);
    values[2] = ((0x75 ^ 0x5c) << values[0] ^ (0xe8 ^ 0xa3)) << (values[0] << (values[0] << values[0]));
    values[3] = ((0x48 ^ 0x43) << values[0] ^ (0x5f ^ 0x4c)) << "   ".length();
    values[4] = values[0] << values[0];
    values[5] = (0x8d ^ 0xc6) << values[0] ^ 37 + 136 - 122 + 96;
    values[6] = -((0x2a ^ 0x3f) << (values[0] << values[0]) ^ (0xa4 ^ 0xb7) << (values[0] << values[0]));
    values[7] = "   ".length();
    values[8] = ((0x59 ^ 0x78) << (values[0] << values[0]) ^ 140 + 167 - 276 + 138) << "   ".length();
    values[9] = (0xd9 ^ 0x80 ^ (0x7e ^ 0x57) << values[0]) << values[0];
    values[10] = 0x41 ^ 0x32;
    values[11] = (0x6a ^ 0x57) << values[0];
    values[12] = (121 + 42 - 85 + 49 ^ (0x62 ^ 0x7b) << (values[0] << values[0])) << (values[0] << values[0]);
    values[13] = ((0x68 ^ 0x65) << "   ".length()) + ((0x7a ^ 0x71) << "   ".length()) - (22 + 84 - 22 + 49) + ((0x74 ^ 0x57) << values[0]);
    values[14] = values[0] << (values[0] << values[0]);
    values[15] = (0xa1 ^ 0xb0) << "   ".length();
    values[16] = 0xcc ^ 0x85;
    values[17] = "   ".length() << values[0];
    values[18] = (66 + 100 - 91 + 70 ^ (0x9e ^ 0xbb) << (values[0] << values[0])) << (values[0] << (values[0] << values[0]));
    values[19] = (0xb3 ^ 0xb8) << values[0] ^ (0x15 ^ 4);
    values[20] = 0x4b ^ 0x1c;
    values[21] = values[0] << "   ".length();
    values[22] = (0x22 ^ 0xd) << values[0];
    values[23] = 0x90 ^ 0xab ^ (0x50 ^ 0x49) << values[0];
    values[24] = 0x6e ^ 0x47 ^ (0x6c ^ 0x7f) << (values[0] << values[0]);
    values[25] = (7 + 125 - 66 + 75 ^ (0x71 ^ 0x60) << "   ".length()) << values[0];
    values[26] = "   ".length() << "   ".length();
    values[27] = "   ".length() << (0x8a ^ 0x8f) ^ (0xfe ^ 0x95);
    values[28] = (0x17 ^ 2) << values[0] ^ (0x7f ^ 0x4c);
    values[29] = "   ".length() << (values[0] << values[0]);
    values[30] = (0xb0 ^ 0xbd) << values[0];
    values[31] = (values[0] << (values[0] << values[0])) ^ (0xa1 ^ 0xa8);
    values[32] = (0x5c ^ 7) << values[0] ^ 50 + 139 - 91 + 75;
    values[33] = (0x29 ^ 0x2e) << values[0];
    values[34] = 126 + 64 - 16 + 11 + (106 + 14 - 37 + 66) - (141 + 209 - 187 + 52) + ((0x2f ^ 0x6e) << values[0]);
    values[35] = 0x76 ^ 0x79;
    values[36] = (0xfd ^ 0xa6 ^ (0x7d ^ 0x6e) << values[0]) << values[0];
    values[38] = (0xdf ^ 0xc0) << "   ".length();
    values[37] = values[0] << (values[0] << (values[0] << values[0]));
    values[39] = (0x3e ^ 0x39) << "   ".length() ^ (0x34 ^ 0x1d);
    values[40] = (0x20 ^ 0x29) << values[0];
    values[41] = "   ".length() << "   ".length() ^ (0x8b ^ 0x80);
    values[42] = (0xba ^ 0xbf) << (values[0] << values[0]);
    values[43] = 74 + 158 - 211 + 144 ^ (0x6f ^ 0x64) << (values[0] << (values[0] << values[0]));
    values[44] = (0x68 ^ 0x49) << values[0];
  }

  private static boolean isZero(int i) {
    return i == 0;
  }


  private static boolean isNonZero(int i) {
    return i != 0;
  }

  private static boolean isAtLeast(int i, int j) {
    return i >= j;
  }

  private static boolean isLess(int i, int j) {
    return i < j;
  }


  public SpinWorker(int i) {
    mode = i;
  }

  private static boolean isEqual(int i, int j) {
    return i == j;
  }

  private static boolean isDifferent(int i, int j) {
    return i != j;
  }

  static {
    // Has to come first, since every index and array size below is read from values.
    initValues();
    index = values[1];
    labels = new String[values[4]];
    labels[values[1]] = "OFF";
    labels[values[0]] = "ON";

    dots = new String[values[7]];
    dots[values[1]] = ".";
    dots[values[0]] = "..";
    dots[values[4]] = "...";
  }


  /**
   * Runs once per spin step. It shows Form3 and marks key 5 as both pressed and held. Only after
   * update does it clear waiting and re-read the three values.
   */
  public static void applySettings() {
    Form3.setVisible(Form3.getInstance(), !isZero(values[0]));

    Game.keyPressed[values[5]] = !isZero(values[0]);
    Game.keyHeld[values[5]] = !isZero(values[0]);
    Form3.getInstance().update();

    Form3.getInstance().waiting = (!isZero(values[1]));
    Form3.getInstance().firstValue = Form3.readFirstValue(Form3.getInstance());
    Form3.getInstance().secondValue = Form3.readSecondValue(Form3.getInstance());
    Form3.getInstance().thirdValue = Form3.readThirdValue(Form3.getInstance());
  }


  /**
   * Sends ids 0 to 359 one at a time, 55 ms apart, leaving out the 22 listed ids. With all 22 in
   * range, 338 sends take about 18.6 s.
   */
  public static void countdownRound() {
    int limit = values[8];
    HashSet<Integer> seen = new HashSet<Integer>();
    // Ids in this list are skipped by the countdown below.
    int[] slots = new int[values[9]];
    slots[values[1]] = values[10];
    slots[values[0]] = values[11];
    slots[values[4]] = values[12];
    slots[values[7]] = values[13];
    slots[values[14]] = values[15];
    slots[values[5]] = values[16];
    slots[values[17]] = values[18];
    slots[values[19]] = values[20];
    slots[values[21]] = values[22];
    slots[values[23]] = values[24];
    slots[values[25]] = values[26];
    slots[values[27]] = values[28];
    slots[values[29]] = values[30];
    slots[values[31]] = values[32];
    slots[values[33]] = values[34];
    slots[values[35]] = values[36];
    slots[values[37]] = values[38];
    slots[values[39]] = values[21];
    slots[values[40]] = values[23];
    slots[values[41]] = values[25];
    slots[values[42]] = values[27];
    slots[values[43]] = values[44];
    int[] slotValues = slots;
    for (int slotValue : slotValues) {
      seen.add(slotValue);
    }
    // index is rechecked on each id, so switching OFF stops the pass part-way. The message shows
    // how many ids are left before 360, e.g. 60 at id 300.
    for (int id = values[1]; isLess(id, limit) && !isZero(index); ++id) {
      if (seen.contains(id)) continue;
      MenuScreens.showMessage("Tiếp tục sau " + (limit - id));
      // id stays below 360, so the cast to short keeps its value.
      MessageSender.getInstance().sendShortIntByte((short) id, values[1], (byte) values[1]);
      DecodeUtil.sleep(55L);
    }
  }

  /**
   * Only modes 0 and 1 send anything. Both send -24 and byte 0, followed by 3 for mode 0 and 5 for
   * mode 1.
   */
  public void sendMode() {
    if (isZero(mode)) {
      MessageSender.getInstance().sendShortByteInt(values[6], (byte) values[1], values[7]);
    } else if (isEqual(mode, values[0])) {
      MessageSender.getInstance().sendShortByteInt(values[6], (byte) values[1], values[5]);
    }
  }


  @Override
  public final void run() {
    while (isNonZero(index) && isLess(index, labels.length)) {
      if (isEqual(index, values[0])) {
        int firstCount = values[2];
        int secondCount = values[3];
        int dotIndex = values[1];
        DecodeUtil.sleep(200L);
        // Mode 2 skips the 40 purchase sends and goes straight to the spin steps. This loop does
        // not check index.
        if (isDifferent(mode, values[4])) {
          for (int p = values[1]; isLess(p, secondCount); ++p) {
            // dotIndex is bumped before use, so the first text shows "..", then "...", then ".".
            ++dotIndex;
            if (dotIndex >= dots.length) {
              dotIndex = values[1];
            }

            MenuScreens.showMessage("Mua vé" + dots[dotIndex]);
            sendMode();
            DecodeUtil.sleep(75L);
          }
        }
        // Up to 400 spin steps, 10 ms apart. Unlike the purchase loop, this one ends early once
        // index turns 0.
        for (int r = values[1]; isLess(r, firstCount) && isNonZero(index); ++r) {
          ++dotIndex;
          if (dotIndex >= dots.length) {
            dotIndex = values[1];
          }

          MenuScreens.showMessage("Quay" + dots[dotIndex]);
          applySettings();
          DecodeUtil.sleep(10L);
        }
        DecodeUtil.sleep(200L);
        // Still called after an early OFF, but it returns at once because its own loop checks
        // index.
        countdownRound();
        try {
          Thread.sleep(300);
        } catch (Exception ignored) {
        }
      }
    }
  }
}
