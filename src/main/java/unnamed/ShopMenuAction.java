/*
 * Builds a two-entry menu, one entry for each of two background toggles. Each entry's label is the
 * thread's current status text, and its action is a new thread object. It then shows the menu and
 * clears the current dialog.
 */
package unnamed;

import java.util.Vector;

public class ShopMenuAction implements Action {

	private static int[] constants;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = '\3';
	}

	static {
		initConstants();
	}

	public final void execute() {
		Vector items = new Vector();
		items.addElement(new MenuItem(BuffWatcherThread.getStatusText(),
				new BuffWatcherThread()));
		items.addElement(new MenuItem(AutoToggleThread2.statusText(),
				new AutoToggleThread2()));
		// Shows the menu with 3 as its second argument, then sets Game.dialog to null so no dialog
		// is left open over it.
		Game.menu.show(items, constants[0]);
		Game.dialog = null;
	}
}
