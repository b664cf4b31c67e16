/*
 * Wraps a Board so that executing this action closes its menu through the static Board.closeMenu.
 */
package unnamed;

final class ActionF implements Action {

    public ActionF(Board screen) {
        this.screen = screen;
    }

    public void execute() {
        Board.closeMenu(screen);
    }

    public Board screen;
}
