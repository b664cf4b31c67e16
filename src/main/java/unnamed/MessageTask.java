/*
 * Action that sets Notifier.autoState to 1, hides the waiting indicator, and then shows a fixed
 * message telling the player to go and meet the village elders.
 */
package unnamed;

final class MessageTask implements Action {

    public Notifier game;
    private static int[] constants;

    static {
        initConstants();
    }

    public MessageTask(Notifier game) {
        this.game = game;
    }

    @Override
    public void execute() {
        Notifier.autoState = constants[0];
        Game.hideWaiting();
        Game.showMessage("Hãy đi gặp các tiền bối trong làng để học võ công.");
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1 << 0;
    }
}
