/*
 * Action that refreshes the held Board by passing it to the static Board.refresh.
 */
package unnamed;

final class RefreshAction4 implements Action {

    public RefreshAction4(Board screen) {
        this.screen = screen;
    }

    public void execute() {
        Board.refresh(screen);
    }

    public Board screen;
}
