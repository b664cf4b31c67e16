/*
 * Action that forwards execution to stop() on the Board it was given.
 */
package unnamed;

final class DelegateStopTask implements Action {
    public Board panel;

    public DelegateStopTask(Board panel) {
        this.panel = panel;
    }

    public final void execute() {
        panel.stop();
    }
}
