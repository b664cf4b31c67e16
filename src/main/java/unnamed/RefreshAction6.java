package unnamed;

/**
 * Menu action that refreshes the battle screen it was built with.
 */
final class RefreshAction6 implements Action {
	public Battle screen;

	public final void execute() {
		screen.refresh();
	}

	public RefreshAction6(Battle screen) { this.screen = screen; }
}
