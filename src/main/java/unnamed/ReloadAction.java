package unnamed;

final class ReloadAction implements Action {
   public GameState screen;

   public final void execute() {
      this.screen.reload();
   }

   public ReloadAction(GameState screen) {
      this.screen = screen;
   }
}
