/*
 * Draws one icon for a moving object. The inherited delay field indexes the shared glyphs and
 * labels tables: the glyph byte plus 8000 is the icon id passed to Painter2, drawn raised by
 * speed3, and describe returns the label. isMoving always reports true.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class IconSprite extends Mover {
	private static final int BYTE_TEST_gla = 0;
	private static final int BIT_FLAG_cardinal = 1;
	private static final int BIT_FLAG_sprite = 2;
	private static int[] constants9;
	public static byte[] glyphs;
	public static String[] labels;
	public final void render(Graphics graphics) {
		Painter2.drawIcon(graphics, (short) (glyphs[this.delay] + constants9[BIT_FLAG_sprite]), this.x, this.y - this.speed3);
	}

	public final boolean isMoving() {
		return constants9[BYTE_TEST_gla] != 0;
	}

	private static void initConstants11() {
		constants9 = new int[3];
		constants9[BYTE_TEST_gla] = 1;
		constants9[BIT_FLAG_cardinal] = 0;
		constants9[BIT_FLAG_sprite] = 8000;
	}

	public IconSprite() {
	}

	public final String describe() {
		return labels[this.delay];
	}

	static {
		initConstants11();
		// The tables built here hold one entry each, so delay must be 0 unless they are replaced.
		labels = new String[constants9[BYTE_TEST_gla]];
		labels[constants9[BIT_FLAG_cardinal]] = "";
		glyphs = new byte[constants9[BYTE_TEST_gla]];
	}
}
