/*
 * Menu action that cycles a static setting between OFF and ON, and on first use starts a
 * background thread that acts on it. Each execute advances the shared index selected modulo the
 * label count and puts the menu cursor back on entry 0. currentLabel builds the menu text from
 * selected. On each pass the worker reads selected, and when it is active it asks the player to
 * select the next target unless the focused target's name passes
 * HashedNameMatcher.matchesLongList.
 */
package unnamed;

public class OptionCycler implements Action, Runnable {
	public static String[] labels;
	public static int selected;
	public static Thread worker;
	private static int[] constants;

	static {
		// The constant table must be built first, because the labels array's size and indices come
		// from it: OFF at 0 and ON at 1.
		initConstants();
		String[] labels = new String[constants[0]];
		labels[constants[1]] = "OFF";
		labels[constants[2]] = "ON";
		OptionCycler.labels = labels;
	}
	private static boolean notEquals(int left, int right) {
		return left != right;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	/**
	 * Polls every 10 ms with no exit. When selected is 1 or 3, it calls changeTarget(true) while a
	 * target exists and HashedNameMatcher.matchesLongList rejects its name.
	 */
	public void run() {
		while (true) {
			// selected is read once per pass, so a single value governs the whole check.
			int selection = selected;
			check: {
				if (notEquals(selection, " ".length())) {
					// A value of 2, or any value other than 1 or 3, leaves the labelled block and
					// goes straight to the sleep.
					if (!notEquals(selection, " ".length() << " ".length())) {
						break check;
					}
					if (notEquals(selection, "   ".length())) {
						"".length();
						if ("   ".length() <= 0) {
							return;
						}
						break check;
					}
				}
				// switch target while the current one is not a chosen dragon
				if (isNotNull(Game.player.focusTarget)) {
					if (isNonZero(HashedNameMatcher.matchesLongList(Game.player.focusTarget.getName()) ? 1 : 0)) {
						"".length();
						if (" ".length() << (" ".length() << " ".length()) == 0) {
							return;
						}
					} else {
						// The argument is always true, because constants[2] is 1.
						Game.player.selectNextTarget(constants[2] != 0);
					}
				}
			}
			try {
				Thread.sleep(10L);
			} catch (Exception e) {
				"".length();
				if (-"   ".length() >= 0) {
					return;
				}
				continue;
			}
			"".length();
			if (" ".length() != " ".length()) {
				return;
			}
		}
	}
	private static boolean isNull(Object object) {
		return object == null;
	}
	public static String currentLabel() {
		return (new StringBuffer("Chọn Rồng STH: ")).append(labels[selected]).toString();
	}
	public void execute() {
		// The thread is created only on the first press. Later presses only flip selected, 0 to 1
		// and back, which the running loop picks up.
		if (isNull(worker)) {
			worker = new Thread(this);
			worker.start();
		}
		selected += constants[2];
		selected %= labels.length;
		Game.menu.selected = constants[1];
	}
	private static boolean isNotNull(Object object) {
		return object != null;
	}
	private static void initConstants() {
		constants = new int[3];
		constants[0] = " ".length() << " ".length();
		constants[1] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
		constants[2] = " ".length();
	}

}
