/*
 * Acts on an item at a board position according to the board's static mode. Modes 0 and 2 only
 * show the template info; any other mode requests a move of the item.
 */
package unnamed;

final class MoveItemCommand
  implements Action
{
  public Board owner;
  public final int xPos;
  public final int yPos;
  public final short itemId;
  private static int[] constants;
  static {
    int[] t = new int[1];
    t[0] = 2;
    constants = t;
  }
  public MoveItemCommand(Board board, short itemId, int xPos, int yPos)
  {
    this.owner = board;
    this.itemId = itemId;
	this.xPos = xPos;
    this.yPos = yPos;
  }
  
  public final void execute()
  {
	if ((Board.mode == 0) || (Board.mode == constants[0]))
    {
      this.owner.showTemplateInfo(itemId, xPos, yPos);
    }
    else
    {
      this.owner.requestMoveItem(itemId, xPos, yPos);
    }
  }
}
