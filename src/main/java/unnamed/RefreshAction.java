/*
 * An Action that tells its CharacterInfo's screen to refresh.
 */
package unnamed;

final class RefreshAction implements Action {
	@Override
	public final void execute() {
		this.canvas.screen.refresh();
	}

	public CharacterInfo canvas;

	public RefreshAction(CharacterInfo canvas) {
		this.canvas = canvas;
	}
}
