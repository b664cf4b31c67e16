package unnamed;

/**
 * One background thread is made on the first advance and never ends; it polls every 10 ms. Later
 * calls only flip position.
 */
public class PlayerSelector implements Runnable, Action {
  public static int position;
  private static int[] values = new int[3];
  public static String[] labels;
  public static Thread thread;

  @Override
  public void execute() {
    if (isNull(thread)) {
      thread = new Thread(this);
      thread.start();
    }
    position += values[2];
    // position goes 0, 1, 0. The modulo keeps it inside labels (length 2).
    position %= labels.length;
    new SessionThread().execute();
    // autoPlay.mode is set to 0 on every toggle.
    Game.menu.selected = values[1];
  }

  public void run() {
    while (true) {
      // Read once so both checks see the same value while advance changes position from another
      // thread.
      int current = position;
      // Only positions 1 and 3 check the current target.
      if (!isDifferent(current, 1) || !isDifferent(current, 3)) {
        if (isNotNull(Game.player.focusTarget)) {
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

  public static String buildLabel() {
    return "Chọn Người: " + labels[position];
  }


  private static void initValues() {
    values[0] = " ".length() << " ".length();
    values[1] = (52 + 64 - 5 + 36 ^ (0x83 ^ 0xa0) << (" ".length() << " ".length())) & (0x1a ^ 0x6b ^ (0xa9 ^ 0x9e) << " ".length() ^ -" ".length());
    values[2] = " ".length();
  }

  private static boolean isDifferent(int i, int j) {
    return i != j;
  }


  private static boolean isNotNull(Object x) {
    return x != null;
  }

  private static boolean isNull(Object x) {
    return x == null;
  }

  static {
    initValues();
    labels = new String[values[0]];
    labels[values[1]] = "OFF";
    labels[values[2]] = "ON";
  }

}
