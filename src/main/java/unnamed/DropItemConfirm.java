/*
 * Carries out a confirmed drop: refreshes, sends the slot number, removes the selected row from
 * the board that opened the prompt, then clears the slot's local count and closes the dialog.
 */
package unnamed;

final class DropItemConfirm implements Action {
    public DropItemPrompt owner;
    public final int slot;
    private static int[] constants;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = ((0x30 ^ 0x15) << " ".length() ^ (0x72 ^ 3)) & (0x18 ^ 0x1D ^ (0xDB ^ 0xC4) << " ".length() ^ -" ".length());
    }

    public void execute() {
        Game.refresh();
        MessageSender.getInstance().sendShortP(this.slot);
        this.owner.owner.menuItems.removeElementAt(this.owner.owner.selectedIndex);
        // constants[0] evaluates to 0, so the slot's count is zeroed.
        Game.world.player.itemCounts[this.slot] = constants[0];
        Game.dialog = null;
    }

    public DropItemConfirm(DropItemPrompt owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }
}
