/*
 * Holds one labelled slot entry. It starts disabled, with width 2 and rank left at 0.
 */
package unnamed;

final class ItemRecord {
    public String label;

    public int slot;

    public int rank;

    public boolean enabled;

    public int width;

    private static int[] constants;

    public ItemRecord(final Notifier notifier, final String label, final int slot, final int n) {
        // constants[0] is 74 & ~74, which is 0, so a new record is disabled.
        this.enabled = (ItemRecord.constants[0] != 0);
        this.label = "";
        // This overwrites the empty default, so a null label argument leaves label null.
        this.label = label;
        this.slot = slot;
        this.width = ItemRecord.constants[1];
    }

    private static void initConstants() {
        constants = new int[2];
        final int n = ("   ".length() << " ".length() ^ (0x29 ^ 0xA)) << " ".length();
        final int n2 = " ".length();
        final int n3 = (0xB8 ^ 0xAF) << (" ".length() << " ".length());
        final int n4 = 0x5E ^ 0x27;
        final int n5 = (n3 ^ n4) << n2;
        final int n6 = -" ".length();
        ItemRecord.constants[0] = (n & (n5 ^ n6));
        ItemRecord.constants[1] = (" ".length() << " ".length());
    }

    static {
        initConstants();
    }
}
