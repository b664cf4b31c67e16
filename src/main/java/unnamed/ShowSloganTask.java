/*
 * Sets up the shared message screen titled "Slogan" with a SessionStarter action and makes it the
 * active dialog.
 */
package unnamed;

final class ShowSloganTask implements Action {

    public final AboutMenu owner;
    private static int[] constants;

    public ShowSloganTask(AboutMenu menu) {
        owner = menu;
    }

    public final void execute() {
        // Passes 0, 50 and false as the remaining settings.
        Game.messageScreen.init("Slogan", new SessionStarter(this), constants[0], constants[1], (constants[0] != 0));
        Game.dialog = Game.messageScreen;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 50;
    }

    static {
        initConstants();
    }
}
