/*
 * Sends the board's selected items with code 1 and shows a waiting message with the flag false.
 * After sending, it empties that selection.
 */
package unnamed;

final class OpenMenuCommand
  implements Action
{
  public FusionCheck owner;
  private static int[] constants;
  
  public OpenMenuCommand(FusionCheck fusionCheck)
  {
    this.owner = fusionCheck;
  }
  
  public final void execute()
  {
    MessageSender.getInstance().sendItemData(constants[0], this.owner.game.selectedItems);
    Game.showWaiting("Đang hợp..", constants[1] != 0);
    this.owner.game.selectedItems.removeAllElements();
  }
  
  static {
    constants = new int[2];
    constants[0] = 1;
    constants[1] = 0;
  }
}
