package unnamed;

/**
 * Toggle action: labels[index] is the shown state, and the worker thread cycles targets while it
 * is ON.
 */
public class KeyValidator
  implements Runnable, Action
{
  public static Thread worker;
  public static String[] labels;
  public static int index;
  private static int[] constants;
  
  private static void initConstants()
  {
    // Values: [0]=2 (label count), [1]=0, [2]=1, [3]=3. [4] and [5] are name hashes used only by
    // isValidKey.
    constants = new int[6];
    constants[0] = " ".length() << " ".length();
    constants[1] = (0x95 ^ 0x90) << (" ".length() << (" ".length() << " ".length())) & ~((0x25 ^ 0x20) << (" ".length() << (" ".length() << " ".length())));
    constants[2] = " ".length();
    constants[3] = "   ".length();
    constants[4] = -(125358618 + 72034960 - 141260897 + 93764764);
    constants[5] = 67983147 + 158295139 - 39391317 + 183222108;
  }
  
  public void execute()
  {
    // The worker is created once and never stopped. Switching OFF only makes its loop idle.
    if (isNull(worker))
    {
      worker = new Thread(this);
      worker.start();
    }
    // Wraps over the two labels: 0 -> 1 -> 0.
    index += constants[2];
    index %= labels.length;
    Game.menu.selected = constants[3];
  }
  
  public static String describeState()
  {
    return new StringBuffer("Up Lan: ").append(labels[index]).toString();
  }
  
  public void run()
  {
    for (;;)
    {
      // Index is read once per pass, so both checks see the same value even if execute runs
      // meanwhile.
      int i = index;
      // state 2 spins without pausing
      if (!isNotEqual(i, " ".length() << " ".length())) {
        continue;
      }
      // Only 1 (ON) or 3 cycles targets. OFF goes straight to the 50 ms sleep.
      if ((!isNotEqual(i, " ".length())) || (!isNotEqual(i, "   ".length())))
      {
        if ((isNotNull(Game.player.focusTarget)) && (isZero(isValidKey(Game.player.focusTarget.getName()) ? 1 : 0))) {
          Game.player.selectNextTarget(constants[2] != 0);
        }
      }
      try
      {
        Thread.sleep(50L);
      }
      catch (Exception localException) {}
    }
  }
  
  // True when the name hashes to one of two fixed values or its lower-case form hashes to 0.
  public boolean isValidKey(String paramString)
  {
    System.out.println(paramString);
    String str = paramString.toLowerCase();
    // Returns false (constants[1] is 0) only when none of the three hash comparisons match.
    if ((isZero(Integer.valueOf(constants[1]).equals(str.hashCode()) ? 1 : 0)) && (isZero(Integer.valueOf(constants[4]).equals(paramString.hashCode()) ? 1 : 0)) && (isZero(Integer.valueOf(constants[5]).equals(paramString.hashCode()) ? 1 : 0))) {
      return constants[1] != 0;
    }
    return constants[2] != 0;
  }
  
  private static boolean isNotEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 != paramInt2;
  }
  
  private static boolean isNull(Object paramObject)
  {
    return paramObject == null;
  }
  
  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }
  
  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }
  
  static
  {
    initConstants();
    String[] arrayOfString = new String[constants[0]];
    arrayOfString[constants[1]] = "OFF";
    arrayOfString[constants[2]] = "ON";
    labels = arrayOfString;
  }
}
