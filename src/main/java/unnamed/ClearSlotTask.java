/*
 * Action that asks the shared MessageSender to set slot id to -1, read from constants[0], and then
 * clears Game.dialog.
 */
package unnamed;

final class ClearSlotTask
implements Action {

    public final short id;
    public Session session;
    private static int[] constants;

    public ClearSlotTask(Session session, short id) {
        this.session = session;
        this.id = id;
    }

    @Override
    public final void execute() {
        MessageSender.getInstance().setSlot(this.id, ClearSlotTask.constants[0]);
        // Game.dialog is cleared only after setSlot returns, so an exception from setSlot leaves
        // the dialog set.
        Game.dialog = null;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -1;
    }

    static {
        ClearSlotTask.initConstants();
    }

}
