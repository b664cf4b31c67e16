package unnamed;

final class ResumeCommand implements Action
{

	public Context scene;

	final public void execute()
	{
		// The popup is closed first, then the game resumes.
		this.scene.screen.menu.popup.hide();
		Game.resume();
	}

	public ResumeCommand(final Context scene)
	{
		this.scene = scene;
	}
}
