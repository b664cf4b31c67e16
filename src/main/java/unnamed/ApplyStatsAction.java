/*
 * Sends a level update built from one triple of shorts in data, chosen by the menu's selected row.
 * It then shows the Trail2 instance, refreshes Painter2 and sets the notifier title to name.
 */
package unnamed;

class ApplyStatsAction implements Action {

	private static int[] constants;

	public String name;
	public short[] data;

	public ApplyStatsAction(String name, short[] data) {
		this.name = name;
		this.data = data;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = '\3';
		constants[1] = '\1';
		constants[2] = 2;
	}

	static {
		initConstants();
	}
	
	public void execute() {
		int index = Game.menu.selected;

		// data holds three shorts per menu row, so selected row 2 sends data[6], data[7] and
		// data[8].
		MessageSender.getInstance().sendLevelUpdate(data[index * constants[0]],
				data[index * constants[0] + constants[1]],
				data[index * constants[0] + constants[2]]);
		Trail2.getInstance().show();
		Painter2.refresh();
		Notifier.title = name;
	}
}
