/*
 * Action that calls Notifier.openPayment with the stored Session, the value 0, its label and the
 * title "NẠP LƯỢNG".
 */
package unnamed;

final class SecondDialogTask implements Action {

    public Session game;
    public final String label;
    private static int[] constants;

    static {
        initConstants();
    }

    public SecondDialogTask(Session game, String label) {
        this.game = game;
        this.label = label;
    }

    @Override
    public void execute() {
        Notifier.openPayment(game, constants[0], label, "NẠP LƯỢNG");
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }
}
