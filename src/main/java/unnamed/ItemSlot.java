/*
 * A menu entry that draws one of the board's slot items at a given point. A Packet2 draws itself,
 * with a highlight square when it is selected. Any other entry is treated as a Cell and drawn as
 * the icon of the sprite its row names.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemSlot extends MenuItem {

	private static int[] constants;

	public Board board;
	public final int slotIndex;

	public final void paint(Graphics graphics, int i, int j) {
		if (isNonZero(board.slotItems
				.elementAt(slotIndex) instanceof Packet2 ? 1 : 0)) {
			Packet2 bonus;

			if (isNonZero((
					bonus = (Packet2)board.slotItems
					.elementAt(slotIndex)).selected ? 1 : 0)) {
				// Fills a 14x14 square in this RGB color from (i-7, j-7), centering the highlight
				// on the draw point before the item is painted over it.
				graphics.setColor(constants[0]);
				graphics.fillRect(i - constants[1], j - constants[1],
						constants[2], constants[2]);
			}
			bonus.draw(graphics, i, j);
		} else {
			// Non-Packet2 entries must be Cells, because the cast would fail otherwise.
			Painter2.drawImage(
					graphics,
					Painter2.getSprite(((Cell)board.slotItems
							.elementAt(slotIndex)).row).icon,
					i, j);
		}
	}

	public ItemSlot(Board board, String s, Action action, int slotIndex) {
		super(s, action);
		this.board = board;
		this.slotIndex = slotIndex;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 0x7596F0;
		constants[1] = 7;
		constants[2] = 14;
	}

	static {
		initConstants();
	}
}
