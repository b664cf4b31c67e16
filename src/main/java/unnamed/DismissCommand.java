/*
 * Runs as an Action that shows whichever screen PopupScreen.getPrevious returns for the target.
 */
package unnamed;

final class DismissCommand implements Action {

    public PopupScreen target;

    public DismissCommand(PopupScreen s) {
        target = s;
    }

    public final void execute() {
        PopupScreen.getPrevious(target).show();
    }
}
