/*
 * Action that shows a two-entry menu through Game.menu. Each label is Base64-decoded and then
 * decoded as UTF-8, and the two entries carry UpperCityAction and HelpMenuAction.
 */
package unnamed;

import java.util.Vector;

public class MainMenuScreen implements Action
{

    /**
     * This shared instance is built from Game.world once, when the class is first initialized.
     */
    public static RefreshSettingsAction menuPanel = new RefreshSettingsAction(Game.world);

    public void execute()
    {
        Vector menuItems = new Vector();
        menuItems.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVHLDqm4gVGjDoG5o")), new UpperCityAction()));
        menuItems.addElement(new MenuItem(Base64Codec.decodeUtf8(Base64Codec.decodeBase64("G4bufIGzDoG5n")), new HelpMenuAction()));
        Game.menu.show(menuItems, 3);
    }
}
