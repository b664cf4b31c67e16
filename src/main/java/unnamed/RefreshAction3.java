/*
 * Refreshes the ClanPanel it was built with each time the action is executed.
 */
package unnamed;

final class RefreshAction3 implements Action {
   public ClanPanel screen;

   public RefreshAction3(ClanPanel screen) {
      this.screen = screen;
   }

   public final void execute() {
      this.screen.refresh();
   }
}
