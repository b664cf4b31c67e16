/*
 * Action that shows the held Board's menu by calling its showMenu instance method.
 */
package unnamed;

final class ActionP implements Action {

    public ActionP(Board screen) {
        this.screen = screen;
    }

    public void execute() {
        screen.showMenu();
    }

    public Board screen;
}
