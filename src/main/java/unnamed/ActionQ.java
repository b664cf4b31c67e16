/*
 * Action that hides the held Board's menu by calling its hideMenu instance method.
 */
package unnamed;

final class ActionQ implements Action {

    public ActionQ(Board screen) {
        this.screen = screen;
    }

    public void execute() {
        screen.hideMenu();
    }

    public Board screen;
}
