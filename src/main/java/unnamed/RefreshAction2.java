/*
 * Action that calls refresh on the MenuScreen it was built with.
 */
package unnamed;

final class RefreshAction2 implements Action {
   public MenuScreen screen;

   public final void execute() {
      this.screen.refresh();
   }

   public RefreshAction2(MenuScreen screen) {
      this.screen = screen;
   }
}
