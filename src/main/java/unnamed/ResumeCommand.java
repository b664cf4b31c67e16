/*
 * Action that closes the game menu, then steps back to the previous screen.
 */
package unnamed;

final class ResumeCommand implements Action
{

	public Context scene;

	final public void execute()
	{
		Game.closeMenu();
		Game.goBack();
	}

	public ResumeCommand(final Context scene)
	{
		this.scene = scene;
	}
}
