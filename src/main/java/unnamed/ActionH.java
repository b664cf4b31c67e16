/*
 * Action that, when executed, saves the held Board by passing it to the static Board.save.
 */
package unnamed;

final class ActionH implements Action {

    public ActionH(Board screen) {
        this.screen = screen;
    }

    @Override
    public void execute() {
        Board.save(screen);
    }

    public Board screen;
}
