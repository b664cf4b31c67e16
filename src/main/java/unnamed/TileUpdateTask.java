/*
 * Shows information at tileX, tileY for a target that is a Packet2 or a SaveRecord, passing the
 * owner's viewMode for items.
 */
package unnamed;

final class TileUpdateTask implements Action {

    public GameContext owner;
    public final int tileX;
    public final int tileY;
    public final Object target;

    private static final int[] CONSTANTS = new int[]{0x0};

    public TileUpdateTask(GameContext parent, Object item, int x, int y) {
        this.owner = parent;
        this.target = item;
        this.tileX = x;
        this.tileY = y;
    }

    /**
     * An item (Packet2) is shown directly. Otherwise the SaveRecord is matched by level against
     * Painter2.entries.
     */
    public final void execute() {
        if ((target instanceof Packet2) != false) {
            GameContext.showItemInfo(owner, (Packet2) target, owner.viewMode, tileX, tileY);
        } else {
            int x = Painter2.entries.length;
            // Only the first entry with the same level is used, and its index i goes to findItem;
            // with no match, nothing is shown.
            for (int i = CONSTANTS[0]; i < x; i++) {
                if (Painter2.entries[i].level == ((SaveRecord) target).level) {
                    GameContext.showTooltip(owner, GameContext.findItem(owner, i), tileX, tileY);
                    break;
                }
            }
        }

    }
}
