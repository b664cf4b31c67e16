/*
 * Action that asks its Board to refresh itself when executed.
 */
package unnamed;

final class RefreshAction6 implements Action {
	public Board screen;

	public final void execute() {
		screen.refresh();
	}

	public RefreshAction6(Board screen) { this.screen = screen; }
}
