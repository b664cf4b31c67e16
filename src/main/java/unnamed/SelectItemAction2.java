/*
 * Sends the inventory slot at the board's selected index along with byte 0.
 */
package unnamed;

final class SelectItemAction2 implements Action {
    public Board owner;

    private static int[] constants;

    public SelectItemAction2(final Board owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // The element must be an ItemSlot2 and selectedIndex must be in range, or this throws.
        MessageSender.getInstance().sendShortByteC(((ItemSlot2) Player.inventory.elementAt(this.owner.selectedIndex)).index, (byte) constants[0]);
    }

    private static void initConstants() {
        constants = new int[1];
        final int n = 0x30 ^ 0x65 ^ (0x26 ^ 0x23) << (" ".length() << (" ".length() << " ".length()));
        final int n2 = 0xAD ^ 0x96 ^ (0x8C ^ 0x93) << " ".length();
        // Both n and n2 come to 5, so the byte is 0.
        constants[0] = (n & ~n2);
    }

    static {
        initConstants();
    }
}
