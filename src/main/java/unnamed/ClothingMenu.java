/*
 * Opens a clothing menu with five class entries. Each entry is built with the single constructor
 * argument values[0] = 1 and is shown with the value 3.
 */
package unnamed;

import java.util.Vector;

public class ClothingMenu implements Action 
{
	private static int[] values;
	
	public static String getLabel() {
		return "\u00c1o";
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void execute() {
		final Vector items = new Vector();
		items.addElement(new MenuItem(Swordsman.getDisplayName(), new Swordsman(ClothingMenu.values[0])));
		items.addElement(new MenuItem(Warrior.getDisplayName(), new Warrior(ClothingMenu.values[0])));
		items.addElement(new MenuItem(Mage.getDisplayName(), new Mage(ClothingMenu.values[0])));
		items.addElement(new MenuItem(Gladiator.getDisplayName(), new Gladiator(ClothingMenu.values[0])));
		items.addElement(new MenuItem(ArcherClassItems.getTitle(), new ArcherClassItems(ClothingMenu.values[0])));
		Game.menu.show(items, ClothingMenu.values[1]);
		Game.dialog = null;
	}
	
	/**
	 * Index 0 is the only constructor argument for every entry; index 1 is passed to
	 * Game.menu.show.
	 */
	private static void initValues() {
		(ClothingMenu.values = new int[2])[0] = " ".length();
		ClothingMenu.values[1] = "   ".length();
	}
	
	static {
		initValues();
	}
}
