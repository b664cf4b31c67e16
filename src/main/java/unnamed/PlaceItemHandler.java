/*
 * Shows details for one slot of a Board: a tooltip with the description of a Packet2 entry, or the
 * cell view for a Cell entry.
 */
package unnamed;

final class PlaceItemHandler implements Action
{
    public Board panel;
    public final int index;
    
    private static boolean isNonZero(int left) {
        return left != 0;
    }
    
    public final void execute() {
        if (isNonZero((this.panel.slotItems.elementAt(this.index) instanceof Packet2) ? 1 : 0)) {
            // The position comes from the index, with the column as index % columns and the row as
            // index / columns, and both axes are scaled by cellWidth. With 4 columns and a
            // cellWidth of 20, index 6 gives (40, 20).
            Board.showTooltip(this.panel, ((Packet2)this.panel.slotItems.elementAt(this.index)).getDescription(), this.index % this.panel.columns * this.panel.cellWidth, this.index / this.panel.columns * this.panel.cellWidth);
            return;
        }
        this.panel.showCell((Cell)this.panel.slotItems.elementAt(this.index), this.index % this.panel.columns * this.panel.cellWidth, this.index / this.panel.columns * this.panel.cellWidth);
    }
    
    public PlaceItemHandler(final Board panel, final int index) {
        this.panel = panel;
        this.index = index;
    }
}
