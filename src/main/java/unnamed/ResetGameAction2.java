package unnamed;

final class ResetGameAction2 implements Action {
   public Battle game;
	private static int[] CONSTANTS = new int[2];

	static {
		initConstants();
	}

	private static void initConstants() {
		CONSTANTS[0] = (((4 ^ 64 ^ 13) << " ".length()) & (((4 ^ 64 ^ 13)
				<< " ".length()) ^ -" ".length()));
		CONSTANTS[1] = " ".length();
	}

   public final void execute() {
      if (isTrue(this.game.ended ? 1 : 0)) {
         this.game.endBattle();
         return;
      }
      this.game.bag.removeAllElements();
      this.game.basket = null;
      Battle.savedScreen = this.game.previous;
      this.game.clearState();
      Game.session.refresh();
      this.game.history.removeAllElements();
      Battle.setLabels(this.game, null);
      Battle.setItems(this.game, null);
      this.game.detail = null;
      Battle.cache = null;
      this.game.tab = CONSTANTS[0];
      this.game.page = CONSTANTS[1];
      this.game.dirty = CONSTANTS[0] != 0;
   }

   private static boolean isTrue(int n) {
      return n != 0;
   }

   public ResetGameAction2(Battle minigame) {
      this.game = minigame;
   }
}
