/*
 * Background thread that, while Storage.enabled is set, shows each of NameSettingsForm2.autoNames
 * above the player and sends it through MessageSender, one name every three seconds.
 */
package unnamed;

import java.util.Vector;

public class AutoNameSlideshowThread extends Thread {
	
	public int frameIndex = constants[0];
	
	public Vector pending = new Vector();

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 3 << 3 & ~(3 << 3);
		constants[1] = 1;
		constants[2] = ((0x1E ^ 9) << 3 ^ 4 + 61 - -19 + 77) << (1 << 1);
	}

	public void showNextFrame() {
		this.frameIndex += constants[1];
		// Wraps the cursor: with three names and a start of 0, the shown indexes run 1, 2, 0; an
		// empty array throws here.
		this.frameIndex %= NameSettingsForm2.autoNames.length;
		Notifier.show(Game.player,
				NameSettingsForm2.autoNames[this.frameIndex], constants[2]);
		MessageSender.getInstance().sendUtfSimple(
				NameSettingsForm2.autoNames[this.frameIndex]);
		Storage.sleep(3000L);
	}

	public void run() {
		while (true) {
			if (Storage.enabled != false) {
				showNextFrame();
			}
			Storage.sleep(1L);
		}
	}

	private static int[] constants;
}
