/*
 * Sends a level update from the triple of shorts in data at the menu's selected row. It then shows
 * the trail, refreshes Painter2 and puts name in the notifier title.
 */
package unnamed;

class ApplyStatsCopyAction implements Action {

	private static int[] constants;

	public short[] data;
	public String name;

	public ApplyStatsCopyAction(String name, short[] data) {
		this.name = name;
		this.data = data;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 3;
		constants[1] = 1;
		// 1<<1 is 2, so the offsets are 0, 1 and 2 inside a stride of 3.
		constants[2] = 1<<1;
	}

	static {
		initConstants();
	}

	public void execute() {
		int index = Game.menu.selected;
		// Selected row 1 sends data[3], data[4] and data[5].
		MessageSender
				.getInstance()
				.sendLevelUpdate(data[index * constants[0]],
						data[index * constants[0] + constants[1]],
						data[index * constants[0] + constants[2]]);
		Trail2.getInstance().show();
		Painter2.refresh();
		Notifier.title = name;
	}

}
