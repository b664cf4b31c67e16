/*
 * Shows details for the selected cell of a Board, using the same split grid as the slot actions.
 * The left columns hold inventory items followed by Painter2 templates. The right columns hold the
 * player's storage or the panel's slotItems, depending on the mode. Packet2 entries open the item
 * info view, templates open the template view by id, and Cell entries open the cell view.
 */
package unnamed;

import java.util.Vector;

final class SlotUseHandler implements Action
{
    public Board panel;
    private static int[] constants;
    
    private static boolean isEqual(int left, int right) {
        return left == right;
    }
    
    public SlotUseHandler(final Board panel) {
        this.panel = panel;
    }
    
    private static boolean isNonZero(int left) {
        return left != 0;
    }
    
    private static boolean isNotNull(Object a0) {
        return a0 != null;
    }
    
    public final void execute() {
        // n counts constants[0] (3) columns per area, so a right-area entry is found at n - 3. For
        // example, with 6 columns, selectedIndex 10 gives n = 7 and entry 4.
        final int n = this.panel.selectedIndex / this.panel.columns * constants[0] + this.panel.selectedIndex % this.panel.columns;
        Object o = null;
        if (isLess(this.panel.selectedIndex % this.panel.columns, constants[0])) {
            if (isLess(n, Player.inventory.size())) {
                Packet2 packet2;
                if (isNotNull(packet2 = (Packet2)Player.inventory.elementAt(n))) {
                    // Each view is placed at the selected column times cellWidth and the selected
                    // row times cellHeight, minus Board.scrollY, so the position matches the
                    // scrolled grid.
                    Board.showItemInfo(this.panel, packet2, this.panel.viewMode, this.panel.selectedIndex % this.panel.columns * this.panel.cellWidth, this.panel.selectedIndex / this.panel.columns * this.panel.cellHeight - Board.scrollY);
                    return;
                }
            }
            else if (isLess(n, Player.inventory.size() + Painter2.items.size())) {
                // Indexes past the inventory are offset by its size into Painter2.items. Unlike
                // the slot actions, this branch runs in every mode.
                final Item item = (Item)Painter2.items.elementAt(n - Player.inventory.size());
                this.panel.showTemplateInfo(item.id, this.panel.selectedIndex % this.panel.columns * this.panel.cellWidth, this.panel.selectedIndex / this.panel.columns * this.panel.cellHeight - Board.scrollY);
                return;
            }
        }
        else {
            Vector vector = null;
            // The storage mode shows the player's storage instead of the panel's own slots
            if (isEqual(Board.modes[Board.modeIndex], constants[1])) {
                vector = Player.storage;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            else {
                vector = this.panel.slotItems;
            }
            // An index past the end of the chosen list does nothing.
            if (isLess(n - constants[0], vector.size())) {
                if (isNonZero((vector.elementAt(n - constants[0]) instanceof Packet2) ? 1 : 0)) {
                    o = (Packet2)vector.elementAt(n - constants[0]);
                    Board.showItemInfo(this.panel, (Packet2)o, this.panel.viewMode, this.panel.selectedIndex % this.panel.columns * this.panel.cellWidth, this.panel.selectedIndex / this.panel.columns * this.panel.cellHeight - Board.scrollY);
                    return;
                }
                // Any entry that is not a Packet2 is cast to Cell, so both possible lists may hold
                // only these two types.
                o = (Cell)vector.elementAt(n - constants[0]);
                this.panel.showCell((Cell)o, this.panel.selectedIndex % this.panel.columns * this.panel.cellWidth, this.panel.selectedIndex / this.panel.columns * this.panel.cellHeight - Board.scrollY);
            }
        }
    }
    
    private static void initConstants() {
        (SlotUseHandler.constants = new int[2])[0] = "   ".length();
        SlotUseHandler.constants[1] = ((0xD2 ^ 0x81) << " ".length() ^ 99 + 110 - 127 + 91) << " ".length();
    }
    
    private static boolean isLess(int left, int right) {
        return left < right;
    }
    
    static {
        initConstants();
    }
}
