package unnamed;

import java.util.Vector;

public class MessageCycler extends Thread {
	public Vector items;
	public int index = 0;
	public MessageCycler() {
		super();
		items = new Vector();
	}
	/**
	 * Polls about every millisecond. While enabled, each pass also blocks three seconds inside
	 * advance.
	 */
	public void run() {
		while (true) {
			if (RecordStorage.enabled) {
				advance();
			}
			RecordStorage.pause(1L);
		}
	}
	// Shows and sends the next message in the list, wrapping around at the end.
	public void advance() {
		index += 1;
		// With five messages, index 4 wraps to 0. An empty array throws ArithmeticException here.
		index %= AutoChooseForm.nameList.length;
		Notifier.show(Game.player, AutoChooseForm.nameList[index], 100);
		MessageSender.getInstance().sendUtfSimple(AutoChooseForm.nameList[index]);
		RecordStorage.pause(3000L);
	}
}
