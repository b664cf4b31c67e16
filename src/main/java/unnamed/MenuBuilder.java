/*
 * Builds an eleven-entry menu and passes it to Game.menu.show. Each entry pairs a label with the
 * action object that runs for it. The labels come from three places: StringTable entries, text
 * decoded from Base64 literals through Base64Codec, and labels that the action classes themselves
 * supply.
 */
package unnamed;

import java.util.Vector;

public class MenuBuilder
{
    public static boolean menuLoaded;
    public static String[] menuLabels;
    /**
     * Filled with 0 to 3 so that constants[i] equals i; the values serve both as label indexes and
     * as constructor arguments.
     */
    private static int[] constants;
    private static void initConstants()
    {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
    }
    
    /**
     * menuLabels must hold at least four entries. The two ArmorMenu entries differ only in their
     * argument, 1 and 3, and the final show call also passes 3.
     */
    public static void buildMenu()
    {
        final Vector vector;
        (vector = new Vector()).addElement(new MenuItem(MenuBuilder.menuLabels[constants[0]], new SearchTable()));
        vector.addElement(new MenuItem(MenuBuilder.menuLabels[constants[1]], new BuildMenuAction(Game.notifier)));
        vector.addElement(new MenuItem(PlayerSelector2.getSelectionLabel(), new PlayerSelector2()));
        vector.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GRFMtTsOpIE5nxrDhu51p")), new AutoSpinMenu(null)));
        vector.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GRFMtQ2jhu41uIE5nxrDhu51p")), new SessionThread()));
        vector.addElement(new MenuItem(AutoPlayThread.getSelectedLabel(), new AutoPlayThread()));
        vector.addElement(new MenuItem(AutoRunner.getStatusText(), new AutoRunner(0)));
        vector.addElement(new MenuItem(AutoToggleThread.describeLabel(), new AutoToggleThread()));
        vector.addElement(new MenuItem(MenuBuilder.menuLabels[constants[2]], new ArmorMenu(constants[1])));
        vector.addElement(new MenuItem(MenuBuilder.menuLabels[constants[3]], new ArmorMenu(constants[3])));
        vector.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GTXVhIGLDoW4=")), new MainMenuScreen()));
        Game.menu.show(vector, constants[3]);
    }
    
    static {
        initConstants();
        // This shares the StringTable.strings array reference, so later changes to that array show
        // up in menuLabels.
        MenuBuilder.menuLabels = StringTable.strings;
    }
}
