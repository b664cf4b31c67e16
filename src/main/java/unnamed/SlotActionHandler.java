/*
 * Carries out the main action for the selected cell of a Board grid split into a left area and a
 * right area, choosing the action by the current Board mode. In the left area it deposits an
 * inventory item or prompts for a quantity, either for an inventory item or for a template from
 * Painter2.items. In the right area it withdraws from storage or applies a quantity to a panel
 * slot. The selected grid position is first flattened into one index that counts constants[0]
 * columns per area.
 */
package unnamed;

final class SlotActionHandler implements Action
{
    public Board panel;
    private static int[] constants;
    
    private static boolean isNotNull(Object a0) {
        return a0 != null;
    }
    
    private static boolean isLess(int left, int right) {
        return left < right;
    }
    
    private static void initConstants() {
        (SlotActionHandler.constants = new int[5])[0] = "   ".length();
        SlotActionHandler.constants[1] = (0x5D ^ 0x56) << " ".length();
        SlotActionHandler.constants[2] = (0x90 ^ 0x87);
        SlotActionHandler.constants[3] = -" ".length();
        SlotActionHandler.constants[4] = ((0x31 ^ 0x3A) << (" ".length() << (" ".length() << " ".length())) ^ 101 + 132 - 202 + 126) << " ".length() & (((0xD3 ^ 0x98) << " ".length() ^ 94 + 181 - 147 + 59) << " ".length() ^ -" ".length());
    }
    
    public final void execute() {
        // constants[0] is 3, the width of each area. With 6 columns and a selectedIndex of 10, row
        // 1 and column 4 give n = 1*3 + 4 = 7, and the right-area index n - 3 is 4.
        final int n = this.panel.selectedIndex / this.panel.columns * SlotActionHandler.constants[0] + this.panel.selectedIndex % this.panel.columns;
        Packet2 item = null;
        // Columns below constants[0] form the left area, which lists inventory items first and
        // Painter2 items after them.
        if (isLess(this.panel.selectedIndex % this.panel.columns, SlotActionHandler.constants[0])) {
            if (isLess(n, Player.inventory.size())) {
                final Packet2 packet2 = (Packet2)Player.inventory.elementAt(n);
                // In the constants[1] mode an inventory item is deposited by its id, and the
                // action ends.
                if (isEqual(Board.modes[Board.modeIndex], SlotActionHandler.constants[1])) {
                    MessageSender.getInstance().depositItem(packet2.id);
                    return;
                }
                if (isEqual(Board.modes[Board.modeIndex], SlotActionHandler.constants[2])) {
                    // In the constants[2] mode an item that is already for sale only shows a
                    // message. Any other item opens the quantity prompt with slot constants[3],
                    // which is -1.
                    if (isNonZero(packet2.forSale ? 1 : 0)) {
                        Game.showMessage("Vật phẩm đang được bán.");
                        return;
                    }
                    this.panel.promptQuantity(packet2, (short)SlotActionHandler.constants[3]);
                    return;
                }
            }
            else if (isLess(n, Player.inventory.size() + Painter2.items.size()) && isEqual(Board.modes[Board.modeIndex], SlotActionHandler.constants[2])) {
                final Item item2 = (Item)Painter2.items.elementAt(n - Player.inventory.size());
                this.panel.promptQuantity((Packet2)null, item2.category);
            }
        }
        else {
            // The selection is reset before any right-area handling, even when no action follows.
            this.panel.resetSelection();
            // A withdrawal is sent only when the right-area index falls within Player.storage.
            if (isEqual(Board.modes[Board.modeIndex], SlotActionHandler.constants[1]) && isLess(n - SlotActionHandler.constants[0], Player.storage.size())) {
                final Packet2 packet3 = (Packet2)Player.storage.elementAt(n - SlotActionHandler.constants[0]);
                MessageSender.getInstance().withdrawItem(packet3.id);
                return;
            }
            // A right-area slot holds either a Packet2, which is applied with slot -1, or a Cell,
            // which is applied with a null item and the cell's col as the slot.
            if (isEqual(Board.modes[Board.modeIndex], SlotActionHandler.constants[2]) && isLess(n - SlotActionHandler.constants[0], this.panel.slotItems.size())) {
                Cell cell = null;
                if (isNonZero((this.panel.slotItems.elementAt(n - SlotActionHandler.constants[0]) instanceof Packet2) ? 1 : 0)) {
                    item = (Packet2)this.panel.slotItems.elementAt(n - SlotActionHandler.constants[0]);
                    "".length();
                    if ("   ".length() < (" ".length() << (" ".length() << (" ".length() << " ".length())) & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))) {
                        return;
                    }
                }
                else {
                    cell = (Cell)this.panel.slotItems.elementAt(n - SlotActionHandler.constants[0]);
                }
                final Board panel = this.panel;
                final Packet2 packet4 = item;
                int colIndex;
                if (isNotNull(cell)) {
                    colIndex = cell.col;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    colIndex = SlotActionHandler.constants[3];
                }
                // The amount and the flag both come from constants[4], so the flag is true exactly
                // when that amount is non-zero.
                panel.applyQuantity(packet4, (short)colIndex, SlotActionHandler.constants[4], SlotActionHandler.constants[4] != 0);
            }
        }
    }
    
    private static boolean isNonZero(int left) {
        return left != 0;
    }
    
    private static boolean isEqual(int left, int right) {
        return left == right;
    }
    
    public SlotActionHandler(final Board panel) {
        this.panel = panel;
    }
    
    static {
        initConstants();
    }
}
