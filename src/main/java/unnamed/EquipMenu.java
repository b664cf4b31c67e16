/*
 * Builds the equipment menu. execute gathers eight category entries, each pairing a category's
 * title with a new action of that category. It passes them to the shared game menu and then clears
 * the open dialog.
 */
package unnamed;

import java.util.Vector;

public class EquipMenu implements Action {

	private static int[] CONSTANTS;

	public static String getTitle() {
		return "Trang bị";
	}

	public final void execute() {
		final Vector<MenuItem> vector = new Vector<MenuItem>();
		vector.addElement(new MenuItem(ClothingMenu.getLabel(), new ClothingMenu()));
		vector.addElement(new MenuItem(PantsItems.getTitle(), new PantsItems()));
		vector.addElement(new MenuItem(HatItems.getTitle(), new HatItems()));
		vector.addElement(new MenuItem(BootsItems.getTitle(), new BootsItems()));
		vector.addElement(new MenuItem(GlovesItems.getTitle(), new GlovesItems()));
		vector.addElement(new MenuItem(RingItems.getTitle(), new RingItems()));
		vector.addElement(new MenuItem(NecklaceItems.getTitle(), new NecklaceItems()));
		vector.addElement(new MenuItem(GemItems.getTitle(), new GemItems()));
		// Entries appear in the order they were added. The second argument is 3.
		Game.menu.show(vector, EquipMenu.CONSTANTS[0]);
		Game.dialog = null;
	}

	// Fills the table of integer constants used below
	private static void initConstants() {
		CONSTANTS = new int[1];
		// This is the length of a three-space string, so it is always 3.
		CONSTANTS[0] = "   ".length();
	}

	static {
		initConstants();
	}
}
