package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Menu entry that paints the icon of the item definition whose id is source.itemIndex.
 */
final class SpriteDrawable extends MenuItem {
	public final Packet2 source;

	public SpriteDrawable(Board screen, String text, Action method, Packet2 source) { super(text, method); this.source = source; }
	static { initConstants(); }
	private static int[] constants;
	private static void initConstants() {
		constants = new int[1];
		// The icon sprite id is the item's iconId plus 5500.
		constants[0] = 1162 + 513 - 849 + 549 << (" ".length() << " ".length());
	}
	public final void paint(Graphics g, int x, int y) {
		Painter2.drawIcon(g, (short) (Item.findById((short) source.itemIndex).iconId + constants[0]), x, y);
	}
}
