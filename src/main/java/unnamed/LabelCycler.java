/*
 * Toggles an OFF/ON setting from a menu. While it is ON, a thread checks every 10 ms and moves the
 * player's focus to the next target when the current target's name matches HashedNameMatcher's
 * list. The static index is shared by the menu action and the loop.
 */
package unnamed;

public final class LabelCycler extends Thread implements Action
{
	public static int index;
	public static String[] labels;

	@Override
	public final void execute()
	{
		// Adds 1 and wraps to 0 at the end, so 0 goes to 1 and 1 goes to 2, then to 0.
		if (isAtLeast(index += constants[2], labels.length))
		{
			index = constants[0];
		}
		new AutoSpinMenu(null).execute();
		Game.menu.selected = constants[0];
		// The thread is started only on the move to ON; going back to OFF sets index to 0, which
		// ends the loop.
		if (isEqual(index, constants[2]))
		{
			start();
		}
	}

	public final void run()
	{
		// Keeps checking the target while the label is "ON"
		while (isNonZero(index) && !isAtLeast(index, labels.length))
		{
			// Index 1 is "ON". selectNextTarget(true) runs only when a target exists and its name matches.
			if (isEqual(index, 1) && isNotNull(Game.player.focusTarget))
			{
				if (HashedNameMatcher.matchesEndpointList(Game.player.focusTarget.getName()))
				{
					Game.player.selectNextTarget(constants[2] != 0);
				}
			}
			try
			{
				Thread.sleep(10L);
			}
			catch (Exception e)
			{
			}
		}
	}

	public LabelCycler()
	{
	}

	public static String getCurrentLabel()
	{
		// Yields the prefix followed by "OFF" or "ON" for the current index.
		return (new StringBuffer()).append("Né Người: ").append(labels[index]).toString();
	}
	private static int[] constants;

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	static {
		index = 0;
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 1 << 1;
		constants[2] = 1;
		// The array has length 2, with OFF at 0 and ON at 1.
		String toReturn[] = new String[constants[1]];
		toReturn[constants[0]] = "OFF";
		toReturn[constants[2]] = "ON";
		labels = toReturn;
	}

	private static boolean isNonZero(int i1) {
		return i1 != 0;
	}

	private static boolean isEqual(int i1, int i2) {
		return i1 == i2;
	}

	private static boolean isAtLeast(int i1, int i2) {
		return i1 >= i2;
	}

}
