package unnamed;

/**
 * Toggles between OFF and ON. While ON, a worker thread keeps moving to the next target until the
 * focused target's name matches.
 */
public final class AutoReplyThread extends Thread implements Action {
	private static int[] constants;

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 1;
		constants[3] = 3;
	}
	
	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isAtLeast(int i, int j) {
		return i >= j;
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	public static int modeIndex;

	public static String[] modeNames;

	public static String currentModeLabel() {
		return new StringBuffer("Đập Lan: ")
				.append(modeNames[modeIndex]).toString();
	}
	@Override
	public final void execute() {
		// Going past the last mode wraps back to OFF, so the index only ever alternates between 0
		// and 1.
		if (isAtLeast(++modeIndex, modeNames.length)) {
			modeIndex = constants[0];
		}
		Game.menu.selected = constants[3];
		// The thread is started only on the switch to ON. run() ends by itself once the index
		// returns to 0.
		if (isEqual(modeIndex, constants[2])) {
			start();
		}
	}

	static {
		initConstants();
		modeIndex = constants[0];
		modeNames = new String[constants[1]];
		modeNames[constants[0]] = "OFF";
		modeNames[constants[2]] = "ON";
	}

	public final void run() {
		while (isNonZero(modeIndex) && !isAtLeast(modeIndex, modeNames.length)) {
			// only the ON mode acts; otherwise just keep polling
			if (isEqual(modeIndex, constants[2]) && isNotNull(Game.player.focusTarget)) {
				// Any focused target whose name does not match is skipped in favour of the next
				// one.
				if (!isNonZero(HashedNameMatcher.omquetchoi(Game.player.focusTarget.getName()) ? 1
						: 0)) {
					Game.player.selectNextTarget(constants[2] != 0);
				}
			}
			try {
				Thread.sleep(10);
			} catch (Exception localException) {
			}
		}
	}
}
