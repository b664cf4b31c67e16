/*
 * A widget that draws a fixed icon and then one frame of the player's appearance sprite. Its two
 * frame coordinates come from one row of the tiles table.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SpritePainter extends Widget {

	private static int[] constants;

	public final short[][] tiles;

	public final int rowIndex;

	public SpritePainter(MapState state, short tiles[][], int rowIndex) {
		this.tiles = tiles;
		this.rowIndex = rowIndex;
	}

	public final void paint(Graphics graphics) {
		// Draws icon 800 at the fixed position (98, 95).
		Painter2.drawIcon(graphics, (short)constants[0], constants[1], constants[2]);
		
		// 1<<1 is 2. The frame call takes tiles[rowIndex][0] and tiles[rowIndex][1] followed by
		// the literals 0 and 1, so every row of tiles must have at least two entries.
		Painter2.getSprite(constants[3], Game.player.appearance).drawFrame(
				graphics,
				tiles[rowIndex][constants[4]],
				tiles[rowIndex][constants[5]], constants[4],
				constants[5]);
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 800;
		constants[1] = 98;
		constants[2] = 95;
		constants[3] = 1<<'\1';
		constants[4] = 0;
		constants[5] = 1;
	}

	static {
		initConstants();
	}
}
