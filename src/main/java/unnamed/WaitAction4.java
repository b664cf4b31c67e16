package unnamed;

final class WaitAction4 implements Action {
	public CharacterActionHandler context;
	private static int[] constants;
	
	@Override
	public final void execute() {
		// The selected character must exist and be non-null, or this throws after the loading
		// screen is already shown.
		Game.showWaiting("Xin ch\u1edd..", constants[0] != 0);
		MessageSender.getInstance().sendIntByte(WaitAction4.this.context.owner.characters[WaitAction4.this.context.owner.selectedIndex].id, constants[1]);
	}
	
	 static {
	 initConstants();
	 }
	
	private static void initConstants() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = "   ".length();
	}

	public WaitAction4(CharacterActionHandler context) {
		 this.context = context;
	}
}
