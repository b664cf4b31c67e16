/*
 * Sends the index of the profile's owner through MessageSender with a leading byte of 1, then
 * refreshes the game.
 */
package unnamed;

final class ProfileSaveAction implements Action {

	private static int[] constants;

	static {
		initConstants();
	}

	/**
	 * Sends the holder's index to the controller and restarts.
	 */
	public final void execute() {
		// The index is narrowed to a byte, so values above 127 wrap.
		MessageSender.getInstance().sendTwoBytes((byte) constants[0], (byte) Holder.getIndex((this.profile).owner));
		Game.refresh();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 1;
	}

	public ProfileSaveAction(final OpenConfirmTask profile) {
		this.profile = profile;
	}

	public OpenConfirmTask profile;
}
