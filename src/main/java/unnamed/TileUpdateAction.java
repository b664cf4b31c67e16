package unnamed;

final class TileUpdateAction implements Action {
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public final void execute() {
        if (isNonZero(this.flag ? 1 : 0)) {
            Notifier.profileIndex = constants[0];
            this.layer.firstRow[this.col] = this.value;
        }
        else {
            Notifier.profileIndex = constants[1];
            this.layer.secondRow[this.col] = this.value;
        }
        // Uses the profileIndex set just above, so the quick slot row always matches the row
        // written on the layer.
        Painter2.quickSlots[Notifier.profileIndex][this.col].assign(this.value, this.flag);
        // Runs while profileIndex still holds the chosen row, before the reset below.
        Game.refresh();
        // Reset to 0 after the refresh, even when the second row was not the one used.
        Notifier.profileIndex = constants[1];
    }
    
    public final boolean flag;
    
    public final int value;
    
    public AutoController layer;
    
    public final int col;
    
    private static int[] constants;
    
    public TileUpdateAction(final AutoController layer, final boolean flag, final int col, final int value) {
        this.layer = layer;
        this.flag = flag;
        this.col = col;
        this.value = value;
    }
    
    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        // 0x33 & ~0x33, so 0.
        constants[1] = (0xb2 ^ 0x81) & ~(0x1b ^ 0x28);
    }
    
    static {
        initConstants();
    }
}
