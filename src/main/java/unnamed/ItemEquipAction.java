/*
 * Places a candidate item into the owning Board's slot array for pressing it onto a base item. The
 * item's level must be at least 30 and within 5 of Board.baseLevel, and its color must equal
 * Board.baseColor. Slot 2 takes the first item, which must also match Board.baseType. Once slot 2
 * is filled, later items go to the first empty slot from index 0. Each placed item is removed from
 * owner.items, and a Cell made by pressed is added to owner.selectedItems.
 */
package unnamed;

final class ItemEquipAction implements Action {
    public final Packet2 item;
    public Board owner;
    
    // Values: 30, 5, 2, 0, 1
    private static int[] constants;
    
    public ItemEquipAction(Board owner, Packet2 item) {
        this.owner = owner;
        this.item = item;
    }
    
    static {
        initConstants();
    }
    
    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }
    
    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }
    
    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
    
    private static void initConstants() {
        constants = new int[5];
        constants[0] = ((0x41 ^ 0x5c) << " ".length() ^ (0xaa ^ 0x9f)) << " ".length();
        constants[1] = 0x7 ^ 0x2;
        constants[2] = " ".length() << " ".length();
        constants[3] = (0xd7 ^ 0xc4) << " ".length() & ~((0x45 ^ 0x56) << " ".length());
        constants[4] = " ".length();
    }
    
    /**
     * The piece as the fusion's request names it (OpenMenuCommand sends each Cell's col): its id,
     * beside the stones' stack indexes.
     */
    private static Cell pressed(Packet2 item) {
        Cell cell = new Cell(item.id);
        cell.row = item.templateId;
        return cell;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }
    
    @Override
    public final void execute() {
        // Example: with baseLevel 40, levels 35 through 45 pass. A level below 30 is refused
        // regardless of baseLevel.
        if (isGreaterOrEqual(item.level, constants[0]) && isLessOrEqual(item.level, Board.baseLevel + constants[1]) && isGreaterOrEqual(item.level, Board.baseLevel - constants[1]) && isEqual(item.color, Board.baseColor)) {
            if (!isNull(Board.getSlots(owner)[constants[2]])) {
                // The scan starts at 0 and skips slot 2 only because it is already filled. If no
                // slot is empty, nothing is placed, no message is shown, and control falls through
                // to the final refresh.
                for (int i = constants[3]; !isGreaterOrEqual(i, Board.getSlots(owner).length); ++i) {
                    if (isNull(Board.getSlots(owner)[i])) {
                        Board.getSlots(owner)[i] = item;
                        this.owner.items.removeElement(item);
                        this.owner.selectedItems.addElement(pressed(item));
                        // Returning right after this refresh keeps the successful-placement path
                        // from refreshing a second time below.
                        this.owner.refresh(constants[4]);
                        return;
                    }
                }
            } else if (isEqual(Board.baseType, item.type)) {
                // The first item fills slot 2 without an immediate refresh; the refresh at the end
                // of execute covers it.
                Board.getSlots(owner)[constants[2]] = item;
                this.owner.items.removeElement(item);
                this.owner.selectedItems.addElement(pressed(item));
            } else {
                Game.showMessage("Đồ ép phải cùng loại.");
            }
        } else {
            Game.showMessage("Đồ \u00e9p phải c\u00f9ng m\u00e0u v\u00e0 ch\u00eanh lệch +-5 level.");
        }
        // Runs on every path except a placement made by the loop, including the two rejections.
        this.owner.refresh(constants[4]);
    }
}
