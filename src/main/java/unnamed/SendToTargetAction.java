/*
 * Sends one of two triple messages for a target. The type test is made on the list element at
 * index, and the id or rank is read from target.
 */
package unnamed;

import java.util.Vector;

final class SendToTargetAction implements Action {
    public final Vector items;

    public final int index;

    public final Object target;

    private static int[] constants;

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    @Override
    public final void execute() {
        // items.elementAt(index) and target must be the same kind. Otherwise the cast below throws
        // ClassCastException.
        if (isNonZero(this.items.elementAt(this.index) instanceof Packet2 ? 1 : 0)) {
            // A Packet2 sends (id, 0, 0).
            MessageSender.getInstance().sendTriple(((Packet2) this.target).id, SendToTargetAction.constants[0], SendToTargetAction.constants[0]);
            return;
        }
        // Anything else is treated as a SaveRecord and sends (rank, 2, 0).
        MessageSender.getInstance().sendTriple(((SaveRecord) this.target).rank, SendToTargetAction.constants[1], SendToTargetAction.constants[0]);
    }

    public SendToTargetAction(final Board opcodes, final Vector items, final int index, final Object target) {
        this.items = items;
        this.index = index;
        this.target = target;
    }

    private static void initConstants() {
        constants = new int[2];
        // Both sides reduce to 66, and 66 & ~66 is 0.
        constants[0] = (135 + 84 - 142 + 88 ^ (0xAF ^ 0x8E) << (" ".length() << " ".length())) << " ".length() & (((0x46 ^ 0x67) << (" ".length() << " ".length()) ^ 101 + 130 - 122 + 56) << " ".length() ^ -" ".length());
        constants[1] = " ".length() << " ".length();
    }

    static {
        initConstants();
    }
}
