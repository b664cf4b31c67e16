/*
 * An Action that refreshes its screen and stops if GameContext reports the screen busy. Otherwise
 * it finds the inventory item behind the screen's selection and asks for confirmation with a
 * FeedAction carrying that item and its template. With itemId -1, the selection indexes the whole
 * inventory directly; any other value counts only items whose template mpBonus equals itemId.
 */
package unnamed;

final class SellConfirm implements Action {

    public final int itemId;
    public final GameContext screen;

    public final void execute() {
        this.screen.update();
        if (GameContext.isBusy(screen)) {
            return;
        }
        int n = 0;
        Packet2 bonusSet = null;
        // The position is counted among matching items only. For example, with templates whose
        // mpBonus is 5, 7, 5, 5, itemId 5 and selectedIndex 1, the item at index 1 is skipped,
        // index 0 counts as 0, and index 2 is chosen.
        if (this.itemId != -1) {
            // the selection indexes only the items whose definition matches itemId
            final int size = Player.inventory.size();
            for (int i = 0; i < size; ++i) {
                final Packet2 candidate = (Packet2)Player.inventory.elementAt(i);
                if (Painter2.getTemplate((int) candidate.itemId).mpBonus != this.itemId) continue;
                if (n == this.screen.selectedIndex) {
                    bonusSet = candidate;
                    break;
                }
                ++n;
            }
        } else {
            bonusSet = (Packet2)Player.inventory.elementAt(this.screen.selectedIndex);
        }
        final Packet2 bonusSet2 = bonusSet;
        final ItemTemplate itemDef = Painter2.getTemplate((int) bonusSet.itemId);
        final String string = "B\u1ea1n c\u00f3 mu\u1ed1n cho th\u00fa c\u01b0ng \u0103n v\u1eadt ph\u1ea9m n\u00e0y kh\u00f4ng?";
        Game.showConfirm(string, new FeedAction(this, itemDef, bonusSet2));
    }

    public SellConfirm(final GameContext screen, final int n) {
        super();
        this.screen = screen;
        this.itemId = n;
    }
}
