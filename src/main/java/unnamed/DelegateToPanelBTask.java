/*
 * Action that passes its Board to the static Board.handleAlternate when executed.
 */
package unnamed;

final class DelegateToPanelBTask implements Action {
    public Board panel;

    public DelegateToPanelBTask(Board panel) {
        this.panel = panel;
    }

    public final void execute() {
        Board.handleAlternate(panel);
    }
}
