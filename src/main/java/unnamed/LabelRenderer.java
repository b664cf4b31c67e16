/*
 * Action that shows a tooltip for one grid entry: the entry's name and label, then a price line
 * whose unit depends on the state's priority.
 */
package unnamed;

final class LabelRenderer implements Action {
	public final ActorState state;
	public final int index;
	public Board screen;

	public LabelRenderer(Board screen, ActorState state, int index) { this.screen = screen; this.state = state; this.index = index; }
	static { initConstants(); }
	private static int[] constants;
	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x84 ^ 0x8d) << " ".length();
	}
	public final void execute() {
		String text = (new StringBuffer(String.valueOf(Packet2.combine(state.name, "0")))).append(Packet2.combine(state.label, "0")).toString();
		String suffix;
		StringBuffer buffer = new StringBuffer("Giá: ").append(state.count);
		// A priority of 0 selects the xu unit, and any other value selects lượng.
		if (isZero(state.priority)) {
			"".length();
			if ((" ".length() << (" ".length() << " ".length()) & (" ".length() << (" ".length() << " ".length()) ^ -" ".length())) == "   ".length()) {
				return;
			}
			suffix = " xu";
		} else {
			suffix = " lượng";
		}
		buffer.append(suffix);
		// Tooltip placement example: with 4 columns, index 6 maps to column 2, row 1, and each is
		// then multiplied by constants[0].
		text = (new StringBuffer(String.valueOf(text))).append(Packet2.combine(buffer.toString(), "0")).toString();
		// position follows the grid cell of this entry
		Board.showTooltip(screen, text, index % screen.columns * constants[0], index / screen.columns * constants[0]);
	}
	private static boolean isZero(int source) {
		return source == 0;
	}
}
