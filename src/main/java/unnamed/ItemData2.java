/*
 * Mutable holder for an item's name, description, position and level. kind defaults to the single
 * entry of its constant table, and the two text fields start non-null.
 */
package unnamed;

public final class ItemData2 {
	public String name;
	public String description;
	public int posX;
	public int posY;
	public int level;
	public byte kind = (byte) constants[0];

	private static int[] constants;
	static { initConstants(); }
	private static void initConstants() {
		constants = new int[1];
		constants[0] = ((0x35 ^ 0x3e) << "   ".length() ^ (0xed ^ 0x96)) & ((0x3a ^ 0x1d) << (" ".length() << " ".length()) ^ 48 + 179 - 184 + 148 ^ -" ".length());
	}
	public ItemData2(MenuScreen screen) { this.description = ""; this.name = ""; }
}
