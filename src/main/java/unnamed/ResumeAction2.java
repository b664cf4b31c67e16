/*
 * Action that resumes its Board through Board.resume when executed.
 */
package unnamed;

final class ResumeAction2 implements Action {
	public Board screen;

	public final void execute() {
		Board.resume(screen);
	}

	public ResumeAction2(Board screen) { this.screen = screen; }
}
