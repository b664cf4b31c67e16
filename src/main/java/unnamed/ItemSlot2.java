package unnamed;

public final class ItemSlot2 {
	private static int[] constants;
	public int index;
	public String label;
	public int count;
	/**
	 * The -1 and empty defaults are always overwritten, so index and label hold the arguments as
	 * passed, null included.
	 */
	public ItemSlot2(int i, String s, int n, int c) {
		this.index = ItemSlot2.constants[0];
		this.label = "";
		this.index = i;
		this.label = s;
		this.count = n;
	}
	private static void initConstants() {
		constants = new int[1];
		constants[0] = -1;
	}
	static {
		initConstants();
	}
}
