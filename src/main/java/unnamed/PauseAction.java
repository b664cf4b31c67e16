/*
 * Action that pauses its Board by passing it to Board.pause.
 */
package unnamed;

final class PauseAction implements Action {
	public Board screen;

	public PauseAction(Board screen) { this.screen = screen; }
	public final void execute() {
		Board.pause(screen);
	}
}
