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
		 menuTitles = StringTable.strings;
		}
	public static void buildMenu() {
	
		Vector items = new Vector();
		items.addElement(new MenuItem(TextCodec.decode(TextCodec.decode("GLS1DaOG6vyDEkOG7ky0t")), new HideOverlayTask()));	
		items.addElement(new MenuItem(menuTitles[constants[0]], new BuildMenuAction(Game.screen)));		
		items.addElement(new MenuItem(OptionMenu.nextSkillGroup(),new OptionMenu()));
		items.addElement(new MenuItem(TextCodec.decode(TextCodec.decode("GRFMtTsOpIE5nxrDhu51p")), new AutoSpinMenu()));
		items.addElement(new MenuItem(TextCodec.decode(TextCodec.decode("GRFMtQ2jhu41uIE5nxrDhu51p")), new SessionThread()));
		items.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
		items.addElement(new MenuItem(AutoRunner.getStatusText(), new AutoRunner()));
		items.addElement(new MenuItem(AutoToggleThread.describeLabel(), new AutoToggleThread()));
		items.addElement(new MenuItem(menuTitles[constants[1]], new ArmorMenu(constants[0])));		
		items.addElement(new MenuItem(menuTitles[constants[2]], new ArmorMenu(constants[2])));
		
		Game.menu.show(items, constants[2]);
	}
	
	
}
