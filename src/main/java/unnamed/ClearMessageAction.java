/*
 * Dismisses the open dialog by setting Game.dialog to null; the notifier passed in is ignored.
 */
package unnamed;

final class ClearMessageAction implements Action {

	public final void execute() {
		Game.dialog = null;
	}

	public ClearMessageAction(final Notifier notifier) {
	}
}
