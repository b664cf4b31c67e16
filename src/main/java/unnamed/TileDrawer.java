package unnamed;

/**
 * An action that turns a linear tile index into pixel offsets and asks Board to show that tile's
 * details.
 */
final class TileDrawer implements Action
{
    private static int[] ENTITIES;
    public Board map;
    public final Packet2 tile;
    public final int index;
    
    @Override
    public final void execute() {
        // The column is index % columns and the row is index / columns, both scaled by the cell
        // size; for example, with 5 columns, index 7 is column 2, row 1. columns must be non-zero.
        Board.showItemInfo(this.map, this.tile, this.map.viewMode, this.index % this.map.columns * TileDrawer.ENTITIES[0], this.index / this.map.columns * TileDrawer.ENTITIES[0]);
    }
    
    static {
        init();
    }
    
    private static void init() {
        (TileDrawer.ENTITIES = new int[1])[0] = (0x50 ^ 0xD ^ (0x8C ^ 0x99) << 2) << 1;
    }
    
    public TileDrawer(final Board map, final Packet2 tile, final int index) {
        this.map = map;
        this.tile = tile;
        this.index = index;
    }
}
