package unnamed;

final class RedrawAction implements Action {
   public Notifier screen;

   public final void execute() {
      // Menu callback that only redraws the notifier screen.
      this.screen.redraw();
   }

   public RedrawAction(Notifier screen) {
      this.screen = screen;
   }
}
