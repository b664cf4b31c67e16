/*
 * ON/OFF switch that is also a polling thread. Each execute steps the shared static state between
 * 0 (OFF) and 1 (ON), sets Game.menu.selected to 3, and starts this thread when the state becomes
 * 1. While the state stays 1, the thread checks the player's focus target every 10 ms and moves to
 * the next target whenever HashedNameMatcher.matchesLongList rejects the target's describe() text.
 * getStatusText reports the current label.
 */
package unnamed;

public final class ToggleThread extends Thread implements Action
{
    private static int[] constants;

    
    private static boolean isGreaterOrEqual(int value, int limit)
    {
        return value >= limit;
    }

    
    /**
     * Polls every 10 ms while state is nonzero and below labels.length. When ON, the notifier is
     * set active if HashedNameMatcher.matchesLongList returns false for the selected object's describe()
     * text.
     */
    public final void run()
    {
        // The loop continues only while state is 1. Setting state to 0 through execute ends the
        // thread after its current sleep.
        while (isNonZero(state) && !isGreaterOrEqual(state, labels.length))
        {
            if (!isNotEqual(state, constants[2]) && isNotNull(Game.player.focusTarget))
            {
                // A focus target that matches leaves the selection alone; one that does not match
                // causes selectNextTarget(true).
                if (!isNonZero(HashedNameMatcher.matchesLongList(Game.player.focusTarget.describe()) ? 1 : 0))
                {
                    Game.player.selectNextTarget(constants[2] != 0);
                }
            }

            try
            {
                Thread.sleep(10);
            }
            catch (Exception exception1)
            {
            }
        }
    }

    /**
     * initConstants must run first because every later line here indexes constants. labels gets
     * two slots, 1 << 1 = 2, with "OFF" at 0 and "ON" at 1.
     */
    static
    {
        initConstants();
        state = constants[0];
        String labels2[] = new String[constants[1]];
        labels2[constants[0]] = "OFF";
        labels2[constants[2]] = "ON";
        labels = labels2;
    }

    
    private static boolean isNotEqual(int value, int limit)
    {
        return value != limit;
    }

    
    public final void execute()
    {
        // Steps the state 0 to 1 to 0, wrapping once it reaches labels.length (2).
        if (isGreaterOrEqual(state += constants[2], labels.length))
        {
            state = constants[0];
        }
        // constants[3] is 3, so the menu selection is moved to index 3 every time the action runs.
        Game.menu.selected = constants[3];

        if (isEqual(state, constants[2]))
        {
            start();
        }
    }

    
    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    
    /**
     * labels[state] requires state to be 0 or 1, which execute maintains.
     */
    public static String getStatusText()
    {
        return (new StringBuffer("S.Tinh - Th.Tinh: ")).append(labels[state]).toString();
    }

    
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    
    private static void initConstants()
    {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = " ".length() << " ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
    }

    public static int state;
    public static String labels[];
    
    private static boolean isEqual(int value, int limit)
    {
        return value == limit;
    }
}
