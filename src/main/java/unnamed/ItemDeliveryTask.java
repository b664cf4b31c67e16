/*
 * Handles moving one unit of an item stack on the board. When isSell is set, the stack goes back
 * through Board.returnItem. Otherwise one unit moves into selectedItems, unless an order covering
 * the item's id range already has enough. The board refreshes afterwards in both cases.
 */
package unnamed;

import java.util.Vector;

final class ItemDeliveryTask implements Action {

	public final boolean isSell;
	private static int[] constants;
	public Board board;
	public final Item stack;
 
	public final void execute() {
		if (isNonZero(isSell ? 1 : 0)) {
			Board.returnItem(board, stack);
		}
		else {
			int i = constants[0];
			
			// An order covers ids from baseId to baseId+5 inclusive. Each covering order sums the
			// price of every selected item in that same range.
			for (int j = board.orders.size(), k = constants[0]; !isGreaterOrEqual(k, j); k++) {
				BuyOrder buyorder = (BuyOrder)board.orders.elementAt(k);
				
				if (isNonNegative(stack.id - buyorder.baseId)
						&& isLessOrEqual(stack.id - buyorder.baseId, constants[1])) {
					int l = board.selectedItems.size();
					for (int i1 = constants[0]; !isGreaterOrEqual(i1, l); i1++) {
						Item item;
						
						if (isNonNegative((item = (Item)board.selectedItems
									.elementAt(i1)).id
								- buyorder.baseId)
								&& isLessOrEqual(item.id
												 - buyorder.baseId,
										constants[1])) {
							i += item.price;
						}
					}

					// Example: an order has baseId 100 and requiredQuantity 4, and the stack id is
					// 103. Selected items with ids 101 and 104, each with price 2, sum to 4. The
					// message is shown and nothing moves.
					if (isGreaterOrEqual(i, buyorder.requiredQuantity)) {
						Game.showMessage("\u0110\u00e3 \u0111\u1ee7 s\u1ed1 l\u01b0\u1ee3ng.");
						return;
					}
				}
			}

			// i is reused as a found flag. It is set to 1 once a selected entry with the same id
			// takes the unit.
			i = constants[0];
			int stackCount = board.selectedItems.size();
			
			for (int j1 = constants[0]; !isGreaterOrEqual(j1, stackCount); j1++) {
				Item item;

				if (!isEqual((
						item = (Item)board.selectedItems.elementAt(j1)).id,
						stack.id)) {
					continue;
				}
				// The selected entry's price acts as its count, so one more unit stacks onto it.
				item.price += constants[2];
				i = constants[2];
				break;
			}

			// No selected entry has this id, so a copy of the stack starts a new entry with count
			// 1.
			if (isZeroValue(i)) {
				Item item1 = new Item(
						stack.id);
				Item.copyFrom(stack, item1);
				item1.price = constants[2];
				board.selectedItems.addElement(item1);
			}
			// The source stack loses the unit and is removed from the board's items once its count
			// reaches zero or below.
			stack.price -= constants[2];
			if (isNonPositive(stack.price)) {
				board.items.removeElement(stack);
			}
		}
		Board.refresh(board);
	}
 
	public ItemDeliveryTask(Board board, boolean isSell, Item stack) {
		this.board = board;
		this.isSell = isSell;
		this.stack = stack;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isGreaterOrEqual(int i, int j) {
		return i >= j;
	}

	private static boolean isLessOrEqual(int i, int j) {
		return i <= j;
	}

	private static boolean isZeroValue(int i) {
		return i == 0;
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 5;
		constants[2] = 1;
	}

	static {
		initConstants();
	}
}
