/*
 * Action that passes its Board to the static Board.handleSelect when executed.
 */
package unnamed;

final class DelegateToPanelATask implements Action {
    public Board panel;

    public DelegateToPanelATask(Board panel) {
        this.panel = panel;
    }

    public final void execute() {
        Board.handleSelect(panel);
    }
}
