/*
 * A menu action whose integer code chooses what execute does. Code 2 shows a two-entry submenu, 3
 * flips SettingsStore.enabled, and 4 opens the stored-text form. Any other code runs ArmorMenu(1)
 * and then records the code in Game.menu.selected.
 */
package unnamed;

import java.util.Vector;

public class SettingsMenuItem implements Action {
	public int action;
	public static int menuAction;
	public static int noneAction;
	static {
		menuAction = 2;
		noneAction = 0;
	}
	public SettingsMenuItem(int action) {
		super();
		this.action = action;
	}
	public void execute() {
		if (action == 2) {
			buildMenu();
		} else if (action == 3) {
			toggleEnabled();
		} else if (action == 4) {
			showForm();
		} else {
			new ArmorMenu(1).execute();
			Game.menu.selected = action;
		}
	}
	public void buildMenu() {
		Vector vector = new Vector();
		String autoChatEnabled;
		if (SettingsStore.enabled) {
			autoChatEnabled = "Tắt";
		} else {
			autoChatEnabled = "Bật";
		}
		// The label reflects the current state: "Tắt" while enabled, "Bật" while disabled. Its
		// action 3 flips that state.
		vector.addElement(new MenuItem(autoChatEnabled, new SettingsMenuItem(3)));
		vector.addElement(new MenuItem("Nội dung", new SettingsMenuItem(4)));
		Game.menu.show(vector, 3);
	}
	public void toggleEnabled() {
		int value;
		if (SettingsStore.enabled) {
			value = 0;
		} else {
			value = 1;
		}
		// value is 1 only when enabled was false, so (value & 1) != 0 is true exactly then; the
		// net effect negates enabled.
		SettingsStore.enabled = (value & 1) != 0;
	}
	public void showForm() {
		SettingsStore.form.show();
	}
}
