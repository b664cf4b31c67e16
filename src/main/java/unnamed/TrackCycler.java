/*
 * Runs forever. Whenever RecordStoreManager.ready is set, it steps to the next name in
 * NameSettingsForm.nameList, shows it over the player, sends it through MessageSender, then waits
 * 3 s. While not ready, it polls every 1 ms.
 */
package unnamed;

import java.util.Vector;

public class TrackCycler extends Thread
{
	public Vector items;
	public int index;

	public void run()
	{
		do
		{
			if (isNonZero(RecordStoreManager.ready ? 1 : 0))
			{
				advance();
			}

			RecordStoreManager.sleep(1L);
		}
		while (true);
	}

	public void advance()
	{
		index += constants[1];
		// Wraps with modulo: with 3 names, starting from 0, index goes 1, 2, 0. The first name
		// sent is at index 1, and an empty list throws ArithmeticException.
		index %= NameSettingsForm.nameList.length;
		Notifier.show(Game.world.player, NameSettingsForm.nameList[index], constants[2]);
		MessageSender.getInstance().sendUtfSimple(NameSettingsForm.nameList[index]);
		RecordStoreManager.sleep(3000L);
	}

	public TrackCycler()
	{
		this.index = constants[0];
		this.items = new Vector();
	}
	private static int[] constants;
	private static boolean isNonZero(int i1) {
		return i1 != 0;
	}

	static {
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 100;
	}


}
