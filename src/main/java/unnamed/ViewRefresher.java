/*
 * Action that clears the labels on the player's target and focus target, then, if the focus target
 * is visible, either shows looked-up text for its duration or opens an item list for it through
 * Notifier.showItems.
 */
package unnamed;

import java.util.Vector;

final class ViewRefresher implements Action{

	
	public ViewRefresher(Notifier controller) {
		super();
		this.controller = controller;
	}

	@Override
	public final void execute() {
		Game.player.target.label = null;
		Game.player.focusTarget.label = null;
		// Durations 7, 10, 22, 31, 21 and 25 are excluded here; any other duration, such as 12,
		// shows TextTable.lookup(12) with the argument 500 and returns.
		if (isZero(Game.player.focusTarget.isHidden() ? 1 : 0)
				&& isNotEqual(Game.player.focusTarget.getDuration(), constants[0])
				&& isNotEqual(Game.player.focusTarget.getDuration(), constants[1])
				&& isNotEqual(Game.player.focusTarget.getDuration(), constants[2])
				&& isNotEqual(Game.player.focusTarget.getDuration(), constants[3])
				&& isNotEqual(Game.player.focusTarget.getDuration(), constants[4])
				&& isNotEqual(Game.player.focusTarget.getDuration(), constants[5])) {
			Notifier.show(Game.player.focusTarget,
					TextTable.lookup(Game.player.focusTarget.getDuration()),
					constants[6]);
			return;
		}
		// A visible target reaches this only when its duration is one of those six values; a
		// hidden target gets nothing beyond the cleared labels.
		if (isZero(Game.player.focusTarget.isHidden() ? 1 : 0)) {
			Notifier
					.showItems(this.controller, Game.player.focusTarget.getDuration(),
							new Vector());
		}
	}

	private static boolean isZero(int paramInt) {
		boolean bool = paramInt == 0;
		return bool;
	}

	private static boolean isNotEqual(int paramInt1, int paramInt2) {
		boolean bool = paramInt1 != paramInt2;
		return bool;
	}


	private static void initConstants() {
		constants = new int[7];
		constants[0] = 0xA5 ^ 0xA2;
		constants[1] = ((0xB5 ^ 0xA4) << 1 ^ (0xA4 ^ 0x83)) << 1;
		constants[2] = (0xCB ^ 0xC0) << 1;
		constants[3] = 0x53 ^ 0 ^ (0x27 ^ 0x34) << (1 << 1);
		constants[4] = 26 + 16 - -42 + 71 ^ (0xC8 ^ 0x8F) << 1;
		constants[5] = 0x96 ^ 0x8F;
		constants[6] = (0x6A ^ 0x17) << (1 << 1);
	}

	private static int[] constants;

	public Notifier controller;
	static {
		initConstants();
	}

}
