/*
 * Sends the player's id with byte 2 through sendShortByteC.
 */
package unnamed;

final class SendByteAction implements Action {
    private static int[] constants;

    @Override
    public final void execute() {
        // The id is cast to int before the call.
        MessageSender.getInstance().sendShortByteC((int) Game.player.id, (byte) SendByteAction.constants[0]);
    }

    public SendByteAction(final Board opcodes) {
    }

    private static void initConstants() {
        constants = new int[1];
        SendByteAction.constants[0] = (" ".length() << " ".length());
    }

    static {
        initConstants();
    }
}
