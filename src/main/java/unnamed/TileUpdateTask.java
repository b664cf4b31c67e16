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
     * A BonusSet is shown directly. Otherwise the SaveRecord is matched by id against
     * Item.entries.
     */
    public final void execute() {
        if ((target instanceof BonusSet) != false) {
            GameContext.showItem(owner, (BonusSet) target, owner.selectedGroup, tileX, tileY);
        } else {
            int x = Item.entries.length;
            // The first matching entry is shown. If none matches, nothing is shown.
            for (int i = CONSTANTS[0]; i < x; i++) {
                if (Item.entries[i].id == ((SaveRecord) target).id) {
                    GameContext.showEntry(owner, GameContext.entryAt(owner, i), tileX, tileY);
                    break;
                }
            }
        }

    }
}
