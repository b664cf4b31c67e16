package unnamed;

final class RemoveItemAction implements Action {
   public final Packet2 item;
   public Battle game;
	private static int[] CONSTANTS;

	static {
		initConstants();
	}

	private static void initConstants() {
		CONSTANTS = new int[1];
		CONSTANTS[0] = -" ".length();
	}

   @Override
   public final void execute() {
      this.game.stash.addElement(this.item);
      Battle.slotsOf(this.game)[this.game.slot] = null;
      this.game.setState(CONSTANTS[0]);
   }

   public RemoveItemAction(Battle minigame, Packet2 transito) {
      this.game = minigame;
      this.item = transito;
   }
}
