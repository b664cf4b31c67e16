/*
 * Menu action whose mode picks what it does: 2 builds a two-item settings menu, 3 flips
 * Storage.enabled, 4 opens Storage.menu, and any other mode runs ArmorMenu(1) and then selects
 * that mode in Game.menu.
 */
package unnamed;

import java.util.Vector;

public class SettingsAction implements Action {

	public SettingsAction(int m) {
		this.mode = m;
	}

	@Override
	public void execute() {
		if (isEqual(this.mode, constants[0])) {
			showSettingsMenu();
		} else if (isEqual(this.mode, constants[2])) {
			toggleFlag();
		} else if (isEqual(this.mode, constants[3])) {
			runCommand();
		} else {
			new ArmorMenu(constants[4]).execute();
			Game.menu.selected = this.mode;
		}
	}

	// Flips the enabled flag.
	public void toggleFlag() {
		int value;
		if (isNonZero(Storage.enabled ? 1 : 0)) {
			// When enabled, value is 0, so the flag becomes false; when disabled, value is 1,
			// which makes it true.
			value = constants[1];
		} else {
			value = constants[4];
		}
		Storage.enabled = ((value & 1) != 0);
	}

	public void runCommand() {
		Storage.menu.show();
	}

	public void showSettingsMenu() {
		Vector localVector = new Vector();
		String str;
		if (isNonZero(Storage.enabled ? 1 : 0)) {
			str = "T\u1eaft";
		} else {
			str = "B\u1eadt";
		}
		// The two items carry modes 3 and 4, so picking one later toggles the flag or runs the
		// command; the first label depends on the current flag.
		localVector.addElement(new MenuItem(str, new SettingsAction(
				this.constants[2])));
		localVector.addElement(new MenuItem("N\u1ed9i dung", new SettingsAction(
				this.constants[3])));
		Game.menu.show(localVector, this.constants[2]);
	}

	private static boolean isEqual(int paramInt1, int paramInt2) {
		boolean bool = paramInt1 == paramInt2;
		return bool;
	}

	private static boolean isNonZero(int paramInt) {
		boolean bool = paramInt != 0;
		return bool;
	}

	public int mode;

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 1 << 1;
		constants[1] = (0xE9 ^ 0xA2) & ~(0xF3 ^ 0xB8);
		constants[2] = 3;
		constants[3] = 1 << (1 << 1);
		constants[4] = 1;
	}

	private static int[] constants;
	public static int MODE_TEXT;
	public static int MODE_NONE;
	static {
		initConstants();
		// MODE_TEXT becomes 2 and MODE_NONE 0; both are read from the array that initConstants has
		// just filled.
		MODE_TEXT = constants[0];
		MODE_NONE = constants[1];
	}

}
