/*
 * Action that calls apply on its AutoController, then refreshes Game.instance so the result is
 * redrawn.
 */
package unnamed;

final class UpdateTask implements Action {

    public AutoController screen;

    public UpdateTask(AutoController controller) {
        screen = controller;
    }

    @Override
    public void execute() {
        screen.apply();
        Game.instance.refresh();
    }
}
