/*
 * Action that cancels targeting on its Board only when a current Board exists whose index is not
 * -1 or whose count is above -1.
 */
package unnamed;

final class CheckTargetAction implements Action {

    public void execute() {
        if (Board.current != null && (Board.current.index != -1 || Board.current.count > -1)) {
            Board.cancelTarget(screen);
        }
    }

    public CheckTargetAction(Board screen) {
        this.screen = screen;
    }

    public Board screen;
}
