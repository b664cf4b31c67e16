/*
 * Assembles the action menu as a Vector of MenuItem entries, each pairing a label with the action
 * run when it is chosen, and passes them to Game.menu.show. Fixed labels come from the shared
 * StringTable.strings through the menuIndexes table. Several labels are read from their option
 * class's current state at build time, so rebuilding the menu shows any changes.
 */
package unnamed;

import java.util.Vector;

/**
 * Builds and displays the in-game action menu.
 */
public class MenuBuilder3 {

    private static int[] menuIndexes;

    public static boolean enabled;
    public static String[] labels;

    static {
        // initIndexes fills menuIndexes with 0 to 3, and labels holds a reference to
        // StringTable.strings, not a copy.
        initIndexes();
        labels = StringTable.strings;
    }

    /**
     * Populates the menu with items and displays it to the player.
     */
    public static void buildMenu() {
        Vector menuItems = new Vector();
        menuItems.addElement(new MenuItem(labels[menuIndexes[0]], new SearchTable()));
        menuItems.addElement(new MenuItem(labels[menuIndexes[1]], new BuildMenuAction(Game.notifier)));
        // The label is the fixed prefix followed by the option at PlayerSelector2.selectedIndex,
        // which must be a valid index into options.
        menuItems.addElement(new MenuItem((new StringBuffer("Ch\u1ecdn Ng\u01B0\u1EDDi: ")).append(PlayerSelector2.options[PlayerSelector2.selectedIndex]).toString(), new PlayerSelector2()));
        // These six labels are taken from each class's static state when the menu is built, not
        // when an item is chosen.
        menuItems.addElement(new MenuItem(CardSelectTask.getSelectedCardName(), new CardSelectTask()));
        menuItems.addElement(new MenuItem(OptionCycler.currentLabel(), new OptionCycler()));
        menuItems.addElement(new MenuItem(ToggleWorker.getStatusText(), new ToggleWorker()));
        menuItems.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
        menuItems.addElement(new MenuItem(AutoRunner.getStatusText(), new AutoRunner(0)));
        menuItems.addElement(new MenuItem(AutoToggleThread.describeLabel(), new AutoToggleThread()));
        // The two ArmorMenu entries receive 1 and 3 from menuIndexes, while their labels use
        // indexes 2 and 3.
        menuItems.addElement(new MenuItem(labels[menuIndexes[2]], new ArmorMenu(menuIndexes[1])));
        menuItems.addElement(new MenuItem(labels[menuIndexes[3]], new ArmorMenu(menuIndexes[3])));
        menuItems.addElement(new MenuItem(MenuText.arenaNpcLabel, new MainMenuScreen()));
        menuItems.addElement(new MenuItem("Xu\u1ED1ng Ng\u1EF1a", new RefreshHandler(Game.notifier)));
        // Shows all thirteen items, passing menuIndexes[3], which is 3.
        Game.menu.show(menuItems, menuIndexes[3]);
    }

    private static void initIndexes() {
        menuIndexes = new int[4];
        menuIndexes[0] = 0;
        menuIndexes[1] = 1;
        menuIndexes[2] = 1 << 1;
        menuIndexes[3] = 1 | 2;
    }
}
