/*
 * Sends a byte pair through the shared MessageSender when executed: its own fixed code from codes,
 * then the stored entity's id.
 */
package unnamed;

final class SendPingTask implements Action
{
    private static int[] codes;
    public final Packet2 entity;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (SendPingTask.codes = new int[1])[0] = (0x3B ^ 0x1E ^ (0x85 ^ 0x90) << 1);
    }
    
    public final void execute() {
        MessageSender.getInstance().sendBytePair(SendPingTask.codes[0], this.entity.id);
    }
    
    public SendPingTask(final Board board, final Packet2 entity) {
        this.entity = entity;
    }
}
