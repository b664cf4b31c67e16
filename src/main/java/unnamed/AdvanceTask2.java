/*
 * Moves the shared ActionHelper off its current value, or refreshes the world when it already
 * holds -1. Moving off -1 stores the old value in previous, then recomputes count, remaining and
 * offset from the helper's entries, step and base.
 */
package unnamed;

final class AdvanceTask2 implements Action {

	private static boolean isNotEqual(final int a, final int b) {
		return a != b;
	}
	static {
		initConstants();
	}

	public ActionHelper state;
	private static int[] constants;

	public AdvanceTask2(final ActionHelper state) {
		this.state = state;
	}

	public void execute() {
		// constants[0] is -1 and constants[1] is 2. Example: previous 3, step 10 and base 20 give
		// offset 3 * 10 - 20 / 2 = 20.
		if (isNotEqual(this.state.current, AdvanceTask2.constants[0])) {
			final ActionHelper state = this.state;
			final ActionHelper state2 = this.state;
			state.previous = state2.current;
			final ActionHelper state3 = this.state;
			final int current = AdvanceTask2.constants[0];
			state3.current = current;
			this.state.count = (ActionHelper.entries(this.state)).length;
			this.state.remaining = this.state.count * this.state.step - this.state.base;
			this.state.offset = this.state.previous * this.state.step
					- this.state.base / AdvanceTask2.constants[1];
		} else {
			Game.world.refresh();
		}
	}

	private static void initConstants() {
		AdvanceTask2.constants = new int[2];
		AdvanceTask2.constants[0] = -" ".length();
		AdvanceTask2.constants[1] = " ".length() << " ".length();
	}
}
