package unnamed;

import java.util.Vector;

public class MainMenu {
	public static boolean initialized = false;
	public static String[] menuTitles;
	private static int[] constants;
	private static void initConstants() {
		constants = new int[3];
		constants[0] = 1;
		constants[1] = 2;
		constants[2] = 3;
	}
	 static {
		 initConstants();
		 // menuTitles is the StringTable.strings array itself, and indexes 1 to 3 of it are used
		 // below.
		 menuTitles = StringTable.strings;
		}
	public static void buildMenu() {
	
		Vector items = new Vector();
		// The list is rebuilt on every call, so the state-dependent labels show the current
		// settings.
		items.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GLS1DaOG6vyDEkOG7ky0t")), new HideOverlayTask()));	
		items.addElement(new MenuItem(menuTitles[constants[0]], new BuildMenuAction(Game.notifier)));		
		items.addElement(new MenuItem(PlayerSelector2.getSelectionLabel(),new PlayerSelector2()));
		items.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GRFMtTsOpIE5nxrDhu51p")), new AutoSpinMenu(null)));
		items.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GRFMtQ2jhu41uIE5nxrDhu51p")), new SessionThread()));
		items.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
		items.addElement(new MenuItem(AutoRunner.getStatusText(), new AutoRunner(0)));
		items.addElement(new MenuItem(AutoToggleThread.describeLabel(), new AutoToggleThread()));
		// The same constants double as title indexes and ArmorMenu arguments, giving ArmorMenu 1
		// and 3.
		items.addElement(new MenuItem(menuTitles[constants[1]], new ArmorMenu(constants[0])));		
		items.addElement(new MenuItem(menuTitles[constants[2]], new ArmorMenu(constants[2])));
		
		Game.menu.show(items, constants[2]);
	}
	
	
}
