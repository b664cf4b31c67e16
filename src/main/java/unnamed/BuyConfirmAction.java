/*
 * Asks the player to confirm buying the entry highlighted in a MapCursorScreen, but only for a
 * valid selection; confirming runs a WriteByteTask built around this action.
 */
package unnamed;

final class BuyConfirmAction implements Action {
    public final MapCursorScreen list;

    @Override
    public final void execute() {
        // An index of -1 or one equal to entries.size() fails here and shows the re-select
        // message.
        if (isNonNegative(this.list.selectedIndex) && isLessThan(this.list.selectedIndex, this.list.entries.size())) {
            Game.showConfirm("Bạn c\u00f3 muốn mua số n\u00e0y không ?", new WriteByteTask(this));
        } else {
            Game.showMessage("Ch\u1ecdn sai. Vui l\u00f2ng ch\u1ecdn lại");
        }
    }

    public BuyConfirmAction(MapCursorScreen list) {
        this.list = list;
    }
    
    private static boolean isNonNegative(int i) {
        return i >= 0;
    }
    
    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }
}
