package unnamed;

final class GuildToggleTask implements Action {

	private static boolean isNonZero( final int a ) {
		return a != 0;
	}

	public ActionHelper state;

	public GuildToggleTask( final ActionHelper state ) {
		this.state = state;
	}
	
	static {
		initConstants();
	}
	private static int[] constants;

	public void execute() {
		Game.world.refresh();
		MessageSender.getInstance().sendStart();
		// The message is picked from the value before the flip. A player in a guild gets the
		// restored text, and any other player gets the disbanded text.
		Game.showMessage(isNonZero(Player.inGuild ? 1 : 0)
				? "Đã khôi phục lại bang hội"
				: "Đã giãi tán bang hội");

		// flips the guild flag
		Player.inGuild = (((isNonZero(Player.inGuild ? 1 : 0) ? GuildToggleTask.constants[0]
				: GuildToggleTask.constants[1]) & " ".length()) != 0);
		this.state.refresh();
	}
	
	private static void initConstants() {
		(GuildToggleTask.constants = new int[2])[0] = ((0xEE ^ 0xA5) << " ".length() ^ 23 + 73 - 58 + 97)
				<< " ".length()
				& ((0xEA ^ 0x93 ^ (0x5D ^ 0x50) << "   ".length()) << " ".length() ^ -" ".length());
		GuildToggleTask.constants[1] = " ".length();
	}
}
