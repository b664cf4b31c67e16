/*
 * An Action that quits the game and clears the current CharacterInfo.
 */
package unnamed;

final class QuitAction implements Action {
	@Override
	public final void execute() {
		Game.instance.quit();
		CharacterInfo.current = null;
	}

	public QuitAction(CharacterInfo owner) {
	}
}
