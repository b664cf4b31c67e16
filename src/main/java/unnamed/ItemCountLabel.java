/*
 * Draws an item's icon with the count that Board reports for that item beside it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemCountLabel extends MenuItem {
	public Board owner;
	public final int itemIndex;

	public final void paint(final Graphics g, final int x, final int y) {
		// The id is narrowed to short for the lookup, and 3 is passed as the final drawing
		// argument.
		Painter2.drawIcon(g, Item.findById((short) itemIndex).icon, x, y,
				constants[0]);
		// The count is read from Board on each paint, so the label follows the current value; it
		// is drawn in font 3, 8 pixels right and 1 down.
		Fonts.fonts[constants[0]].drawString(g,
				new StringBuffer(String.valueOf(Board.itemCount(itemIndex)))
						.toString(), x + constants[1], y
						+ constants[2], constants[2]);
	}

	public ItemCountLabel(Board owner, String item, Action action,
			int itemId) {
		super(item, action);
		this.owner = owner;
		this.itemIndex = itemId;
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[3];
		constants[0] = ("   ".length());
		constants[1] = (" ".length() << "   ".length());
		constants[2] = (" ".length());
	}

	// --- Clinit stub ---
	static {
		initConstants();
	}
}
