/*
 * Sends the stored entity's id to the shared MessageSender as a byte pair, with this class's fixed
 * code from codes as the first byte.
 */
package unnamed;

final class SendSignalTask implements Action
{
    public final Packet2 entity;
    private static int[] codes;
    
    static {
        initConstants();
    }
    
    public final void execute() {
        MessageSender.getInstance().sendBytePair(SendSignalTask.codes[0], this.entity.id);
    }
    
    public SendSignalTask(final Board board, final Packet2 entity) {
        this.entity = entity;
    }
    
    private static void initConstants() {
        (SendSignalTask.codes = new int[1])[0] = (0xB3 ^ 0xB8);
    }
}
