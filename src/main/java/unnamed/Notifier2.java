/*
 * Shows text to Game.player through Notifier.show, passing 70 (35 shifted left once) as the third
 * argument on every call.
 */
package unnamed;

public class Notifier2 {

	private static int[] CONSTANTS;

	static {
		initConstants();
	}

	private static void initConstants() {
		CONSTANTS = new int[1];
		CONSTANTS[0] = (((0xd ^ 0x2e) << " ".length()));
	}

	public static void showMessage(String text) {
		Notifier.show(Game.player, text, CONSTANTS[0]);
	}
}
