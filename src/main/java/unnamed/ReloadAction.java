/*
 * Action that calls reload on the MenuScreen it was built with.
 */
package unnamed;

final class ReloadAction implements Action {
   public MenuScreen screen;

   public final void execute() {
      this.screen.reload();
   }

   public ReloadAction(MenuScreen screen) {
      this.screen = screen;
   }
}
