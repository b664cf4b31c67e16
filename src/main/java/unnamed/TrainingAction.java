/*
 * Starts training for the player's training item. If Player.canTrain allows it, the player is
 * asked to confirm, with PurchaseAction2 on accept and ClearWindowAction on cancel. If not, a
 * message picked by the board's current mode is shown.
 */
package unnamed;

final class TrainingAction implements Action {

	private static int[] constants;
	public Board board;

	public TrainingAction(Board board) {
		this.board = board;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 21;
	}

	static {
		initConstants();
	}

	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	public final void execute() {
		// Does nothing while trainingItem is null.
		if (isNotNull(Game.player.trainingItem)) {
			if (isNonZero(Player.canTrain() ? 1 : 0)) {
				// constants[0] is 0, so the confirm text shows a cost of 0 followed by "xu".
				Game.showConfirm(new StringBuffer("B\u1ea1n ph\u1ea3i m\u1ea5t ")
						.append(constants[0])
						.append(" ")
						.append("xu")
						.append(" \u0111\u1ec3 luy\u1ec7n.")
						.toString(), new PurchaseAction2(this),
						new ClearWindowAction(this));
			} else {
				String s;
				// Mode value 21 picks the second message; every other mode gets the first.
				if (isNotEqual(Board.modes[Board.modeIndex],
						constants[1])) {
					s = "Ch\u01b0a \u0111\u1eb7t ng\u1ecdc";
				} else {
					s = "Ch\u01b0a \u0111\u1eb7t luy\u1ec7n kim d\u01b0\u1ee3c";
				}
				Game.showMessage(s);
			}
		}
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}
}
