package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemSlot extends MenuItem {

	private static int[] constants;

	public Battle board;
	public final int slotIndex;

	public final void paint(Graphics graphics, int i, int j) {
		// A selected BonusSet gets a 14x14 square in this colour, from (i-7, j-7), centred on the
		// draw point.
		if (isNonZero(board.goods
				.elementAt(slotIndex) instanceof BonusSet ? 1 : 0)) {
			BonusSet bonus;

			if (isNonZero((
					bonus = (BonusSet)board.goods
					.elementAt(slotIndex)).selected ? 1 : 0)) {
				graphics.setColor(constants[0]);
				graphics.fillRect(i - constants[1], j - constants[1],
						constants[2], constants[2]);
			}
			bonus.paint(graphics, i, j);
		} else {
			// Any entry that is not a BonusSet is treated as a Cell, and its icon is found by row.
			Painter2.drawIcon(
					graphics,
					Painter2.getIcon(((Cell)board.goods
							.elementAt(slotIndex)).row).image,
					i, j);
		}
	}

	public ItemSlot(Battle board, String s, Action action, int slotIndex) {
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
