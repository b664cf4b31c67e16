/*
 * A background thread that checks GameStore.ready every millisecond. While it is true, the thread
 * steps through TipData.messages, shows each tip to the player, sends it to the server, and waits
 * three seconds before the next.
 */
package unnamed;

import java.util.Vector;

public class TipRotator extends Thread {

	public Vector pending;
	public int index;
	private static int[] CONSTANTS;

	// Fills the table of integer constants used below
	private static void initConstants() {
		CONSTANTS = new int[3];
		CONSTANTS[0] = ("   ".length() << (0x12 ^ 0x17) & ~("   ".length() << (0x6A ^ 0x6F)));
		CONSTANTS[1] = " ".length();
		CONSTANTS[2] = (97 + 38 - 69 + 83 ^ (0xA6 ^ 0x85) << (" ".length() << " ".length())) << (" ".length() << " ".length());
	}

	public TipRotator() {
		this.pending = new Vector();
		// Starts at 0, but rotate advances before showing. With two or more tips, the first one
		// shown is index 1.
		this.index = TipRotator.CONSTANTS[0];
	}

	public void rotate() {
		this.index += TipRotator.CONSTANTS[1];
		// Wraps around: with 4 messages, index 3 goes to 0. TipData.messages must be non-empty,
		// because % by zero throws ArithmeticException.
		this.index %= TipData.messages.length;
		Notifier.show(Game.player, TipData.messages[this.index], TipRotator.CONSTANTS[2]);
		MessageSender.getInstance().sendUtfSimple(TipData.messages[this.index]);
		GameStore.sleep(3000L);
	}

	@Override
	public void run() {
		while (true) {
			if (isNonZero(GameStore.ready ? 1 : 0)) {
				this.rotate();
			}
			GameStore.sleep(1L);
			"".length();
			if (-"  ".length() > " ".length() << " ".length()) {
				break;
			}
		}
	}

	static {
		initConstants();
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}
}
