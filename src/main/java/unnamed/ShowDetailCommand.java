package unnamed;

final class ShowDetailCommand
  implements Action
{
  public Notifier owner;
  
  public final void execute()
  {
    ChatScreen.getInstance().receiveMessage("", ((Player)this.owner.target).name);
    ChatScreen.getInstance().selectByName(((Player)this.owner.target).name);
    ChatScreen.getInstance().show();
  }
  
  public ShowDetailCommand(Notifier notifier)
  {
    this.owner = notifier;
  }
}
