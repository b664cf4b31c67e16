package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Menu entry that paints the icon of the item at source.itemIndex in ItemRegistry.
 */
final class SpriteDrawable extends MenuItem {
	public final Packet2 source;

	public SpriteDrawable(Battle screen, String text, Action method, Packet2 source) { super(text, method); this.source = source; }
	static { initConstants(); }
	private static int[] constants;
	private static void initConstants() {
		constants = new int[1];
		// The icon sprite id is the item's iconId plus 5500.
		constants[0] = 1162 + 513 - 849 + 549 << (" ".length() << " ".length());
	}
	public final void paint(Graphics g, int x, int y) {
		Renderer.drawSprite(g, (short) (ItemRegistry.items[source.itemIndex].iconId + constants[0]), x, y);
	}
}
