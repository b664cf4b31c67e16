package unnamed;

/**
 * Menu action that resumes the battle screen it was built with.
 */
final class ResumeAction2 implements Action {
	public Battle screen;

	public final void execute() {
		Battle.resume(screen);
	}

	public ResumeAction2(Battle screen) { this.screen = screen; }
}
