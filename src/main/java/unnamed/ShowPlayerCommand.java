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
		this.owner.service.sendViewInfo((int)this.owner.target.id);
	}
}
