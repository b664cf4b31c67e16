package unnamed;

final class SaveAction implements Action {
    private static int[] constants;
    public Board owner;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x99 ^ 0x9C) << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0xE ^ 1) << "   ".length();
    }

    public SaveAction(Board owner) {
        this.owner = owner;
    }

    /**
     * Draws the card code, passed through Packet2.combine with "0", using 80 and 120 as the last
     * arguments, then refreshes.
     */
    public void execute() {
        Board.showTooltip(this.owner, Packet2.combine(Board.current.name, "0"), constants[0], constants[1]);
        Game.refresh();
    }
}
