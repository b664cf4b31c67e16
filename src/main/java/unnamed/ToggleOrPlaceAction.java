/*
 * The first call requests info about the target from the server. Every later call shows the
 * target's description as a tooltip at its grid cell.
 */
package unnamed;

final class ToggleOrPlaceAction implements Action {
    public Board owner;

    public final Packet2 target;

    private static int[] constants;

    public ToggleOrPlaceAction(final Board owner, final Packet2 target) {
        this.owner = owner;
        this.target = target;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = " ".length();
        constants[1] = (0x71 ^ 2 ^ (0xBB ^ 0x94) << " ".length()) & (2 ^ 0x41 ^ (0x51 ^ 0x66) << " ".length() ^ -" ".length());
        constants[2] = (((0x24 ^ 0x33) << " ".length() ^ (0x98 ^ 0xBF)) << " ".length());
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    @Override
    public final void execute() {
        if (isZero(this.target.infoRequested ? 1 : 0)) {
            // The flag is set before sending, so a repeat call goes to the tooltip instead of
            // sending the request again.
            this.target.infoRequested = (ToggleOrPlaceAction.constants[0] != 0);
            MessageSender.getInstance().sendBytePair(this.target.id, Game.player.id);
            return;
        }
        // The cell x is the column times 18, minus scrollX. For example, selectedIndex 7 with 5
        // columns is column 2, giving 36 - scrollX. getDescription receives false.
        Board.showTooltip(this.owner, this.target.getDescription(ToggleOrPlaceAction.constants[1] != 0), (this.owner.selectedIndex % this.owner.columns * ToggleOrPlaceAction.constants[2] - Board.scrollX), this.owner.listY);
    }

    static {
        initConstants();
    }
}
