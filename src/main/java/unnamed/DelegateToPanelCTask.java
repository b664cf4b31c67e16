/*
 * Action that passes its Board to the static Board.handleExtra when executed.
 */
package unnamed;

final class DelegateToPanelCTask implements Action {
    public Board panel;

    public DelegateToPanelCTask(Board panel) {
        this.panel = panel;
    }

    public final void execute() {
        Board.handleExtra(panel);
    }
}
