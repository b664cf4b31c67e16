/*
 * Sends a byte pair through the shared MessageSender: a fixed command code, then the id of the
 * entity stored at construction.
 */
package unnamed;

final class SendCommandTask implements Action
{
    public final Packet2 entity;
    private static int[] codes;
    
    static {
        initConstants();
    }
    
    public final void execute() {
        MessageSender.getInstance().sendBytePair(SendCommandTask.codes[0], this.entity.id);
    }
    
    private static void initConstants() {
        (SendCommandTask.codes = new int[1])[0] = ((0xAD ^ 0xAA) << 1);
    }
    
    public SendCommandTask(final Board board, final Packet2 entity) {
        this.entity = entity;
    }
}
