package unnamed;

/**
 * ON/OFF toggle. While ON, this thread keeps advancing past focus targets whose names fail
 * HashedNameMatcher.omquetchoi.
 */
public final class OptionCycler2 extends Thread
  implements Action
{
  public static int index;
  public static String[] labels;
  private static int[] constants;
  
  public static String describeState()
  {
    return new StringBuffer("Chỉ-Q.Chổi: ").append(labels[index]).toString();
  }
  
  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }
  
  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }
  
  private static boolean isAtLeast(int paramInt1, int paramInt2)
  {
    return paramInt1 >= paramInt2;
  }
  
  public final void run()
  {
    "".length();
    if (-" ".length() <= -(((0xE6 ^ 0xA1) & (0xBD ^ 0x92 ^ 0x58 ^ 0x17 | 25 + 182 - 125 + 110) ^ (0xF3 ^ 0x8C) << " ".length()) >>> " ".length())) {
      return;
    }
    // The loop runs only while index is 1 (ON). Switching OFF sets index to 0, which ends the
    // thread.
    while ((isNonZero(index)) && (!isAtLeast(index, labels.length)))
    {
      if (isNotEqual(index, " ".length()))
      {
        "".length();
        if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length()))
          return;
      }
      else if (isNotNull(Game.player.focusTarget))
      {
        // A matching focus target is kept. Only a non-matching one makes selection advance.
        if (isNonZero(HashedNameMatcher.omquetchoi(Game.player.focusTarget.getName()) ? 1 : 0))
        {
          "".length();
          if ("   ".length() < " ".length() << " ".length()) {
            return;
          }
        }
        else
        {
          Game.player.selectNextTarget(constants[2] != 0);
        }
      }
      try
      {
        // 10 ms between checks. An interrupt skips straight to the next pass.
        Thread.sleep(10L);
      }
      catch (Exception localException)
      {
        continue;
      }
      "".length();
      if (((0x54 ^ 0x69) & ~(0x2e ^ 0x13)) != 0) {
        return;
      }
    }
  }
  
  private static boolean isNotEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 != paramInt2;
  }
  
  private static boolean isEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }
  
  private static void initConstants()
  {
    constants = new int[4];
    // Values: [0]=0, [1]=2 (label count), [2]=1, [3]=3.
    constants[0] = ((0x57 ^ 0x7a) << " ".length() ^ (0x7d ^ 0x38)) & ((0xa8 ^ 0xbb) << "   ".length() ^ 28 + 24 - 47 + 130 ^ -" ".length());
    constants[1] = " ".length() << " ".length();
    constants[2] = " ".length();
    constants[3] = "   ".length();
  }
  
  public final void execute()
  {
    // Advancing past the last label wraps to 0 (OFF).
    if (isAtLeast(index += constants[2], labels.length)) {
      index = constants[0];
    }
    Game.menu.selected = constants[3];
    // The thread is started only on the OFF -> ON step.
    if (isEqual(index, constants[2])) {
      start();
    }
  }
  
  static
  {
    initConstants();
    String[] arrayOfString = new String[constants[1]];
    arrayOfString[constants[0]] = "OFF";
    arrayOfString[constants[2]] = "ON";
    labels = arrayOfString;
  }
}
