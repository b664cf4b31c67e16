package unnamed;

final class RefreshAction2 implements Action {
   public GameState screen;

   public final void execute() {
      this.screen.refresh();
   }

   public RefreshAction2(GameState screen) {
      this.screen = screen;
   }
}
