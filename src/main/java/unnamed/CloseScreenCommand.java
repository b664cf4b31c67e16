/*
 * Sends a close request with code 3, then clears the shared dialog data and closes the current
 * dialog.
 */
package unnamed;

final class CloseScreenCommand
  implements Action
{
  public Notifier owner;
  private static int[] constants;
  
  public CloseScreenCommand(Notifier notifier)
  {
    this.owner = notifier;
  }
  
  public final void execute()
  {
    MessageSender.getInstance().sendClose(constants[0]);
    Notifier.dialogData = null;
    Game.closeDialog();
  }
  
  static {
    constants = new int[1];
    constants[0] = 3;
  }
}
