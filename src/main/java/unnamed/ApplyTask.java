/*
 * Reports a Board's targetId and option through MessageSender with a leading value of 0. It then
 * sets the board's active flag to false and closes the game menu, sending before the flag is
 * cleared.
 */
package unnamed;

final class ApplyTask implements Action {

    public Board owner;

    private static int[] intConstants;

    static {
        initConstants();
    }

    public final void execute() {
        // intConstants[0] works out to 0 because both halves of the & equal 37, and 37 & ~37 is 0.
        MessageSender.getInstance().sendByteShortByte(intConstants[0], owner.targetId, owner.option);
        owner.active = (1 & intConstants[0]) != 0;
        Game.closeMenu();
    }

    public ApplyTask(Board owner) {
        this.owner = owner;
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = ((0x5e ^ 0x4b) << " ".length() ^ (0x39 ^ 0x36)) & ((0x7f ^ 0x2e) << " ".length() ^ 5 + 78 - -1 + 51 ^ -" ".length());
    }
}
