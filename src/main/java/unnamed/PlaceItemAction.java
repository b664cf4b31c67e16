/*
 * Shows details for a board item at a screen position. The branch depends on whether the target is
 * a Packet2 or a SaveRecord.
 */
package unnamed;

final class PlaceItemAction implements Action {
    public final Object target;

    public final int posX;

    public final int posY;

    public Board owner;

    private static int[] constants;

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    @Override
    public final void execute() {
        if (isNonZero(this.target instanceof Packet2 ? 1 : 0)) {
            // This call also passes owner.viewMode before the position, unlike the SaveRecord
            // branch.
            Board.showItemInfo(this.owner, (Packet2) this.target, this.owner.viewMode, this.posX, this.posY);
            return;
        }
        // constants[0] evaluates to 29 & ~29, which is 0, so the search covers every Painter2
        // entry from the start.
        for (int length = Painter2.entries.length, i = PlaceItemAction.constants[0]; !isGreaterOrEqual(i, length); ++i) {
            // Any target that is not a Packet2 is cast to SaveRecord, and other types throw
            // ClassCastException. The first entry with a matching level wins.
            if (isEqual(Painter2.entries[i].level, ((SaveRecord) this.target).level)) {
                // The tooltip uses the item Board.findItem returns for that entry index. If no
                // level matches, nothing is shown.
                Board.showTooltip(this.owner, Board.findItem(this.owner, i), this.posX, this.posY);
                return;
            }
        }
    }

    public PlaceItemAction(final Board owner, final Object target, final int posX, final int posY) {
        this.owner = owner;
        this.target = target;
        this.posX = posX;
        this.posY = posY;
    }

    private static void initConstants() {
        constants = new int[1];
        final int n = (0x24 ^ 0x13 ^ (0x69 ^ 0x7C) << " ".length());
        final int n2 = 4 ^ 0x1B ^ " ".length() << " ".length();
        final int n3 = -" ".length();
        PlaceItemAction.constants[0] = (n & (n2 ^ n3));
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    static {
        initConstants();
    }
}
