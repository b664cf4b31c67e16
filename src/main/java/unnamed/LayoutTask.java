/*
 * Closes the menu and flips Game.fullScreen, resetting view state around the change. If full
 * screen was off while FlagHolder.active was set, the widget is marked for redraw and that flag is
 * cleared first. The view mode is then restored to the default, the new mode applied,
 * Game.instance.sizeChanged(0, 0) called and refreshPending cleared.
 */
package unnamed;

final class LayoutTask implements Action {

    public Widget owner;

    private static int[] intConstants;

    static {
        initConstants();
    }

    public final void execute() {
        int landscape;
        Game.closeMenu();
        // Tested against the old fullScreen value, before the toggle below.
        if (isZero(Game.fullScreen ? 1 : 0) && isNonZero(FlagHolder.active ? 1 : 0)) {
            owner.needsRedraw = (1 & intConstants[0]) != 0;
            FlagHolder.active = (1 & intConstants[1]) != 0;
        }
        Notifier.viewMode = Notifier.defaultViewMode;
        if (isNonZero(Game.fullScreen ? 1 : 0)) {
            // intConstants[1] is 0 and intConstants[0] is 1, so landscape is the inverse of the
            // current fullScreen: true gives 0 and false gives 1.
            landscape = intConstants[1];
            "".length();
            if (null != null) {
                return;
            }
        } else {
            landscape = intConstants[0];
        }
        // The low bit of landscape becomes the new fullScreen, completing the toggle.
        Game.fullScreen = ((1 & landscape) != 0);
        // Both arguments are 0.
        Game.instance.sizeChanged(intConstants[1], intConstants[1]);
        Game.refreshPending = (1 & intConstants[1]) != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        intConstants = new int[2];
        intConstants[0] = " ".length();
        intConstants[1] = (0xf ^ 6) << (" ".length() << " ".length()) & ~((7 ^ 0xe) << (" ".length() << " ".length()));
    }

    public LayoutTask(Widget owner) {
        this.owner = owner;
    }
}
