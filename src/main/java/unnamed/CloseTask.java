/*
 * Action that closes the AutoController it was built with, through AutoController.close.
 */
package unnamed;

final class CloseTask implements Action {

    public AutoController screen;

    public CloseTask(AutoController controller) {
        screen = controller;
    }

    @Override
    public void execute() {
        AutoController.close(screen);
    }
}
