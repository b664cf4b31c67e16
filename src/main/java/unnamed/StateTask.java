/*
 * Back action for a MenuScreen that resets AutoRunner's state to 0. If a drag is in progress and
 * the game is not locked, it ends the drag, saves the selection and scroll, and reloads the list.
 * Otherwise it opens the parent screen.
 */
package unnamed;

final class StateTask implements Action {

    public MenuScreen owner;

    private static int[] intConstants;

    static {
        initConstants();
    }

    public StateTask(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // intConstants[0] is 0 (56 & ~56), and the reset happens before either branch.
        AutoRunner.stateIndex = intConstants[0];
        if (isNonZero(MenuScreen.isDragging(owner) ? 1 : 0) && isZero(Game.locked ? 1 : 0)) {
            MenuScreen.setDragging(owner, (1 & intConstants[0]) != 0);
            // The current selection and scroll are copied into the saved fields before reload is
            // called.
            owner.savedSelection = owner.selection;
            owner.savedScroll = owner.scroll;
            owner.listView.reload();
        } else {
            owner.parentScreen.open();
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = ((0x69 ^ 0x74) << (" ".length() << " ".length()) ^ (0xeb ^ 0x98)) << "   ".length() & (((0xd7 ^ 0xc6) << " ".length() ^ (0x44 ^ 0x61)) << "   ".length() ^ -" ".length());
    }
}
