/*
 * Moves one unit of an item between the board's available items and its selection. When isBuying
 * is set, the item goes back through returnItem. Otherwise one unit is added to the selection,
 * unless an order covering the item is already filled. Both paths end by refreshing the board, and
 * Item.price serves as the unit count on both sides.
 */
package unnamed;

final class TradeCommand
  implements Action
{
  public Board owner;
  public final boolean isBuying;
  public final Item target;
  private static int[] constants;
  
  
  public TradeCommand(Board board, boolean isBuying, Item target)
  {
    this.owner = board;
    this.isBuying = isBuying;
    this.target = target;
  }
  
  public final void execute()
  {
	if (isBuying)
    {
      Board.returnItem(this.owner, this.target);
    }
    else
    {
	  int totalQty = constants[0];
      int orderCount = this.owner.orders.size();
      for (int i = constants[0]; i < orderCount; i++)
      {
        BuyOrder order = (BuyOrder)this.owner.orders.elementAt(i);
        // An order covers ids baseId through baseId + 5; for example, baseId 100 covers ids 100 to
        // 105.
        if ((target.id - order.baseId >= 0) && (target.id - order.baseId <= constants[1]))
        {
          int selectedCount = this.owner.selectedItems.size();
          for (int i2 = constants[0]; i2 < selectedCount; i2++)
          {
            Item selected = (Item)this.owner.selectedItems.elementAt(i2);
            // Sums the unit counts of selected items in that order's id range. With selected
            // counts 2 and 3 against a requirement of 5, the add is refused.
            if ((selected.id - order.baseId >= 0) && (selected.id - order.baseId <= constants[1])) {
              totalQty += selected.price;
            }
          }
          if (totalQty >= order.requiredQuantity)
          {
            Game.showMessage("Đã đủ số lượng.");
            return;
          }
        }
      }
      int found = constants[0];
      int i3 = this.owner.selectedItems.size();
      for (int i1 = constants[0]; i1 < i3; i1++)
      {
		Item existing;
        // If the same id is already selected, its count is bumped instead of adding a duplicate
        // entry.
        if ((existing = (Item)this.owner.selectedItems.elementAt(i1)).id == this.target.id)
        {
          existing.price += constants[2];
          found = constants[2];
          break;
        }
      }
      if (found == 0)
      {
        // A new selection entry copies the target and starts at a count of 1.
        Item newItem = new Item(this.target.id);
        Item.copyFrom(this.target, newItem);
        newItem.price = constants[2];
        this.owner.selectedItems.addElement(newItem);
      }
      target.price -= constants[2];
      // Drops the item from the available list once its last unit has moved.
      if (target.price <= 0) {
        this.owner.items.removeElement(target);
      }
    }
    Board.refresh(this.owner);
  }
  
  static {
    constants = new int[3];
    constants[0] = 0;
    constants[1] = 5;
    constants[2] = 1;
  }
}
