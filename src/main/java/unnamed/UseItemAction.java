package unnamed;

/**
 * Action that uses an item
 */
final class UseItemAction implements Action {

    public final Packet2 target;
    private static int[] indexes;

    static {
        initIndexes();
    }

    /**
     * Creates a UseItemAction targeting the given Packet2.
     *
     * @param board  the Board (unused)
     * @param target the Packet2 representing the item to use
     */
    public UseItemAction(Board board, Packet2 target) {
        this.target = target;
    }

    public final void execute() {
        // Sends 14 followed by the target's id. Because target is final, each action always refers
        // to the same Packet2.
        MessageSender.getInstance().sendBytePair(indexes[0], target.id);
    }

    private static void initIndexes() {
        indexes = new int[1];
        indexes[0] = (0x82 ^ 0x85) << 1;
    }
}
