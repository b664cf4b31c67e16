package unnamed;

import java.io.IOException;

/**
 * "Đập": one forge of the upgrade panel's item, the single step that the "Đập Auto" toggles
 * (PowerModeThread and its kin) repeat. It sends the item and the two stone slots as they are, then
 * shows the panel waiting for the new stats. The page actions of that panel (BackAction,
 * NextPageAction, PrevPageAction, SaveDataAction) hold it as their owner.
 */
public final class Context implements Action {
    /** The upgrade panel this hit belongs to. */
    public final GameContext board;
    public Session session;
    public Game screen;

    public Context(GameContext board) {
        this.board = board;
    }

    public final void execute() {
        Item first = GameContext.firstSlot;
        Item second = GameContext.secondSlot;
        Packet2 item = GameContext.targetItem;
        if (item == null || first == null || second == null) {
            // Nothing has been put in the panel yet.
            return;
        }
        // The layout the forge toggles send: command -68, sub-command 5, the item id, then index
        // and a 1/0 "in use" byte for each slot.
        DataPacket packet = new DataPacket((byte) -68);
        try {
            packet.getOutput().writeByte(5);
            packet.getOutput().writeShort(item.id);
            packet.getOutput().writeShort(first.id);
            packet.getOutput().writeByte(first.owned ? 1 : 0);
            packet.getOutput().writeShort(second.id);
            packet.getOutput().writeByte(second.owned ? 1 : 0);
        } catch (IOException e) {
            // A write into the packet's own buffer does not fail in practice.
        }
        MessageSender.getInstance().connection.enqueue(packet);
        this.board.request((byte) 4, true);
    }
}
