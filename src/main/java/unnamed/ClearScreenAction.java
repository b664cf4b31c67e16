/*
 * Leaves the guide screen: goes back, clears the GuideScreen instance, then drops the held
 * screen's lines.
 */
package unnamed;

final class ClearScreenAction implements Action {

	public GuideScreen screen;

	public final void execute() {
		Game.goBack();
		GuideScreen.clearInstance((GuideScreen) null);
		screen.lines = null;
	}

	public ClearScreenAction(GuideScreen screen) {
		this.screen = screen;
	}
}
