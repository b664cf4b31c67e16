/*
 * One Action class whose mode field picks its job: 2 shows a submenu, 3 flips
 * RecordStorage.enabled, and 4 shows RecordStorage.cache. Any other mode opens ArmorMenu(1) and
 * sets the menu selection to mode. showMenu builds the submenu from two SettingsMenu instances
 * with modes 3 and 4.
 */
package unnamed;

import java.util.Vector;

public class SettingsMenu implements Action
{
	public static int modeA;

	public static int modeB;
	public int mode;

	public void flushCache()
	{
		RecordStorage.cache.show();
	}

	@Override
	public void execute()
	{
		if (isEqual(mode, constants[0]))
		{
			showMenu();
		}
		else if (isEqual(mode, constants[2]))
		{
			toggleEnabled();
		}
		else if (isEqual(mode, constants[3]))
		{
			flushCache();
		}
		else
		{
			new ArmorMenu(constants[4]).execute();
			Game.menu.selected = mode;
		}
	}

	public void showMenu()
	{
		Vector vector = new Vector();
		String s;
		// The first entry's label reflects the current state: the off label while enabled, the on
		// label otherwise.
		if (isNonZero(RecordStorage.enabled ? 1 : 0))
		{
			s = "Tắt";
		}
		else
		{
			s = "Bật";
		}
		vector.addElement(new MenuItem(s, new SettingsMenu(constants[2])));
		vector.addElement(new MenuItem("Nội dung", new SettingsMenu(constants[3])));
		Game.menu.show(vector, constants[2]);
	}

	public SettingsMenu(int mode)
	{
		this.mode = mode;
	}

	private static boolean isNonZero(int i1) {
		return i1 != 0;
	}

	public void toggleEnabled()
	{
		int bt;
		if (isNonZero(RecordStorage.enabled ? 1 : 0))
		{
			// bt is 0 when enabled and 1 otherwise, so the flag inverts.
			bt = constants[1];
		}
		else
		{
			bt = constants[4];
		}
		RecordStorage.enabled = (bt & 1) != 0;
	}
	private static int[] constants;
	private static boolean isEqual(int i1, int i2) {
		return i1 == i2;
	}

	static {
		constants = new int[5];
		constants[0] = 1 << 1;
		constants[1] = 0;
		constants[2] = 3;
		// 1 << 2 is 4, the mode for the content entry.
		constants[3] = 1 << (1 << 1);
		constants[4] = 1;
		// modeA is 2 (the submenu mode) and modeB is 0.
		modeA = constants[0];
		modeB = constants[1];
	}


}
