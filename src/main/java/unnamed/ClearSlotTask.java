package unnamed;

/**
 * Marks the slot for this id with -1 and closes the current screen.
 */
final class ClearSlotTask
implements Action {

    public final short id;
    public Logger session;
    private static int[] constants;

    public ClearSlotTask(Logger session, short id) {
        this.session = session;
        this.id = id;
    }

    @Override
    public final void execute() {
        this.session.network.setSlot(this.id, ClearSlotTask.constants[0]);
        Game.currentScreen = null;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -1;
    }

    static {
        ClearSlotTask.initConstants();
    }

}
