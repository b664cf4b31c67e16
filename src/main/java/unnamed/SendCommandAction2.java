/*
 * Sends the target GameObject's id and this action's slot through MessageSender.sendFourFields;
 * the second and fourth fields are always 0.
 */
package unnamed;

final class SendCommandAction2 implements Action {
    public final GameObject target;
    public final int slot;
    
    // Value: 0
    private static int[] constants;
    
    public SendCommandAction2(Board board, GameObject target, int slot) {
        this.target = target;
        this.slot = slot;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[1];
        constants[0] = ((0x3d ^ 0x12) << " ".length() & ~((0x10 ^ 0x3f) << " ".length()));
    }
    
    @Override
    public final void execute() {
        // The slot is narrowed to a byte, so values above 127 wrap negative; for example, 200 is
        // sent as -56.
        final MessageSender instance;
        (instance = MessageSender.getInstance()).sendFourFields(this.target.id, (byte)constants[0], (byte)this.slot, (short)constants[0]);
    }
}
