package unnamed;

/**
 * The helper's licence flag. It gates the helper preset menus in MenuScreens.buildMenus. Nothing
 * in the program sets it (no key, setting or start), so it stays false and those menus stay shut.
 */
public final class License {

    public static boolean enabled;
}
