package unnamed;

/**
 * Menu action that pauses the battle screen it was built with.
 */
final class PauseAction implements Action {
	public Battle screen;

	public PauseAction(Battle screen) { this.screen = screen; }
	public final void execute() {
		Battle.pause(screen);
	}
}
