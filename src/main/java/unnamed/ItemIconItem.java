/*
 * Draws one menu row for an item: an icon clipped to a cell centred on the given point, then its
 * label in a narrower clip to the right. The board supplies the cell size, the selected index and
 * a shared scroll offset. Only the row whose itemType matches the selected index advances that
 * offset on each paint, so only that row scrolls a label too wide for the panel.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemIconItem extends MenuItem
{
	/**
	 * Selects the label text in Game.world.labels and, after adding 1600, the icon id.
	 */
	public final int slot;
	/**
	 * Compared with the board's selected index to decide whether this row scrolls.
	 */
	public final int itemType;
	public Board game;
	private static int[] CONSTANTS;
	
	public ItemIconItem(final Board game, final String text, final Action action, final int slot, final int itemType) {
		super(text, action);
		this.game = game;
		this.slot = slot;
		this.itemType = itemType;
	}
	
	// Fills the table of integer constants used below
	private static void initConstants() {
		// In index order the computed values are 2, 1600, 9, 0, 16, 30, -20, 18 and 20.
		CONSTANTS = new int[9];
		CONSTANTS[0] = " ".length() << " ".length();
		CONSTANTS[1] = (0xC3 ^ 0x98 ^ (0x41 ^ 0x60) << " ".length()) << ("   ".length() << " ".length());
		CONSTANTS[2] = (0xA4 ^ 0x9B) << " ".length() ^ (0xC8 ^ 0xBF);
		CONSTANTS[3] = (0x24 ^ 0x35) << (" ".length() << " ".length()) & ~((7 ^ 0x16) << (" ".length() << " ".length()));
		CONSTANTS[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		CONSTANTS[5] = ((0x98 ^ 0x97) << " ".length() ^ (0x21 ^ 0x30)) << " ".length();
		CONSTANTS[6] = -(0x7F ^ 0x6B);
		CONSTANTS[7] = (0x8F ^ 0x86) << " ".length();
		CONSTANTS[8] = (0x18 ^ 0x1D) << (" ".length() << " ".length());
	}
	
	@Override
	public final void paint(final Graphics g, final int x, final int y) {
		// Clips to one cell centred on (x, y). For example, a 40x20 cell at (100, 50) spans
		// 80..120 horizontally and 40..60 vertically.
		g.setClip(x - this.game.cellWidth / ItemIconItem.CONSTANTS[0], y - this.game.cellHeight / ItemIconItem.CONSTANTS[0], this.game.cellWidth, this.game.cellHeight);
		// The icon id is slot + 1600, drawn 9 pixels in from the cell's left edge.
		Painter2.drawIcon(g, (short)(this.slot + ItemIconItem.CONSTANTS[1]), x - this.game.cellWidth / ItemIconItem.CONSTANTS[0] + ItemIconItem.CONSTANTS[2], y);
		int scrollOffset = ItemIconItem.CONSTANTS[3];
		// Scroll the label of the selected entry when it is wider than the panel
		if (isEqual(this.itemType, this.game.selectedIndex) && isZero(this.game.scrollLocked ? 1 : 0)) {
			final int stringWidth;
			// Scrolls only when the label is wider than the panel minus half a cell and 16 pixels.
			// Each paint then moves it 2 pixels.
			if (isGreater(stringWidth = Fonts.normal.stringWidth(Game.world.labels[this.slot].text), this.game.panelWidth - (this.game.cellWidth / ItemIconItem.CONSTANTS[0] + ItemIconItem.CONSTANTS[4]))) {
				this.game.scrollOffset += ItemIconItem.CONSTANTS[0];
				// Past the end the offset restarts at -20. Negative offsets draw as 0, so the
				// label pauses for 10 paints (20 / 2) before scrolling again.
				if (isGreater(this.game.scrollOffset, stringWidth - (this.game.cellWidth / ItemIconItem.CONSTANTS[0] + ItemIconItem.CONSTANTS[5]))) {
					this.game.scrollOffset = ItemIconItem.CONSTANTS[6];
				}
			}
			if (isNegative((scrollOffset = this.game.scrollOffset))) {
				scrollOffset = ItemIconItem.CONSTANTS[3];
			}
		}
		// The text clip starts 18 pixels in and is 20 pixels narrower than the cell, keeping the
		// label clear of the icon.
		g.setClip(x - this.game.cellWidth / ItemIconItem.CONSTANTS[0] + ItemIconItem.CONSTANTS[7], y - this.game.cellHeight / ItemIconItem.CONSTANTS[0], this.game.cellWidth - ItemIconItem.CONSTANTS[8], this.game.cellHeight);
		// Shifting left by the offset lets the clip hide the part already scrolled past. The text
		// is centred vertically on y.
		Fonts.normal.drawString(g, Game.world.labels[this.slot].text, x - this.game.cellWidth / ItemIconItem.CONSTANTS[0] + ItemIconItem.CONSTANTS[7] - scrollOffset, y - Fonts.normal.getHeight() / ItemIconItem.CONSTANTS[0], ItemIconItem.CONSTANTS[3]);
	}
	
	static {
		initConstants();
	}
	
	private static boolean isNegative(final int value) {
		return value < 0;
	}
	
	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}
	
	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}
	
	private static boolean isZero(final int value) {
		return value == 0;
	}
}
