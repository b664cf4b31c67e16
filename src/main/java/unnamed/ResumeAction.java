/*
 * Returns to the previous screen through Game.goBack; the MapState passed in is not kept.
 */
package unnamed;

final class ResumeAction implements Action {

	public ResumeAction(MapState state) {
	}

	public final void execute() {
		Game.goBack();
	}
}
