package unnamed;

/**
 * OFF/ON toggle. While ON, every 10 ms a target whose name fails the chithe check is replaced by
 * the next one.
 */
public final class TableCycler extends Thread implements Action {
  public static int index;
  public static String[] labels;
  private static int[] values = new int[4];

  private static boolean isNonZero(int i) {
    return i != 0;
  }


  private static void initValues() {
    values[0] = ((0xb2 ^ 0x83) << " ".length() ^ 6 + 58 - 30 + 93) & ((0x76 ^ 0x1b) << " ".length() ^ 69 + 108 - 28 + 50 ^ -" ".length());
    values[1] = " ".length() << " ".length();
    values[2] = " ".length();
    values[3] = "   ".length();
  }

  static {
    initValues();
    index = values[0];
    labels = new String[values[1]];
    labels[values[0]] = "OFF";
    labels[values[2]] = "ON";
  }

  private static boolean isEqual(int i, int j) {
    return i == j;
  }

  private static boolean isAtLeast(int i, int j) {
    return i >= j;
  }


  private static boolean isNotNull(Object x) {
    return x != null;
  }

  public static String buildLabel() {
    // advance keeps index at 0 or 1, which stays inside labels.
    return "Chỉ Đại Bàn STH: " + labels[index];
  }

  public final void run() {
    while ((isNonZero(index)) && (!isAtLeast(index, labels.length))) {
      if (isEqual(index, values[2])) {
        if ((isNotNull(Game.player.focusTarget))) {
          Boolean bool = HashedNameMatcher.matchesLongList(Game.player.focusTarget.getName());
          if (!bool) {
            Game.player.selectNextTarget(values[2] != 0);
          }
        }
      }
      try {
        Thread.sleep(10L);
      } catch (Exception ignored) {
      }
    }
  }

  public final void execute() {
    // values[0] is 0 and values[2] is 1, so index goes 0, 1, 0.
    if (!(!isAtLeast(index += values[2], labels.length))) index = values[0];
    // Sets autoPlay.mode to 3 on both ON and OFF.
    Game.menu.selected = values[3];

    if (isEqual(index, values[2])) {
      start();
    }
  }
}
