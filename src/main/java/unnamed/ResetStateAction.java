/*
 * Sends byte 0 through sendByteR, sets the board's status text and clears Board.active. It matches
 * SetGameModeAction except for the status text and the active flag.
 */
package unnamed;

final class ResetStateAction implements Action {
    private static int[] constants;

    public Player owner;

    @Override
    public final void execute() {
        MessageSender.getInstance().sendByteR(ResetStateAction.constants[0]);
        Board.getInstance().status = "Đục lỗ";
        Board.active = (ResetStateAction.constants[0] != 0);
    }

    private static void initConstants() {
        constants = new int[1];
        // The expression is 8 & ~8, which is 0. The same value is both the byte sent and, as a
        // boolean, false for Board.active.
        ResetStateAction.constants[0] = (" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length()));
    }

    public ResetStateAction(final Player owner) {
        this.owner = owner;
    }

    static {
        initConstants();
    }
}
