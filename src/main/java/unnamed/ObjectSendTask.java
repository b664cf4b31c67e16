/*
 * Sends either the index of a Packet2 or the rank of a SaveRecord through sendSubShortInt. The
 * second argument is 0 or 2, and the third is always 0.
 */
package unnamed;

import java.util.Vector;

final class ObjectSendTask implements Action {

    public final Vector items;
    public final int index;
    public final Object target;

    private static final int[] CONSTANTS = new int[]{0x0, 0x2};

    public ObjectSendTask(GameContext parent, Vector collection, int index, Object item) {
        this.items = collection;
        this.index = index;
        this.target = item;
    }

    public final void execute() {
        // The type test is on items.elementAt(index) but the cast is on target, so target must
        // share that element's class or a ClassCastException follows.
        if ((items.elementAt(index) instanceof Packet2) != false) {
            MessageSender.getInstance().sendSubShortInt(((Packet2) target).index, CONSTANTS[0], CONSTANTS[0]);
        } else {
            MessageSender.getInstance().sendSubShortInt(((SaveRecord) target).rank, CONSTANTS[1], CONSTANTS[0]);
        }
    }
}
