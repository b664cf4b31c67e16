package unnamed;

/**
 * OFF/ON toggle. While ON, it replaces a target whose name fails the numeric-list check with the
 * next one.
 */
public final class ModeCycler extends Thread implements Action {
  private static int[] values = new int[4];
  public static String[] labels;

  @Override
  public final void execute() {
    // index goes 0, 1, 0. Reaching 2 wraps it to 0.
    if (!(!isAtLeast(index += values[2], labels.length))) index = values[0];

    // Mode 3 is set on every toggle, OFF included.
    Game.menu.selected = values[3];

    if (isEqual(index, values[2])) {
      start();
    }
  }

  public static int index;

  private static void initValues() {
    values[0] = (0 ^ 0x21 ^ (0xa6 ^ 0xa3) << " ".length()) << " ".length() & (((0x7a ^ 0x71) << "   ".length() ^ (0x31 ^ 0x42)) << " ".length() ^ -" ".length());
    values[1] = " ".length() << " ".length();
    values[2] = " ".length();
    values[3] = "   ".length();
  }

  private static boolean isNonZero(int i) {
    return i != 0;
  }

  private static boolean isZero(int i) {
    return i == 0;
  }

  private static boolean isEqual(int i, int j) {
    return i == j;
  }

  private static boolean isNotNull(Object x) {
    return x != null;
  }

  static {
    initValues();
    index = values[0];
    labels = new String[values[1]];
    labels[values[0]] = MenuText.offLabel;
    labels[values[2]] = MenuText.onLabel;
  }


  public final void run() {
    // The loop also ends when option 1 is not selected, so switching ON with that option off exits
    // at once.
    while (isNonZero(index) && isLess(index, labels.length)
        && !isZero(SettingsScreen.optionChoices.isSelected(values[2]) ? 1 : 0)) {
      // With no target the loop only sleeps 10 ms and polls again.
      if (isEqual(index, values[2]) && isNotNull(Game.player.focusTarget)) {
        Boolean bool = HashedNameMatcher.matchesLongList(Game.player.focusTarget.getName());

        if (!bool) {
          Game.player.selectNextTarget(values[2] != 0);
        }
      }

      try {
        Thread.sleep(10);
      } catch (Exception ignored) {
      }
    }
  }

  public static String buildLabel() {
    return MenuText.bossOnlyLabel + labels[index];
  }


  private static boolean isLess(int i, int j) {
    return i < j;
  }


  private static boolean isAtLeast(int i, int j) {
    return i >= j;
  }
}
