package unnamed;

/**
 * toggleIndex is static, so all instances share one OFF/ON state (0/1). The worker loop ends once
 * it returns to 0.
 */
public final class CardBreaker extends Thread
  implements Action
{
  public static int toggleIndex;
  public static String[] toggleStates;
  private static int[] intConstants;
  static
  {
    initConstants();
    toggleIndex = intConstants[0];
    toggleStates = new String[intConstants[1]];

    toggleStates[intConstants[0]] = "OFF";
    toggleStates[intConstants[2]] = "ON";
  }

  public final void execute() {
    toggleIndex += intConstants[2];
    if (toggleIndex >= toggleStates.length) {
      toggleIndex = intConstants[0];
    }
    Game.menu.selected = intConstants[3];
    // The worker starts only on the OFF-to-ON step. In both directions the selection is set to row
    // 3.
    if (toggleIndex == intConstants[2]) start();
  }

  public static String cardLabel()
  {
    return new StringBuffer("Phá Thẻ: ").append(
      toggleStates[toggleIndex]).toString();
  }

  public final void run()
  {
    // keeps working on the current target while the toggle is ON
    while (toggleIndex != intConstants[0] && toggleIndex < toggleStates.length)
    {
      if (toggleIndex == intConstants[2]) {
        if (Game.player.focusTarget != null) {
          // No attack is made when HashedNameMatcher.matchesEndpointList accepts the target's name.
          if (!HashedNameMatcher.matchesEndpointList(Game.player.focusTarget.getName())) {
            Game.player.attack(intConstants[2] != intConstants[0]);
          }
        }
      }
      try {
        // Pauses 10 ms between passes. An interruption simply begins the next pass.
        Thread.sleep(10L);
      } catch (Exception e) {
        continue;
      }
    }
  }

  private static void initConstants()
  {
    intConstants = new int[4];
    intConstants[3] = "   ".length();
    // Evaluates to 0, so the array is {0, 2, 1, 3}.
    intConstants[0] = ((" ".length() ^ 0x6C) << " ".length() ^ 157 + 109 - 150 + 71) & 
      (40 + 82 - -88 + " ".length() ^ 
      (0x11 ^ 0x48) << " ".length() ^ 0xFFFFFFFF);
    intConstants[1] = " ".length() << " ".length();
    intConstants[2] = " ".length();
  }
}
