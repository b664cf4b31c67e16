/*
 * Applies a key-number choice: selects index in the quick slot at position page of the current
 * profile's row in Painter2.quickSlots, then saves every quick slot.
 */
package unnamed;

final class KeyNumberSelect implements Action {
    public final int index;
    public final int page;
    private static int[] constants;

    static {
        initConstants();
    }

    public KeyNumberSelect(KeyNumberMenu prev, int page, int index) {
        this.page = page;
        this.index = index;
    }

    public void execute() {
        // constants[0] is 0, so page maps straight to the slot position; menu row 2 (key 5) lands
        // on position 2.
        Painter2.quickSlots[Notifier.profileIndex][constants[0] + this.page].select(this.index);
        RecordStoreUtil2.saveQuickSlots();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (92 + 70 - 125 + 150 ^ (0xA3 ^ 0x84) << (" ".length() << " ".length())) << " ".length() & ((167 + 173 - 211 + 48 ^ (0xFB ^ 0xB0) << " ".length()) << " ".length() ^ -" ".length());
    }
}
