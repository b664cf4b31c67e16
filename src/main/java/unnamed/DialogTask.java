/*
 * Action that calls Notifier.openPayment with the stored Session, the value 1, its label and the
 * title "NẠP XU"; SecondDialogTask differs only in passing 0 and "NẠP LƯỢNG".
 */
package unnamed;

final class DialogTask implements Action {

    private static int[] constants;
    public Session game;
    public final String label;

    static {
        initConstants();
    }

    @Override
    public void execute() {
        Notifier.openPayment(game, constants[0], label, "NẠP XU");
    }

    public DialogTask(Session game, String label) {
        this.game = game;
        this.label = label;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1 << 0;
    }
}
