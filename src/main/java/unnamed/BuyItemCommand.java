/*
 * Moves one unit of an item into the board's selection, as a new cell, with the selection capped
 * at five entries.
 */
package unnamed;

final class BuyItemCommand
  implements Action
{
  public Board owner;
  public final Item item;
  private static int[] constants;
  
  public BuyItemCommand(Board board, Item item)
  {
    this.owner = board;
    this.item = item;
  }
  
  public final void execute()
  {
    // Nothing happens once five entries are selected. When the item's count reaches zero it leaves
    // the board list, but its cell is still added.
    if (this.owner.selectedItems.size() < constants[0])
    {
	  item.price -= constants[1];
      if (item.price <= 0)
      {
        this.owner.items.removeElement(item);
      }
      Cell cell = new Cell(item.category);
      cell.row = item.id;
      this.owner.selectedItems.addElement(cell);
    }
  }
  
  static {
    constants = new int[2];
    constants[0] = 5;
    constants[1] = 1;
  }
}
