/*
 * Sends a menu request with code 0 and clears the current dialog reference.
 */
package unnamed;

final class ShowMenuCommand2
  implements Action
{
  public Notifier owner;
  private static int[] constants;
  
  public ShowMenuCommand2(Notifier notifier)
  {
    this.owner = notifier;
  }
  
  public final void execute()
  {
    MessageSender.getInstance().sendMenuRequest((byte)constants[0]);
    Game.dialog = null;
  }
  
  static {
    constants = new int[1];
    constants[0] = 0;
  }
}
