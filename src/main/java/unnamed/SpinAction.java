/*
 * Action that, for an in-range grid selection whose status is 1, configures the shared Form3 panel
 * against the owner's overlay and shows it. Any other in-range item gets a prompt message.
 */
package unnamed;

final class SpinAction implements Action {
    public SpinAction(final GridScreen owner) {
        this.owner = owner;
    }
    private static int[] constants;
    private static void initConstants() {
        constants = new int[] {1, 90, 0};
    }
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    public final void execute() {
        // A negative or past-the-end index does nothing, not even the message.
        if(isLess(GridScreen.selectedIndex, GridScreen.items.size()) && isNonNegative(GridScreen.selectedIndex)) {
            final GridItem target = (GridItem) GridScreen.items.elementAt(GridScreen.selectedIndex);
            if(isEqual(target.status, constants[0])) {
                // The shared panel is cleared first, then given the owner's overlay, mode 90 and
                // enabled false.
                Form3.getInstance().clear();
                Form3.getInstance().target = owner.overlay;
                Form3.getInstance().mode = constants[1];
                Form3.getInstance().enabled = constants[2] != 0;
                // The prepared panel comes up over the grid; Game draws it while it shows.
                Form3.setVisible(Form3.getInstance(), true);
                return;
            }
            // Reached for any in-range item whose status is not 1.
            Game.showMessage("Vui l\u00f2ng ch\u1ecdn 1 v\u1eadt ph\u1ea9m \u0111\u1ec3 quay s\u1ed1.");
        }
    }
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    static {
        initConstants();
    }
    public GridScreen owner;
}
