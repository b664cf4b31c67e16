package unnamed;

final class PacketSendTask implements Action {

    private static int[] constants13;

    /**
     * Instantiates a new packet send task.
     *
     * @param gp the GameContext
     * @param source the source
     * @param slot the slot
     */
    public PacketSendTask(GameContext gp, GameObject source, int slot) {
        this.source = source;
        this.slot = slot;
    }

    @Override
    public void execute() {
        // constants13[0] is 0, so the second and fourth fields are always zero. slot is narrowed
        // to a byte, so values outside -128..127 wrap.
        MessageSender.getInstance().sendFourFields(
                source.id, (byte) constants13[0], (byte) slot, (short) constants13[0]);
    }

    /**
     * Inits the constants13.
     */
    private static void initConstants13() {
        constants13 = new int[1];
        constants13[0] = 170 ^ 170;
    }

    public final GameObject source;
    public final int slot;

    static {
        initConstants13();
    }
}
