/*
 * Sends byte 0 through sendByteR, sets Board.active and sets the board status text. It is the
 * counterpart of ResetStateAction, which clears the flag instead.
 */
package unnamed;

final class SetGameModeAction implements Action {
    private static int[] constants;

    public Player owner;

    private static void initConstants() {
        constants = new int[2];
        // Both shifted terms are 20, so the byte sent is 0, while constants[1] makes active true.
        constants[0] = ((0xB9 ^ 0xBC) << (" ".length() << " ".length()) & ~((0x8B ^ 0x8E) << (" ".length() << " ".length())));
        constants[1] = " ".length();
    }

    static {
        initConstants();
    }

    @Override
    public final void execute() {
        MessageSender.getInstance().sendByteR(SetGameModeAction.constants[0]);
        Board.active = (SetGameModeAction.constants[1] != 0);
        Board.getInstance().status = "Khảm";
    }

    public SetGameModeAction(final Player owner) {
        this.owner = owner;
    }
}
