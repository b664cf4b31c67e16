/*
 * Returns every selected item to the board, then sends the board's order count, its mode and the
 * given byte arrays. Finally it refreshes the board and closes the dialog.
 */
package unnamed;

final class SendBoardCommand
  implements Action
{
  public final byte[][] data;
  public Board board;
  private static int[] constants;
  
  public final void execute()
  {
    int i;
    // Iterates from the last index down to 0, so nothing runs when the selection is empty.
    for (i = this.board.selectedItems.size() - constants[0]; i >= 0; --i)
    {
      Item item = (Item)this.board.selectedItems.elementAt(i);
      Board.returnItem(this.board, item);
    }
    MessageSender.getInstance().sendByteArrays((short)this.board.orders.size(), Board.mode, data);
    this.board.update();
    Game.closeDialog();
  }
  
  public SendBoardCommand(Board board, byte[][] data)
  {
    this.board = board;
    this.data = data;
  }
  
  static
  {
    int[] values = new int[1];
    values[0] = 1;
    constants = values;
  }
}
