/*
 * Returns each selected item to the board, then sends the payload with the order count, refreshes
 * the panel list and closes the dialog.
 */
package unnamed;

final class GameCommand
  implements Action
{
  public Board game;
  public final byte[][] payload;
  private static int[] constants;
  
  public GameCommand(Board battle, byte[][] data)
  {
    this.game = battle;
    this.payload = data;
  }
  
  public final void execute()
  {
    // constants[0] is 1, so three selected items give i = 2, 1, 0; an empty selection skips the
    // loop.
    for (int i = this.game.selectedItems.size() - constants[0]; i >= 0; --i)
    {
	  Item item = (Item)this.game.selectedItems.elementAt(i);
      Board.returnItem(this.game, item);
    }
    MessageSender.getInstance().sendByteArrays((short) this.game.orders.size(), (short) constants[1], this.payload);
    this.game.panel.list.update();
    Game.closeDialog();
  }
  
  static {
    constants = new int[2];
    constants[0] = 1;
    constants[1] = 0;
  }
}
