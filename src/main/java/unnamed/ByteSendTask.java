/*
 * Sends a fixed request, 0 with byte 1, through the MessageSender singleton; the parent is
 * ignored.
 */
package unnamed;

final class ByteSendTask implements Action {

    private static final int[] CONSTANTS = new int[]{0x0, 0x1};

    public ByteSendTask(GameContext parent) {
    }

    public final void execute() {
        MessageSender.getInstance().sendRequest(CONSTANTS[0], (byte) CONSTANTS[1]);
    }
}
