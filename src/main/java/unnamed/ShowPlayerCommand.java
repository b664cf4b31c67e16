/*
 * Sends a view-info request for the focused target, with its id narrowed to an int.
 */
package unnamed;

final class ShowPlayerCommand
implements Action
{
	public Notifier owner;
	public ShowPlayerCommand(Notifier notifier)
	{
		this.owner = notifier;
	}
	public final void execute()
	{
		MessageSender.getInstance().sendViewInfo((int)Game.player.focusTarget.id);
	}
}
