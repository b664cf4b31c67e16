/*
 * Action showing info for the player's focus target, passing its name and the target itself to
 * Notifier.showInfo.
 */
package unnamed;

final class StateSync implements Action{

	public Notifier controller;

	public StateSync(Notifier controller) {
		super();
		this.controller = controller;
	}

	@Override
	public final void execute() {
		Notifier.showInfo(Game.player.focusTarget.name, Game.player.focusTarget);
	}

}
