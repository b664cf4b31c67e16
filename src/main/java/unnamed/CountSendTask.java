/*
 * Sends the player's charId, cast to int, with byte 2 through the MessageSender singleton; the
 * parent is ignored.
 */
package unnamed;

final class CountSendTask implements Action {

    private static final int[] CONSTANTS = new int[]{0x2};

    public CountSendTask(GameContext parent) {
    }

    public final void execute() {
        MessageSender.getInstance().sendRequest((int) Game.player.charId, (byte) CONSTANTS[0]);
    }
}
