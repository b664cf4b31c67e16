/*
 * A static on/off switch for automatic target cycling. Each execute flips selectedIndex between 0
 * ("OFF") and 1 ("ON"). The first execute also starts the single worker thread. The worker polls
 * selectedIndex about every 30 ms; while it is on, it advances the player's target whenever the
 * focused target fails the state test.
 */
package unnamed;

public class PlayerSelector2 implements Action, Runnable {

	private static int[] constants;

	public static int selectedIndex;

	public static String[] options;

	public static Thread worker;

	public void run() {
		for (;;) {
			switch (selectedIndex) {
			case 1: {
				if (isNotNull(Game.player.focusTarget)) {
					// Since the whole test needs state 0 first, the three other comparisons never
					// change its result. selectNextTarget runs exactly when the focused target's
					// state is non-zero.
					if (!(isZero(Game.player.focusTarget.state)
							&& isNotEqual(Game.player.focusTarget.state, constants[3])
							&& isNotEqual(Game.player.focusTarget.state, constants[4])
							&& isNotEqual(Game.player.focusTarget.state, constants[5]))) {
						Game.player.selectNextTarget(constants[2] != 0);
					}
				}
				
				break;
			}
			case 2: {
				// loops again without sleeping
				continue;
			}
			default: {
				// selectedIndex is 0 (off)
				break;
			}
			}

			try {
				// An interrupted sleep just goes on to the next loop pass.
				Thread.sleep(30L);
				
			} catch (Exception _ex) {
				continue;
			}
		}
	}

	public void execute() {
		// worker is static, so only one thread is started however many times execute runs.
		if (isNull(worker)) {
			worker = new Thread(this);
			worker.start();
		}
		
		// options has two entries, so adding 1 modulo 2 toggles between 0 and 1.
		selectedIndex += constants[2];
		selectedIndex %= options.length;

		// Resets the menu selection to 3 after each toggle.
		Game.menu.selected = constants[3];
	}

	public static String getSelectionLabel() {
		return new StringBuffer().append("Chọn Người: ")
				.append(options[selectedIndex]).toString();
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 2;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 3;
        constants[4] = 1<<(1<<1);
        constants[5] = 7;
	}

	static {
		initConstants();
		// Fills the two-entry options table: index 0 is "OFF" and index 1 is "ON".
		final String[] array = new String[constants[0]];
		array[constants[1]] = "OFF";
		array[constants[2]] = "ON";
		options = array;
	}
}
