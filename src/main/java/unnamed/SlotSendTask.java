/*
 * Sends the index of the ItemSlot2 at the owner's selectedIndex in Player.entries, with byte 0,
 * through MessageSender.
 */
package unnamed;

final class SlotSendTask implements Action {

    public GameContext owner;

    private static final int[] CONSTANTS = new int[]{0x0};

    public SlotSendTask(GameContext parent) {
        this.owner = parent;
    }

    public final void execute() {
        MessageSender.getInstance().sendRequest(((ItemSlot2) Player.entries.elementAt(owner.selectedIndex)).index, (byte) CONSTANTS[0]);
    }
}
