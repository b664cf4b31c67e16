/*
 * Opens the chat screen on the focused player: it posts an empty message under that player's name,
 * selects that conversation and shows the screen.
 */
package unnamed;

final class ShowDetailCommand
  implements Action
{
  public Notifier owner;
  
  public final void execute()
  {
    ChatScreen.getInstance().receiveMessage("", ((Player)Game.player.focusTarget).name);
    ChatScreen.getInstance().selectByName(((Player)Game.player.focusTarget).name);
    ChatScreen.getInstance().show();
  }
  
  public ShowDetailCommand(Notifier notifier)
  {
    this.owner = notifier;
  }
}
