/*
 * Reports a Board's targetId and option through MessageSender with a leading value of 0, then sets
 * the board's active flag to false and closes the menu. The steps match ApplyTask's.
 */
package unnamed;

final class SetFlagTask implements Action {

    public Board owner;

    private static int[] intConstants;

    static {
        initConstants();
    }

    public SetFlagTask(Board owner) {
        this.owner = owner;
    }

    public final void execute() {
        // intConstants[0] is 0 because both sides of the & are 23, and 23 & ~23 is 0.
        MessageSender.getInstance().sendByteShortByte(intConstants[0], owner.targetId, owner.option);
        owner.active = (1 & intConstants[0]) != 0;
        Game.closeMenu();
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = ((0x4a ^ 0x11) << " ".length() ^ 15 + 29 - 41 + 158) & ((0xff ^ 0xc4) << " ".length() ^ (0x6b ^ 0xa) ^ -" ".length());
    }
}
