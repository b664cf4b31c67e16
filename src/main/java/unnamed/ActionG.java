/*
 * Wraps a Board so that executing this action opens its menu through the static Board.openMenu.
 */
package unnamed;

final class ActionG implements Action {

    public ActionG(Board screen) {
        this.screen = screen;
    }

    public void execute() {
        Board.openMenu(screen);
    }

    public Board screen;
}
